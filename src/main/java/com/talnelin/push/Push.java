/*
 * Routes push registration, token lookup, resume and alias calls to one provider SDK: JPush,
 * Xiaomi push or Huawei HMS. RomUtil.rom() picks the provider afresh on each call. One shared
 * instance keeps the context from its first use. For Huawei, register builds and connects a
 * HuaweiApiClient, and its connected callback requests a token. A Huawei client call that finds
 * the client disconnected only reconnects and returns; only the token request runs again, through
 * the connected callback. Huawei paths need register to have run first and the kept context to be
 * an Activity.
 */
package com.talnelin.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.huawei.hms.support.api.push.PushException;
import com.huawei.hms.support.api.push.TokenResult;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.talnelin.nim.NeteaseIMHelper;
import com.talnelin.nim.push.util.L;
import com.talnelin.push.model.TokenModel;
import com.talnelin.push.util.RomUtil;
import com.talnelin.push.util.Target;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 推送管理
 */
public class Push {
    private static final String TAG = "Push";
    private Context context;
    /**
     * Set only by register on the Huawei target; until then it is null, so the Huawei branch of
     * resume needs register first.
     */
    private HuaweiApiClient apiClient;
    /**
     * Request code given to resolveError, so the Activity's onActivityResult can tell the HMS
     * resolution result apart by the value 1000.
     */
    public static final int REQUEST_HMS_RESOLVE_ERROR = 1000;
    private static Push instance;

    public Push(Context context) {
        this.context = context;
    }

    /**
     * Double-checked creation: the first caller's context is kept, and contexts passed on later
     * calls are ignored.
     */
    public static Push getInstance(Context context) {
        if (instance == null) {
            synchronized (Push.class) {
                if (instance == null) {
                    instance = new Push(context);
                }
            }
        }
        return instance;
    }

    /**
     * 获取当前进程是否为主进程
     */
    private boolean isMainProcess() {
        //获取现在进程的pid
        int pid = android.os.Process.myPid();
        //获取正在运行的进程列表
        List<ActivityManager.RunningAppProcessInfo> allProcesses = ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        // The main process runs under the package name by default, so only a pid match with that
        // exact name returns true; a process whose name adds a colon suffix returns false.
        String mainProcessName = context.getPackageName();

        for (ActivityManager.RunningAppProcessInfo appProcess : allProcesses) {

            if (appProcess.pid == pid && mainProcessName.equals(appProcess.processName)) {
                return true;
            }
        }

        return false;
    }

    public HuaweiApiClient getHuaweiApiClient() {
        return apiClient;
    }

    /**
     * Returns null without a context; otherwise the target is always set. The token comes from the
     * matching provider: the JPush registration id, the Xiaomi regId, or the saved HW_Token
     * preference with an empty string as fallback. Any other target leaves the token unset.
     */
    public TokenModel getToken() {
        if (context == null) {
            return null;
        }
        TokenModel tokenModel = new TokenModel();
        tokenModel.setTarget(RomUtil.rom());
        if (RomUtil.rom() == Target.JPUSH) {
            tokenModel.setToken(JPushInterface.getRegistrationID(context));
        }
        if (RomUtil.rom() == Target.MIUI) {
            tokenModel.setToken(MiPushClient.getRegId(context));
        }
        if (RomUtil.rom() == Target.EMUI) {
            tokenModel.setToken((String) SharedPreferencesUtil.getParam("HW_Token", ""));
        }
        return tokenModel;
    }

    /**
     * Each provider branch returns after its own setup, so only one runs; debug only switches
     * JPush debug mode and Xiaomi logging.
     */
    public void register(boolean debug) {
        if (context == null) {
            return;
        }
        if (RomUtil.rom() == Target.JPUSH) {
            JPushInterface.init(context);
            JPushInterface.setDebugMode(debug);
            return;
        }

        if (RomUtil.rom() == Target.MIUI) {
            //判断主进程避免重复注册
            if (isMainProcess()) {
                MiPushClient.registerPush(context, Constant.getMiui_app_id(), Constant.getMiui_app_key());
            }
            // In debug, Xiaomi SDK logs go to L, plain lines with a "miui: " prefix; setTag is
            // ignored.
            if (debug) {
                LoggerInterface newLogger = new LoggerInterface() {

                    @Override
                    public void setTag(String tag) {
                        // ignore
                    }

                    @Override
                    public void log(String content, Throwable t) {
                        L.i("content" + content + " exception: " + t.toString());
                    }

                    @Override
                    public void log(String content) {
                        L.i("miui: " + content);
                    }
                };
                Logger.setLogger(context, newLogger);
            }
            return;
        }

        if (RomUtil.rom() == Target.EMUI) {

            // Both listeners are instance fields, set up when the object was built, so they exist
            // here. connect casts the kept context, which must therefore be an Activity.
            apiClient = new HuaweiApiClient.Builder(context)
                    .addApi(HuaweiPush.PUSH_API)
                    .addConnectionCallbacks(connectionCallbacks)
                    .addOnConnectionFailedListener(connectionFailedListener).build();
                apiClient.connect((Activity)context);
        }
    }

    /**
     * Does nothing for any provider; only resume acts.
     */
    public void pause() {

    }

    public void resume() {
        if (context == null) {
            return;
        }
        // JPush is resumed only when it reports itself stopped, and Xiaomi is resumed every time.
        // Huawei re-enables notification-bar messages, which needs a connected client.
        if (RomUtil.rom() == Target.JPUSH) {
            if (JPushInterface.isPushStopped(context)) {
                JPushInterface.resumePush(context);
            }
            return;
        }

        if (RomUtil.rom() == Target.MIUI) {
            MiPushClient.resumePush(context, null);
            return;
        }

        if (RomUtil.rom() == Target.EMUI) {
            setReceiveNormalMessage(true);
        }

    }

    /**
     * 注销
     */
    public void unregister() {
        // Only logs out of the NetEase IM helper; no push provider is unregistered here.
        NeteaseIMHelper.getInstance(context).neteaseIMLogout();
    }

    /**
     * 设置alias别名
     */
    public void setAlias(String alias) {
        // Null or empty aliases are ignored; JPush gets sequence 0, and Xiaomi gets no category.
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        if (RomUtil.rom() == Target.JPUSH) {
            JPushInterface.setAlias(context, 0, alias);
            return;
        }
        if (RomUtil.rom() == Target.MIUI) {
            MiPushClient.setAlias(context, alias, null);
            return;
        }

        if (RomUtil.rom() == Target.EMUI) {
            new HashMap<String, String>().put("name", alias);
        }
    }

    private void deleteToken() {
        if (!apiClient.isConnected()) {
            L.i(TAG + "注销token失败，原因：HuaweiApiClient未连接");
            apiClient.connect((Activity)context);
            return;
        }
        new Thread() {
            @Override
            public void run() {
                String token = (String) SharedPreferencesUtil.getParam("HW_Token", "");
                L.i(getTag() + "删除Token：" + token);
                if (!TextUtils.isEmpty(token)) {
                    try {
                        HuaweiPush.HuaweiPushApi.deleteToken(apiClient, token);
                    } catch (PushException e) {
                        L.i(getTag() + "删除Token失败:" + e.getMessage());
                    }
                }
            }
        }.start();
    }

    /**
     * 华为数据设置 HuaweiApiClient 连接成功回调
     */
    public static void onHuaweiConnected(Push push) {
        // Called from onConnected, so each successful connection or reconnection sends a new token
        // request.
        push.requestToken();
    }

    /**
     * 连接华为推送服务
     */
    private HuaweiApiClient.ConnectionCallbacks connectionCallbacks =
            new HuaweiApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected() {
                    L.i(getTag() + "HuaweiApiClient 连接成功");
                    onHuaweiConnected(Push.this);
                }

                @Override
                public void onConnectionSuspended(int cause) {
                    // Reconnects at once; once that succeeds, onConnected runs again and requests
                    // a fresh token.
                    apiClient.connect((Activity)context);
                    L.i(getTag() + "HuaweiApiClient 连接断开");
                }
            };

    private HuaweiApiClient.OnConnectionFailedListener connectionFailedListener =
            new HuaweiApiClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(ConnectionResult result) {
                    L.i(getTag() + "HuaweiApiClient连接失败，错误码：" + result.getErrorCode());
                    // Only errors that HMS marks user-resolvable get a resolution screen; others
                    // are just logged. The call is posted to the main looper, so the UI it opens
                    // runs on the main thread whatever thread reported the failure.
                    if (HuaweiApiAvailability.getInstance().isUserResolvableError(result.getErrorCode())) {
                        final int errorCode = result.getErrorCode();
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                HuaweiApiAvailability.getInstance().resolveError(((Activity)context), errorCode, REQUEST_HMS_RESOLVE_ERROR);
                            }
                        });
                    }
                }
            };

    /**
     * 获取用于打印log的TAG
     *
     * @return TAG
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 华为获取token
     */
    private void requestToken() {
        // When disconnected it reconnects and returns; onConnected then calls back here, so the
        // request is retried.
        if (!apiClient.isConnected()) {
            L.i(TAG + "获取token失败，原因：HuaweiApiClient未连接");
            apiClient.connect((Activity)context);
            return;
        }
        L.i(TAG + "异步接口获取push token");

        // The token result is only logged in this method; nothing here stores it.
        PendingResult<TokenResult> tokenResult = HuaweiPush.HuaweiPushApi.getToken(apiClient);
        tokenResult.setResultCallback(new ResultCallback<TokenResult>() {
            @Override
            public void onResult(TokenResult tokenResult) {
                L.i(getTag() + "TokenResult:" + tokenResult.toString());
            }
        });
    }

    /**
     * 是否接收push通知消息
     *
     * @param push true:允许应用接收push通知栏消息
     *             false:禁止应用接收push通知栏消息
     */
    private void setReceiveNormalMessage(boolean push) {
        // When disconnected it only reconnects. onConnected requests a token but does not repeat
        // this setting, so the caller must call again.
        if (!apiClient.isConnected()) {
            L.i(TAG + "设置是否接收push通知消息失败，原因：HuaweiApiClient未连接");
            apiClient.connect((Activity)context);
            return;
        }
        if (push) {
            L.i(TAG + "允许应用接收push通知栏消息");
        } else {
            L.i(TAG + "禁止应用接收push通知栏消息");
        }
        HuaweiPush.HuaweiPushApi.enableReceiveNormalMsg(apiClient, push);
    }
}
