// Stand-in for the Urovo USDK feature manager (com.ubx.usdk), which no registry serves.
package com.ubx.usdk;

import android.content.Context;

/**
 * Answers as a device without the Urovo service: no feature is supported, and none can be had.
 */
public class USDKManager {

    public enum FEATURE_TYPE {
        OCR
    }

    public enum STATUS {
        SUCCESS, NOT_SUPPORTED
    }

    public interface StatusListener {
        void onStatus(FEATURE_TYPE type, STATUS status);
    }

    private static USDKManager instance;

    private USDKManager() {
    }

    public static synchronized USDKManager getInstance(Context context) {
        if (instance == null) {
            instance = new USDKManager();
        }
        return instance;
    }

    public void getFeatureManagerAsync(FEATURE_TYPE type, StatusListener listener) {
        listener.onStatus(type, STATUS.NOT_SUPPORTED);
    }

    public Object getFeatureManager(FEATURE_TYPE type) {
        return null;
    }
}
