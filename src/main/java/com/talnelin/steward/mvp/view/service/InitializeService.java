/*
 * Runs one-off initialisation on an IntentService worker thread. start() sends an intent with
 * ACTION_INIT, and onHandleIntent calls performInit only for that action.
 */
package com.talnelin.steward.mvp.view.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * 初始化服务
 */
public class InitializeService extends IntentService {

    /**
     * 初始化的actionCode
     */
    private static final String ACTION_INIT = "com.talnelin.steward.service.action.INIT";

    /**
     * 开启InitializeService进行初始化
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InitializeService.class);
        intent.setAction(ACTION_INIT);
        context.startService(intent);
    }

    /**
     * The name is given to the worker thread that processes queued intents one at a time.
     */
    public InitializeService() {
        super("InitializeService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Null intents and intents with any other action are ignored.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_INIT.equals(action)) {
                performInit();
            }
        }
    }

    /**
     * 需要初始化的内容
     */
    private void performInit() {
    }
}
