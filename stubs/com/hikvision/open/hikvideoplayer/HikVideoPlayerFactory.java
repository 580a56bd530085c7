// Stand-in for the Hikvision video player SDK's factory (com.hikvision.open.hikvideoplayer), which no registry serves.
package com.hikvision.open.hikvideoplayer;

public class HikVideoPlayerFactory {

    /**
     * The stand-in player needs no library set-up.
     */
    public static void initLib(String appKey, boolean debug) {
    }

    public static HikVideoPlayer provideHikVideoPlayer() {
        return new HikVideoPlayer();
    }
}
