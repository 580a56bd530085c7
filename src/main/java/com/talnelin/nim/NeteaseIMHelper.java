package com.talnelin.nim;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.talnelin.nim.entity.event.MainUpdateEvent;
import com.talnelin.nim.util.NeteaseCache;

import org.greenrobot.eventbus.EventBus;

/**
 * The IM session of the signed-in user: logging it out, and reloading the message lists once it
 * is logged in.
 */
public class NeteaseIMHelper {
    private static NeteaseIMHelper instance;

    /**
     * The session is the process's own, whichever context asks.
     */
    public static synchronized NeteaseIMHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NeteaseIMHelper();
        }
        return instance;
    }

    /**
     * Tells the message screens to load their data again.
     */
    public static void initMsgData() {
        EventBus.getDefault().post(new MainUpdateEvent());
    }

    public void neteaseIMLogout() {
        NIMClient.getService(AuthService.class).logout();
        NeteaseCache.clear();
    }
}
