/*
 * Runs the in-call screen for a SIP call placed through SipConnectManager, showing the number and
 * a running call timer and handing speaker, mute and hang-up taps to that manager. A listener
 * registered on the manager routes a remote hang-up into the same hangUp2 path as the red button,
 * so the timer text is always saved before the screen closes; onDestroy clears that listener
 * again. An on-screen keypad appends tapped digits to a text line and plays each as a DTMF tone on
 * a background thread, using a static map from key characters to ToneGenerator tone constants.
 */
package org.obvelia.sipua.ui;

import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import org.obvelia.sipua.R;

import sipmanager.SipConnectManager;
import sipmanager.SipDialListener;

public class CloudDialActivity extends Activity implements View.OnClickListener{

    private LinearLayout speakerLayout;
    private LinearLayout muteLayout;
    private ImageView speakerIcon;
    private ImageView muteIcon;

    /**
     * Tracks mute locally; it starts false and flips on every mute tap, so the icon follows this
     * flag, not any state read back from the manager.
     */
    private boolean muted = false;

    private Chronometer callTimer;

    private LinearLayout buttonLayout;
    private LinearLayout keypadLayout;
    private TextView keypadToggle;
    private LinearLayout keypadBoard;
    private TextView numbersView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same unexplained bit is passed as value and mask, so only that bit is set on the
        // window; it is paired with onKeyDown consuming KEYCODE_HOME.
        getWindow().setFlags(FLAG_HOMEKEY_DISPATCHED,
                FLAG_HOMEKEY_DISPATCHED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        setContentView(R.layout.activity_cloud_dail);

        overridePendingTransition(0, R.anim.anim_finish);

        findViewById(R.id.hung_up).setOnClickListener(this);

        speakerLayout = (LinearLayout) findViewById(R.id.ll_speaker);
        muteLayout = (LinearLayout) findViewById(R.id.ll_mute);
        speakerIcon = (ImageView) findViewById(R.id.speaker);
        muteIcon = (ImageView) findViewById(R.id.mute);

        buttonLayout = (LinearLayout) findViewById(R.id.ll_btnlayout);
        keypadLayout = (LinearLayout) findViewById(R.id.ll_jianpan);
        keypadToggle = (TextView) findViewById(R.id.tv_gone);
        keypadBoard = (LinearLayout) findViewById(R.id.ll_board);
        numbersView = (TextView) findViewById(R.id.tv_numbers);

        TextView phoneText = (TextView) findViewById(R.id.phone);
        phoneText.setText(SipConnectManager.getInstance(this).getPhoneNo());

        speakerLayout.setOnClickListener(this);
        muteLayout.setOnClickListener(this);
        keypadLayout.setOnClickListener(this);
        keypadToggle.setOnClickListener(this);

        callTimer = (Chronometer) findViewById(R.id.time);
        callTimer.start();

        SipConnectManager.getInstance(this).setListener(new SipDialListener() {
            @Override
            public void onConnectSucceed(boolean isIncoming,String number) {
            }

            @Override
            public void onHungUp() {
               // A remote hang-up goes through hangUp2 as well, so the call duration is stored and
               // the activity finishes just as for a local tap.
               finishCall(CloudDialActivity.this);
            }
        });

        // The map is static and refilled on every onCreate; re-putting the same keys just
        // overwrites them with equal values.
        toneMap.put('1', ToneGenerator.TONE_DTMF_1);
        toneMap.put('2', ToneGenerator.TONE_DTMF_2);
        toneMap.put('3', ToneGenerator.TONE_DTMF_3);
        toneMap.put('4', ToneGenerator.TONE_DTMF_4);
        toneMap.put('5', ToneGenerator.TONE_DTMF_5);
        toneMap.put('6', ToneGenerator.TONE_DTMF_6);
        toneMap.put('7', ToneGenerator.TONE_DTMF_7);
        toneMap.put('8', ToneGenerator.TONE_DTMF_8);
        toneMap.put('9', ToneGenerator.TONE_DTMF_9);
        toneMap.put('0', ToneGenerator.TONE_DTMF_0);
        toneMap.put('#', ToneGenerator.TONE_DTMF_P);
        toneMap.put('*', ToneGenerator.TONE_DTMF_S);
    }

    @Override
    public void onDestroy() {
        SipConnectManager.getInstance(null).setListener(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.hung_up) {
            hangUp2();
        } else if (id == R.id.ll_speaker) {
            // The speaker call returns an int: 0 selects the closed-speaker icon, any other value
            // the open one.
            int i = SipConnectManager.getInstance(this).speaker();
            if (i == 0) {
                speakerIcon.setImageResource(R.drawable.ic_icon_speaker_close);
            } else {
                speakerIcon.setImageResource(R.drawable.ic_icon_speaker_open);
            }
        } else if (id == R.id.ll_mute) {
            SipConnectManager.getInstance(this).mute();
            muted = !muted;
            if (!muted) {
                muteIcon.setImageResource(R.drawable.ic_icon_mute_close);
            } else {
                muteIcon.setImageResource(R.drawable.ic_icon_mute_open);
            }
        }else if (id == R.id.ll_jianpan) {
            // Opening the keypad hides the button row and shows both the board and the control
            // that closes it; the tv_gone branch below reverses exactly these three visibilities.
            buttonLayout.setVisibility(View.GONE);
            keypadToggle.setVisibility(View.VISIBLE);
            keypadBoard.setVisibility(View.VISIBLE);
        }else if (id == R.id.tv_gone) {
            buttonLayout.setVisibility(View.VISIBLE);
            keypadToggle.setVisibility(View.GONE);
            keypadBoard.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent dispatchKeyEvent) {
        // The back key is swallowed while a call is shown
        if (dispatchKeyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(dispatchKeyEvent);
    }

    public static final int FLAG_HOMEKEY_DISPATCHED = 0x80000000;

    public static void finishCall(CloudDialActivity activity) {
       activity.hangUp2();
    }

    /**
     * Order matters: the timer is stopped before its text is read, so the stored duration is fixed
     * at the moment of hang-up, and finish comes last after the value is handed to the manager.
     */
    private void hangUp2() {
        SipConnectManager.getInstance(this).hangUp();
        callTimer.stop();
        String time = callTimer.getText().toString();
        SipConnectManager.getInstance(this).setTime(time);
        finish();
    }

    public static HashMap getToneMap() {
        return toneMap;
    }

    /**
     * Keys are the characters a keypad button can carry in its tag; a character with no entry
     * would make the unboxing in playDtmfTone fail.
     */
    private static final HashMap<Character, Integer> toneMap = new HashMap<Character, Integer>();

    /**
     * Play a DTMF tone.
     */
    private void playDtmfTone(String inputs) {
        Log.i("TTT","inputs:"+inputs);

        if (TextUtils.isEmpty(inputs)) {
            // Nothing to play for empty input.
            return;
        }
        // Tones are played only while Receiver reports a state other than idle, and on a new
        // thread so the UI is not held during the tone.
        if (Receiver.call_state != Receiver.UA_STATE_IDLE) {
            new Thread(){

                @Override
                public void run() {
                    // Only the first character of the input is used, so a multi-character tag
                    // still produces a single tone.
                    char key = inputs.charAt(0);
                    ToneGenerator toneGenerator = null;
                    // The DTMF system setting is read with a default of 1, so tones play unless it
                    // is explicitly set to another value; the volume is the ear gain scaled by
                    // 200, e.g. a gain of 0.5 gives 100.
                    if (android.provider.Settings.System.getInt(getContentResolver(), android.provider.Settings.System.DTMF_TONE_WHEN_DIALING, 1) == 1) {
                        toneGenerator = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, (int)(Settings.getEarGain() * 200.0F));
                    }

                    if (toneGenerator != null) {
                        toneGenerator.startTone(((Integer) (getToneMap().get(key))).intValue());
                    }

                    // The tone runs from startTone until after this info call with the key and 250
                    // returns, then is stopped and the generator released.
                    Receiver.engine(Receiver.mContext).info(key, 250);
                    if (toneGenerator != null) {
                        toneGenerator.stopTone();
                    }
                    if (toneGenerator != null) {
                        toneGenerator.release();
                    }

                }
            }.start();
        }

    }

    /**
     * Handles a keypad button: its tag is appended to the shown digits and played, e.g. "12" plus
     * tag "3" shows "123" and plays the tone for '3'.
     */
    public void jianpanOnclik(View v) {
        String key = (String) v.getTag();
        String text = numbersView.getText().toString();
        String orginkey = text;
        orginkey += key;
        numbersView.setText(orginkey);
        playDtmfTone(key);
    }
}
