// Stand-in for the Hikvision video player SDK's player (com.hikvision.open.hikvideoplayer), which no registry serves.
package com.hikvision.open.hikvideoplayer;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;

import com.hikvision.open.hikvideoplayer.HikVideoPlayerCallback.Status;

/**
 * Plays the stream through the platform's MediaPlayer onto the given surface. Its status reaches
 * the callback as SUCCESS once playing, FAILED when the stream cannot be opened, EXCEPTION when it
 * breaks off and FINISH at its end. A playback plays the URI as given: the time range is not
 * applied. Digital zoom is not offered.
 */
public class HikVideoPlayer {

    private SurfaceTexture surfaceTexture;
    private MediaPlayer player;
    private Surface surface;
    private int lastError;

    public void setHardDecodePlay(boolean hardDecode) {
    }

    public void setSmartDetect(boolean smartDetect) {
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    public boolean startRealPlay(String uri, HikVideoPlayerCallback callback) {
        return start(uri, callback);
    }

    public boolean startPlayback(String uri, String startTime, String endTime, HikVideoPlayerCallback callback) {
        return start(uri, callback);
    }

    private synchronized boolean start(String uri, final HikVideoPlayerCallback callback) {
        stopPlay();
        final MediaPlayer mediaPlayer = new MediaPlayer();
        final boolean[] prepared = {false};
        try {
            surface = new Surface(surfaceTexture);
            mediaPlayer.setSurface(surface);
            mediaPlayer.setDataSource(uri);
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared[0] = true;
                mp.start();
                callback.onPlayerStatus(Status.SUCCESS, 0);
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                lastError = what;
                callback.onPlayerStatus(prepared[0] ? Status.EXCEPTION : Status.FAILED, what);
                return true;
            });
            mediaPlayer.setOnCompletionListener(mp -> callback.onPlayerStatus(Status.FINISH, 0));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            mediaPlayer.release();
            stopPlay();
            lastError = -1;
            return false;
        }
        player = mediaPlayer;
        return true;
    }

    public synchronized void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    public synchronized boolean pause() {
        if (player == null || !player.isPlaying()) {
            return false;
        }
        player.pause();
        return true;
    }

    public synchronized boolean resume() {
        if (player == null) {
            return false;
        }
        player.start();
        return true;
    }

    public synchronized void enableSound(boolean enable) {
        if (player != null) {
            player.setVolume(enable ? 1f : 0f, enable ? 1f : 0f);
        }
    }

    public boolean openDigitalZoom(CustomRect original, CustomRect current) {
        return false;
    }

    public boolean closeDigitalZoom() {
        return false;
    }

    public int getLastError() {
        return lastError;
    }
}
