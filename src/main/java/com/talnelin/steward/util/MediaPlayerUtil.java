/*
 * Builds a player for the raw beep resource. MediaPlayer.create returns an already prepared
 * player, or null if creation fails.
 */
package com.talnelin.steward.util;

import android.content.Context;
import android.media.MediaPlayer;

import com.talnelin.steward.R;

public class MediaPlayerUtil {

    /**
     * The player of the scan beep.
     */
    public static MediaPlayer buildMediaPlayer(Context context) {
        return MediaPlayer.create(context, R.raw.beep);
    }
}
