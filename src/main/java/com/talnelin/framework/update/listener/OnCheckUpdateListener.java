package com.talnelin.framework.update.listener;

import com.talnelin.framework.update.bean.UpdateBean;

/**
 * Outcome of YtoUpdate.checkUpdate, delivered on the main thread.
 */
public interface OnCheckUpdateListener {

    /**
     * The server could not be reached or answered with an error code.
     */
    void checkFail(int errCode, String failMsg);

    /**
     * The installed version is the newest.
     */
    void noUpdate();

    /**
     * A newer version exists. Returning true means the caller handles it; false lets YtoUpdate show
     * its own dialog.
     */
    boolean hasNewVersion(UpdateBean updateBean);

    /**
     * The user put off an optional update in YtoUpdate's dialog.
     */
    void updateLater();
}
