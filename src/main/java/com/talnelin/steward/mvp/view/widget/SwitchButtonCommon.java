package com.talnelin.steward.mvp.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.talnelin.steward.databinding.SwitchcommonUiBinding;

/**
 * The on/off switch of the settings rows, drawn by switchcommon_ui: rl_on shows while it is on,
 * fl_off while it is off. A tap flips it.
 */
public class SwitchButtonCommon extends FrameLayout {
    private final SwitchcommonUiBinding ui;
    private boolean checked;

    public SwitchButtonCommon(Context context) {
        this(context, null);
    }

    public SwitchButtonCommon(Context context, AttributeSet attrs) {
        super(context, attrs);
        ui = SwitchcommonUiBinding.inflate(LayoutInflater.from(context), this, true);
        setChecked(false);
        setOnClickListener(v -> setChecked(!checked));
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        ui.rlOn.setVisibility(checked ? View.VISIBLE : View.GONE);
        ui.flOff.setVisibility(checked ? View.GONE : View.VISIBLE);
    }
}
