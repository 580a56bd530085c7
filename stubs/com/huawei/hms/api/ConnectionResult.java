// Stand-in for the Huawei HMS SDK's connection result (com.huawei.hms.api), which no registry serves.
package com.huawei.hms.api;

public class ConnectionResult {

    /**
     * The code of a failed connection on a device without HMS.
     */
    static final int SERVICE_MISSING = 1;

    private final int errorCode;

    ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
