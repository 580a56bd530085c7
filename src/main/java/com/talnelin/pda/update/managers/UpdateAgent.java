/*
 * Singleton entry point for the update check: it forwards each check to AppUpdatePresenter and
 * keeps a force-update flag for the whole process.
 */
package com.talnelin.pda.update.managers;

import android.content.Context;

import com.talnelin.pda.update.managers.a.ExitInterface;
import com.talnelin.pda.update.managers.a.OnClikLaterInterface;

public class UpdateAgent {
    private static UpdateAgent sInstance;
    /**
     * Static, so every caller shares one setting; it reads true until setForceUpdate changes it.
     */
    private static boolean isForceUpdate=true;


    /**
     * The static block builds the one UpdateAgent when getInstance first touches this class, and
     * class initialization makes that thread-safe.
     */
    public static class SingletonHolder {
        private static UpdateAgent instance = null;

        static {
            SingletonHolder.instance = new UpdateAgent();
        }

        private SingletonHolder() {
        }

        public static UpdateAgent getInstance12() {
            return SingletonHolder.instance;
        }
    }

    private UpdateAgent() {
    }

    public UpdateAgent init(Context context) {
        return this;
    }

    public static UpdateAgent getInstance() {
        return SingletonHolder.getInstance12();
    }


    public void checkAppUpdate(Context context, ExitInterface exitInterface,boolean isRnUpdate,ManageRequest manageRequest, OnClikLaterInterface onClikLaterInterface) {
        AppUpdatePresenter.getInstance().checkAppUpdate(context, exitInterface,isRnUpdate,manageRequest, onClikLaterInterface);
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }
}
