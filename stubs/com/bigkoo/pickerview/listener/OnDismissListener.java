// Stands in for Android-PickerView 3.x (bigkoo) OnDismissListener, which no registry serves: told when a picker closes.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
