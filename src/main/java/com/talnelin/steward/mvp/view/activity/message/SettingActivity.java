/*
 * Lets the user turn message sound and vibration on or off and saves each choice to shared
 * preferences as soon as it changes. onViewCreated reads both flags, sets the switches to match,
 * and only then attaches the listeners, so restoring the saved state does not write back.
 */
package com.talnelin.steward.mvp.view.activity.message;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;

import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.util.SharedPreferencesUtil;

/**
 * @Desc 设置界面
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener{

    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.sw_vibrate)
    public Switch sw_vibrate;
    @BindView(R.id.sw_voice)
    public Switch sw_voice;
    private boolean voiceOn;
    private boolean vibrateOn;


    /**
     * Preference keys for the two flags; they are public so other code can read the same values.
     */
    public static final String SET_VOICE = "set.voice";
    public static final String SET_VIBRATE = "set.vibrate";
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // A missing key defaults to false, so both switches start off on first use.
        voiceOn = (boolean) SharedPreferencesUtil.getParam(SET_VOICE,false);
        vibrateOn = (boolean) SharedPreferencesUtil.getParam(SET_VIBRATE,false);
        // Writes "own" under "fragment.change" each time this screen is built; nothing in this
        // class reads it back.
        SharedPreferencesUtil.setParam("fragment.change","own");
        if (voiceOn){
            sw_voice.setChecked(true);
        }else {
            sw_voice.setChecked(false);
        }
        if (vibrateOn){
            sw_vibrate.setChecked(true);
        }else {
            sw_vibrate.setChecked(false);
        }
        // Attached after setChecked above, so those calls do not reach onCheckedChanged and
        // rewrite preferences.
        ll_back.setOnClickListener(this);
        sw_voice.setOnCheckedChangeListener(this);
        sw_vibrate.setOnCheckedChangeListener(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back){
            finish();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each toggle is saved at once under the key of the switch that changed; the stored value
        // is simply isChecked.
        switch (buttonView.getId()) {
            case R.id.sw_voice:
                if (isChecked){
                    SharedPreferencesUtil.setParam(SET_VOICE,true);
                }else {
                    SharedPreferencesUtil.setParam(SET_VOICE,false);
                }
                break;
            case R.id.sw_vibrate:
                if (isChecked){
                    SharedPreferencesUtil.setParam(SET_VIBRATE,true);
                }else {
                    SharedPreferencesUtil.setParam(SET_VIBRATE,false);
                }
                break;
        }
    }
}
