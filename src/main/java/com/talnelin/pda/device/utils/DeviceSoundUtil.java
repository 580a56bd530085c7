/*
 * Lazily created singleton that plays a success clip and a warning clip through a SoundPool. init
 * must run first, since it sets the context and loads the clips; until then the play methods throw
 * NullPointerException. release frees the pool and sets it to null, and a later init builds a new
 * pool.
 */
package com.talnelin.pda.device.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.talnelin.pda.device.R;

public class DeviceSoundUtil {
    private Context context;
    private static DeviceSoundUtil instance;

    private DeviceSoundUtil() {}

    public static DeviceSoundUtil getInstance() {
        if(instance == null) {
            instance = new DeviceSoundUtil();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        loadSounds(context);
    }

    private SoundPool soundPool;
    private int successSoundId;
    private int warnSoundId;
    /**
     * Uses the ring stream's current level over its maximum as the playback volume. For example,
     * level 5 of 7 gives about 0.71 for each channel.
     */
    private float getVolumeRatio() {
        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        float audioCurrentVolumn = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        float audioMaxVolumn = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
        return audioCurrentVolumn / audioMaxVolumn;
    }

    private void loadSounds(Context context) {
        if (soundPool == null) {
            // Up to four clips can sound at once.
            soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        }
        // SoundPool loads clips asynchronously, so a play call made before loading finishes can
        // stay silent.
        successSoundId = soundPool.load(context, R.raw.scan_success, 1);	// 成功
        warnSoundId = soundPool.load(context, R.raw.scan_warn, 1);	// 警告
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    public void success() {
        // Priority 1, no loop, normal rate.
        soundPool.play(successSoundId, getVolumeRatio(), getVolumeRatio(), 1, 0, 1f);
    }

    /**
     * 播放声音
     * @param left_i 左音大小 0-1
     * @param right_i 右音大小 0-1
     */
    public void success(float left_i, float right_i) {
        soundPool.play(successSoundId, left_i, right_i, 1, 0, 1f);
    }

    public void soundListWarn() {
        soundPool.play(warnSoundId, getVolumeRatio(), getVolumeRatio(), 1, 0, 1f);
    }

}
