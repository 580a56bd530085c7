/*
 * Wraps SwitchCompat so checked changes reach one OnChangedListener along with the switch itself,
 * and lets setCheck change the state silently.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 开关：点一下在开与关之间切换，并告诉监听者
 */
public class SwitchButton extends SwitchCompat {

    public interface OnChangedListener {
        void OnChanged(View v, boolean checkState);
    }

    private OnChangedListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCheckedChangeListener((button, checked) -> {
            if (listener != null) {
                // Passes this switch rather than the button parameter; both refer to the same
                // view.
                listener.OnChanged(this, checked);
            }
        });
    }

    public void setOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the state without telling the listener.
     */
    public void setCheck(Boolean check) {
        // Detaches the listener around setChecked, because the checked-change callback fires
        // synchronously inside it. A null value counts as off.
        OnChangedListener saved = listener;
        listener = null;
        setChecked(check != null && check);
        listener = saved;
    }

    public boolean isChoose() {
        return isChecked();
    }
}
