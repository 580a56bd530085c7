/*
 * Plays a Hikvision RTSP stream into a TextureView, as a live preview or, when a startTime extra
 * is present, as recorded playback. onCreate reads the intent extras, builds the views, creates
 * the player and polls until the SurfaceTexture exists. startPlayer then hands the surface to the
 * player and starts it on a new thread. Results come back through onPlayerStatus, which moves to
 * the UI thread and sets playerStatus, the state that gates retries, sound, zoom and pause.
 * onPause stops a playing stream and marks it STOPPING so that onResume or a new surface restarts
 * it, while playback mode adds pause, play and replay buttons driven by updateControlState.
 */
package com.talnelin.steward.mvp.view.activity.hik;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.appcompat.app.AppCompatActivity;

import com.hikvision.open.hikvideoplayer.CustomRect;
import com.hikvision.open.hikvideoplayer.HikVideoPlayer;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerCallback;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.R;
import com.talnelin.steward.mvp.view.widget.hik.PlayWindowContainer;
import com.talnelin.steward.mvp.view.widget.hik.utils.PlayerStatus;

import io.vin.android.bluetoothprinter.RT.ToastUtils;

import java.text.DecimalFormat;
import java.text.MessageFormat;

/**
 * Acts as its own player callback and surface listener, so player status reports and TextureView
 * lifecycle events both land in this activity.
 */
public class HikPreviewActivity extends AppCompatActivity implements HikVideoPlayerCallback, TextureView.SurfaceTextureListener {

    private static final String TAG = "HikPreviewActivity";

    public TextureView textureView;
    public ProgressBar progressBar;
    public TextView playHintText;
    public TextView digitalScaleText;
    public PlayWindowContainer frameLayout;
    private LinearLayout backLayout;
    private TextView titleText;

    //海康播放器
    private HikVideoPlayer hikVideoPlayer;
    /**
     * Must be non-empty and contain "rtsp" for validateUri to let any start attempt through.
     */
    private String previewUri;
    private String titleString;
    /**
     * A non-empty value switches the whole screen into playback mode: playback start call,
     * pause/replay controls and FINISH handling; empty means live preview.
     */
    private String startTime;
    private String endTime;

    //电子放大
    private boolean digitalZoomOn = false;
    private DecimalFormat decimalFormat;

    //是否暂停播放
    private boolean paused = false;

    //是否播放结束
    private boolean finished = false;

    /**
     * Shared gate for every start path: SUCCESS blocks new starts, LOADING blocks live taps,
     * STOPPING marks a stream stopped by pause so it can restart.
     */
    private PlayerStatus playerStatus = PlayerStatus.IDLE;

    private ImageView pauseImage;
    private ImageView playImage;
    private ImageView resumePlayImage;
    /**
     * Counts 100 ms polls that found no SurfaceTexture; reset to 0 once it reaches 15.
     */
    private int retryCount = 0;
    /**
     * Only carries the 3-second auto-hide of the pause button, so clearing all of its messages
     * cancels just that.
     */
    private Handler handler = new Handler();
    /**
     * Keeps the latest posted poll so onDestroy can remove it from the view's queue.
     */
    private Runnable playCheck;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_hik_preview);
        // Extras must be read before initView, which uses titleString and previewUri.
        previewUri = getIntent().getStringExtra("previewUri");
        titleString = getIntent().getStringExtra("titleString");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");

        initView();
        initListeners();
        // 创建播放器实例
        hikVideoPlayer = HikVideoPlayerFactory.provideHikVideoPlayer();
        //设置是否硬件解码
        hikVideoPlayer.setHardDecodePlay(false);
        // 开启移动侦测报警框显示
        hikVideoPlayer.setSmartDetect(true);
        // 等待SurfaceTexture可用后开始播放
        schedulePlayCheck();
    }

    private void initView() {
        backLayout = (LinearLayout) findViewById(R.id.ll_back);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleText = (TextView) findViewById(R.id.tv_title);
        if (StringUtil.isStringValid(titleString)) {
            titleText.setText(titleString);
        }
        textureView = (TextureView) findViewById(R.id.texture_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        playHintText = (TextView) findViewById(R.id.result_hint_text);
        digitalScaleText = (TextView) findViewById(R.id.digital_scale_text);

        // An empty URI finishes the activity before the surface listener and control buttons are
        // wired up.
        if (!StringUtil.isStringValid(previewUri)) {
            ToastUtil.showToast(this, "开启预览失败，URL为空请检查URL！");
            finish();
            return;
        }
        textureView.setSurfaceTextureListener(this);
        pauseImage = (ImageView) findViewById(R.id.iv_pause);
        playImage = (ImageView) findViewById(R.id.iv_play);
        resumePlayImage = (ImageView) findViewById(R.id.iv_resumePlay);
        // Pause tap: show the play button first, then ask the player to pause.
        pauseImage.setOnClickListener(view -> {
            updateControlState(2);
            togglePause();
        });
        // Play tap hides every control and resumes through the same toggle.
        playImage.setOnClickListener(view -> {
            updateControlState(4);
            togglePause();
        });
        // Replay after FINISH: clears finished so taps and toggles work again, resets status and
        // starts playback afresh on the current surface.
        resumePlayImage.setOnClickListener(view -> {
            finished = false;
            playerStatus = PlayerStatus.IDLE;
            updateControlState(4);

            if (playerStatus != PlayerStatus.SUCCESS) {
                if(validateUri() && textureView.getSurfaceTexture() != null) {
                    startPlayer(textureView.getSurfaceTexture());
                }
            }
        });
    }

    private void initListeners() {
        frameLayout = (PlayWindowContainer) findViewById(R.id.frame_layout);
        frameLayout.setOnClickListener(new PlayWindowContainer.OnClickListener() {
            @Override
            public void onSingleClick() {
                // A non-empty startTime means playback, where a tap shows the pause button; in
                // live mode a tap retries a stream that is neither playing nor still loading.
                if (!TextUtils.isEmpty(startTime)) {//音视频回放才需要
                    if (finished) {
                        return;
                    }
                    if (!paused) {
                        updateControlState(1);
                    }
                } else {
                    if (playerStatus != PlayerStatus.SUCCESS && playerStatus != PlayerStatus.LOADING) {
                        if(validateUri() && textureView.getSurfaceTexture() != null) {
                            startPlayer(textureView.getSurfaceTexture());
                        }
                    }
                }
            }
        });
        frameLayout.setOnDigitalListener(new PlayWindowContainer.OnDigitalZoomListener() {
            @Override
            public void onDigitalZoomOpen() {
                toggleDigitalZoom();
            }
        });

    }

    private void schedulePlayCheck() {
        // Retries are posted on the view's queue, not on handler, so the
        // removeCallbacksAndMessages calls in updateControlState leave a pending check in place;
        // onDestroy removes it.
        textureView.postDelayed(playCheck = new Runnable() {
            @Override
            public void run() {
                // Each run either starts the player, gives up, or posts itself again; with no
                // surface the 15th miss stops the loop, about 1.5 s after onCreate.
                if(playerStatus != PlayerStatus.SUCCESS && validateUri()) {
                    if(textureView.getSurfaceTexture() != null) {
                        startPlayer(textureView.getSurfaceTexture());
                    } else {
                        retryCount++;
                        // 超过重试次数
                        if(retryCount >= 15) {
                            retryCount = 0;
                            return;
                        }
                        // 进行重试
                        schedulePlayCheck();
                    }
                }
            }
        }, 100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending auto-hide before the activity goes away.
        if (handler != null) {
            //清空所有消息
            handler.removeCallbacksAndMessages(null);
        }
        // The start poll lives on the view's queue, so it has to be removed separately from the
        // handler.
        textureView.removeCallbacks(playCheck);
        hikVideoPlayer.stopPlay();
    }

    /**
     * 播放器状态回调
     */
    @WorkerThread
    @Override
    public void onPlayerStatus(@NonNull Status status, int code) {
        // Player reports and the failure path in startLivePlay/startPlaybackPlay both run off the
        // UI thread, so all view and state changes are posted here.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                //设置是否允许开启电子放大
                boolean isAllowOpen = (status == Status.SUCCESS);
                // Zoom is allowed only while a stream plays; any other status turns it off.
                frameLayout.setAllowOpenDigitalZoom(isAllowOpen);

                switch (status) {
                    case SUCCESS:
                        playerStatus = PlayerStatus.SUCCESS;
                        playHintText.setVisibility(View.GONE);
                        textureView.setKeepScreenOn(true);//播出保持屏幕唤醒
                        // playerStatus was set to SUCCESS just above, so the guard inside
                        // enableSound passes.
                        enableSound(true);
                        break;
                    case FAILED:
                        playerStatus = PlayerStatus.FAILED;
                        playHintText.setVisibility(View.VISIBLE);
                        // Error codes show in hex, e.g. code 255 prints "ff"; a negative code
                        // prints as eight hex digits.
                        playHintText.setText(MessageFormat.format("预览失败，错误码：{0}", Integer.toHexString(code)));
                        break;
                    case EXCEPTION:
                        playerStatus = PlayerStatus.EXCEPTION;
                        // After an exception the player is stopped, so playerStatus EXCEPTION lets
                        // a later live tap start it again.
                        hikVideoPlayer.stopPlay();
                        playHintText.setVisibility(View.VISIBLE);
                        playHintText.setText(MessageFormat.format("取流发生异常，错误码：{0}", Integer.toHexString(code)));
                        break;
                    case FINISH:
                        // FINISH matters only in playback: it shows the replay button and sets
                        // finished, which then makes taps and togglePause do nothing.
                        if (!TextUtils.isEmpty(startTime)) {
                            updateControlState(3);
                            finished = true;
                            ToastUtils.showToast(HikPreviewActivity.this, "播放结束");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 更新控制按钮状态
     *
     * @param playState 1-显示暂停按钮 2-显示播放按钮 3-显示重新播放按钮 4-全部隐藏
     */
    private void updateControlState(int playState) {
        // Every branch clears the handler, so any pending auto-hide is cancelled whenever the
        // control state changes.
        if (playState == 1) {
            pauseImage.setVisibility(View.VISIBLE);
            playImage.setVisibility(View.GONE);
            resumePlayImage.setVisibility(View.GONE);
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                // State 1 is the only timed one: the pause button disappears after 3000 ms unless
                // another state change comes first.
                handler.postDelayed(() -> {
                    hideControls();
                }, 3000);
            }
        } else if (playState == 2) {
            pauseImage.setVisibility(View.GONE);
            playImage.setVisibility(View.VISIBLE);
            resumePlayImage.setVisibility(View.GONE);
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } else if (playState == 3) {
            pauseImage.setVisibility(View.GONE);
            playImage.setVisibility(View.GONE);
            resumePlayImage.setVisibility(View.VISIBLE);
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } else if(playState == 4) {
            pauseImage.setVisibility(View.GONE);
            playImage.setVisibility(View.GONE);
            resumePlayImage.setVisibility(View.GONE);
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    private void hideControls() {
        pauseImage.setVisibility(View.GONE);
        playImage.setVisibility(View.GONE);
        resumePlayImage.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the surface survived the pause, restart here, since no new available callback will
        // come.
        if (textureView.isAvailable()) {
            Log.e(TAG, "onResume: onSurfaceTextureAvailable");
            onSurfaceTextureAvailable(textureView.getSurfaceTexture(), textureView.getWidth(),
                    textureView.getHeight());
        }
    }

    /**
     * SurfaceTexture创建监听
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Only a stream that was playing when stopped (STOPPING) is restarted; idle, failed or
        // loading ones are left alone.
        if (playerStatus == PlayerStatus.STOPPING) {
            // 播放器进入后台后重新surface后重新播放
            startPlayer(textureView.getSurfaceTexture());
            Log.d(TAG, "onSurfaceTextureAvailable: startRealPlayOrPlayback");
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    /**
     * SurfaceTexture销毁并停止播放，播放处于后台的情况
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Only a playing stream is stopped; a second call after onPause finds STOPPING and does
        // nothing.
        if (playerStatus == PlayerStatus.SUCCESS) {
            playerStatus = PlayerStatus.STOPPING;
            hikVideoPlayer.stopPlay();
            Log.d(TAG, "onSurfaceTextureDestroyed: stopPlay");
        }
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback on pause even when the surface is kept, marking STOPPING for onResume.
        if (textureView.isAvailable()) {
            Log.e(TAG, "onPause: onSurfaceTextureDestroyed");
            onSurfaceTextureDestroyed(textureView.getSurfaceTexture());
        }

    }

    private void startPlayer(SurfaceTexture surfaceTexture) {
        // Live mode marks LOADING before the async start; playback mode leaves playerStatus
        // unchanged until the callback reports.
        if(TextUtils.isEmpty(startTime)) {
            playerStatus = PlayerStatus.LOADING;
            progressBar.setVisibility(View.VISIBLE);
            playHintText.setVisibility(View.GONE);
            hikVideoPlayer.setSurfaceTexture(surfaceTexture);
            // The start call runs on a new thread; its outcome arrives through onPlayerStatus.
            new Thread(() -> {
                startLivePlay();
            }).start();
        } else {
            progressBar.setVisibility(View.VISIBLE);
            playHintText.setVisibility(View.GONE);
            hikVideoPlayer.setSurfaceTexture(surfaceTexture);
            new Thread(() -> {
                startPlaybackPlay();
            }).start();
        }
    }

    private void startLivePlay() {
        // A false return is turned into a FAILED report with the player's last error code, shown
        // like any other failure.
        if (!hikVideoPlayer.startRealPlay(previewUri, HikPreviewActivity.this)) {
            onPlayerStatus(Status.FAILED, hikVideoPlayer.getLastError());
        }
    }

    private void startPlaybackPlay() {
        if (!hikVideoPlayer.startPlayback(previewUri, startTime, endTime, HikPreviewActivity.this)) {
            onPlayerStatus(Status.FAILED, hikVideoPlayer.getLastError());
        }
    }

    /**
     * 声音开关
     */
    private void enableSound(boolean isOpen) {
        // Sound is only switched when a stream is playing; otherwise a toast is shown and nothing
        // changes.
        if (playerStatus != PlayerStatus.SUCCESS) {
            ToastUtils.showToast(this, "没有视频在播放");
            return;
        }
        hikVideoPlayer.enableSound(isOpen);
    }

    /**
     * 电子放大开关调用
     */
    private void toggleDigitalZoom() {
        if (playerStatus != PlayerStatus.SUCCESS) {
            ToastUtils.showToast(this, "没有视频在播放");
        }
        // Created once and reused for every scale label.
        if (decimalFormat == null) {
            decimalFormat = new DecimalFormat("0.0");
        }
        // Opening installs a scale listener that forwards each rect change to the player; closing
        // removes it and closes zoom on the player.
        if (!digitalZoomOn) {//打开
            frameLayout.setOnScaleChangeListener(new PlayWindowContainer.OnDigitalScaleChangeListener() {
                @Override
                public void onDigitalRectChange(CustomRect oRect, CustomRect curRect) {
                    hikVideoPlayer.openDigitalZoom(oRect, curRect);
                }

                @Override
                public void onDigitalScaleChange(float scale) {
                    Log.i(TAG, "onDigitalScaleChange scale = " + scale);
                    // Pinching below 1x while zoom is on calls back into this method, which takes
                    // the closing branch.
                    if (scale < 1 && digitalZoomOn) {
                        // 当缩小时关闭电子放大
                        toggleDigitalZoom();
                    }
                    if (scale >= 1) {
                        // Labels show one decimal, e.g. scale 1.5 gives "1.5X"; values below 1
                        // leave the label as it was.
                        digitalScaleText.setText(MessageFormat.format("{0}X", decimalFormat.format(scale)));
                    }
                }
            });
            ToastUtils.showToast(this, "电子放大开启");
            digitalZoomOn = true;
            digitalScaleText.setVisibility(View.VISIBLE);
            digitalScaleText.setText(MessageFormat.format("{0}X", decimalFormat.format(1.0f)));
        } else {//关闭
            ToastUtils.showToast(this, "电子放大关闭");
            digitalZoomOn = false;
            digitalScaleText.setVisibility(View.GONE);
            frameLayout.setOnScaleChangeListener(null);
            hikVideoPlayer.closeDigitalZoom();
        }
    }

    /**
     * 暂停播放开关调用
     */
    private void togglePause() {
        // After FINISH no pause or resume is attempted; the replay button must be used.
        if (finished) {
            return;
        }
        if (playerStatus != PlayerStatus.SUCCESS) {
            ToastUtils.showToast(this, "没有视频在播放");
        }
        if (!paused) {
            // paused flips only when the player reports success, so it follows the player's real
            // state.
            if (hikVideoPlayer.pause()) {
                ToastUtils.showToast(this, "暂停播放");
                paused = true;
            }
        } else {
            if (hikVideoPlayer.resume()) {
                ToastUtils.showToast(this, "恢复播放");
                paused = false;
            }
        }

    }

    private boolean validateUri() {
        if (TextUtils.isEmpty(previewUri)) {
            ToastUtil.showToast(this, "URI不能为空");
            return false;
        }
        if (!previewUri.contains("rtsp")) {
            ToastUtil.showToast(this, "非法URI");
            return false;
        }
        return true;
    }
}
