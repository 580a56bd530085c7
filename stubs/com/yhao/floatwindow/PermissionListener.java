// Stands in for FloatWindow (yhao) PermissionListener, which no registry serves: told whether the app may draw
// its floating window over other windows.
package com.yhao.floatwindow;

public interface PermissionListener {
    void onSuccess();

    void onFail();
}
