/*
 * Payload of gpsUpload; the needFace flag is read through isNeedFace.
 */
package com.talnelin.steward.login.model;

public class GpsUploadResponse {

    private boolean needFace;

    public boolean isNeedFace() {
        return needFace;
    }
}
