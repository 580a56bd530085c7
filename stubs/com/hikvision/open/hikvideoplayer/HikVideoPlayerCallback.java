// Stand-in for the Hikvision video player SDK's status callback (com.hikvision.open.hikvideoplayer), which no registry serves.
package com.hikvision.open.hikvideoplayer;

public interface HikVideoPlayerCallback {

    enum Status {
        SUCCESS, FAILED, EXCEPTION, FINISH
    }

    void onPlayerStatus(Status status, int code);
}
