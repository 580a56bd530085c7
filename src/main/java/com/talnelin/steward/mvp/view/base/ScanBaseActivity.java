/*
 * Activity base that connects a hardware barcode scanner to EventBus. onViewCreated creates the
 * scanner with a pass time of 100 and routes its results to onScanned. onScanned posts two events
 * for each code and plays a beep. Key presses, pause and resume are handed to the scanner first.
 */
package com.talnelin.steward.mvp.view.base;

import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import com.talnelin.pda.device.YTODeviceScanner;
import com.talnelin.steward.entity.event.QRScanH5Event;
import com.talnelin.steward.util.MediaPlayerUtil;

import org.greenrobot.eventbus.EventBus;

public class ScanBaseActivity extends BaseActivity {
    public static final String TAG = ScanBaseActivity.class.getSimpleName();
    private YTODeviceScanner mDeviceScanner;
    private InputMethodManager mInputMethodManager;
    private String model = android.os.Build.MODEL;
    private MediaPlayer mediaPlayer;

    @Override
    public int getLayout() {
        return 0;
    }

    private void initMediaPlayer() {
        // Built lazily; playBeep calls this again, so a player that is missing is rebuilt before
        // it is used.
        if (null == mediaPlayer) {
            mediaPlayer = MediaPlayerUtil.buildMediaPlayer(this);
        }
    }

    private void playBeep() {
        initMediaPlayer();
        if (null != mediaPlayer) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the scanner cleared, later key presses fall through to default handling; the player
        // is released and set to null so it is not reused.
        mDeviceScanner = null;
        if (null != mediaPlayer) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner sees each key first, and a key it consumes never reaches the activity.
        if (null != mDeviceScanner && mDeviceScanner.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDeviceScanner != null) {
            mDeviceScanner.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mDeviceScanner != null) {
            mDeviceScanner.onResume();
        }
    }

    public void onScanned(String result) {
        // Null or empty results are dropped, with no events and no beep.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // BARCODE_SCAN subscribers get the result with every CR and LF removed, while
        // QRScanH5Event gets it with outer whitespace trimmed: for ' A1\r\n' the first is ' A1'
        // and the second 'A1'.
        String barcode = new String(result).replace("\r", "").replace("\n", "");
        EventBus.getDefault().post(new MessageEvent(EventBusEnum.BARCODE_SCAN, "", barcode));
        Log.i("onScan", barcode);

        String barcodeWithTrim = result.trim();

        EventBus.getDefault().post(new QRScanH5Event(barcodeWithTrim));
        playBeep();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();

        initMediaPlayer();
        Log.i("MODEL", Build.MODEL);
        mDeviceScanner = new YTODeviceScanner(getApplicationContext());
        mDeviceScanner.setPassTime(100L);
        // Results arrive through onScanned, which subclasses can override to handle codes
        // themselves.
        mDeviceScanner.setOnScanResultListener(this::onScanned);
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

}
