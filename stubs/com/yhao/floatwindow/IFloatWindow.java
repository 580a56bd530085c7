// Stands in for FloatWindow (yhao) IFloatWindow, which no registry serves: one floating window built by
// FloatWindow, found again by its tag.
package com.yhao.floatwindow;

import android.view.View;

public interface IFloatWindow {
    void show();

    void hide();

    boolean isShowing();

    View getView();
}
