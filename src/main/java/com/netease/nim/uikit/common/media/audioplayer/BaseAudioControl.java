/*
 * Plays one audio path at a time with MediaPlayer on a main-thread handler, and reports ready,
 * progress every half second, and end to one listener. startPlay stops anything current, stores
 * the new audio, playable and listener, then schedules play. Play prepares synchronously and
 * starts the progress loop. onEnd runs on completion, on failure or from stopAudio; it clears the
 * state and tells the listener.
 */
package com.netease.nim.uikit.common.media.audioplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * 播放一段语音，把开始、进度和结束告诉监听者；同一时间只播一段
 */
public class BaseAudioControl<T> {

    private static final long PROGRESS_INTERVAL = 500;

    public interface AudioControlListener {
        void onAudioControllerReady(Playable playable);

        void updatePlayingProgress(Playable playable, long curPosition);

        void onEndPlay(Playable playable);
    }

    protected final Context context;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected AudioControlListener audioControlListener;
    protected Playable currentPlayable;
    protected T currentAudio;
    private MediaPlayer player;
    /**
     * Reposts itself every PROGRESS_INTERVAL ms until onEnd or stopAudio removes it. It keeps
     * reposting even while the listener is null.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null && audioControlListener != null) {
                audioControlListener.updatePlayingProgress(currentPlayable, player.getCurrentPosition());
            }
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    protected BaseAudioControl(Context context) {
        this.context = context.getApplicationContext();
    }

    public AudioControlListener getAudioControlListener() {
        return audioControlListener;
    }

    public void changeAudioControlListener(AudioControlListener listener) {
        audioControlListener = listener;
    }

    public T getPlayingAudio() {
        return currentAudio;
    }

    /**
     * Stops what is playing, then plays playable after delayMillis.
     */
    protected void startPlay(long delayMillis, T audio, Playable playable, AudioControlListener listener) {
        // Runs before the fields change, so a playing item's onEndPlay reaches the old listener,
        // and any earlier play still waiting on the handler is dropped.
        stopAudio();
        currentAudio = audio;
        currentPlayable = playable;
        audioControlListener = listener;
        handler.postDelayed(() -> play(playable), delayMillis);
    }

    private void play(Playable playable) {
        player = new MediaPlayer();
        try {
            player.setDataSource(playable.getPath());
            player.setOnCompletionListener(mp -> onEnd());
            player.prepare();
            player.start();
        } catch (Exception e) {
            // If opening or preparing fails, the play ends at once: the listener gets onEndPlay
            // instead of onAudioControllerReady.
            onEnd();
            return;
        }
        if (audioControlListener != null) {
            audioControlListener.onAudioControllerReady(playable);
        }
        handler.post(progress);
    }

    public void stopAudio() {
        // Clears the progress loop and any play not yet run. If nothing had started, onEnd is
        // skipped and the stored audio stays set.
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
            player = null;
            onEnd();
        }
    }

    protected void onEnd() {
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
        Playable ended = currentPlayable;
        AudioControlListener listener = audioControlListener;
        currentAudio = null;
        currentPlayable = null;
        if (listener != null && ended != null) {
            listener.onEndPlay(ended);
        }
    }
}
