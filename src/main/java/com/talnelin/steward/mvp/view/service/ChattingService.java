/*
 * Keeps one OkHttp WebSocket open to the push server from a foreground service. onStartCommand
 * reads the employee code from App's user info and a ticket from shared preferences, then opens
 * the socket and starts a 30-second ping chain on the main-thread handler. Text frames post state
 * events on EventBus and are routed to SocketGetMsg. When the socket closes or fails, the fields
 * are cleared and ReconnectActivity may be launched; a later "connect.again" broadcast schedules
 * reconnectRunnable with a delay that grows with each attempt. The static accessors let the
 * listener, runnables and receiver read and write this instance's state.
 */
package com.talnelin.steward.mvp.view.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.data.websocket.SocketGetMsg;
import com.talnelin.steward.data.websocket.SocketSendMsg;
import com.talnelin.steward.entity.event.NetWorkStateEvent;
import com.talnelin.steward.entity.event.SocketStateEvent;
import com.talnelin.steward.mvp.view.activity.dialog.ReconnectActivity;
import com.talnelin.steward.mvp.view.activity.login.LoginActivity;
import com.talnelin.steward.mvp.view.receiver.DeviceBroadcastReceiver;
import com.talnelin.steward.mvp.view.widget.CustomNotification;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

/**
 * 接收推送消息的service
 */
public class ChattingService extends Service {

    // TAG
    private static final String TAG = ChattingService.class.getSimpleName();
    // 重连尝试次数(5次)
    private static final int MAX_RECONNECT_COUNT = 5;
    // 发送心跳包间隔(30 * 1000毫秒)
    private static final long PING_INTERVAL_MS = 30 * 1000L;
    // 重试间隔(5 * 1000毫秒)
    private static final long RETRY_DELAY_MS = 5 * 1000L;

    /**
     * Created anew in every onStartCommand, and taken by openSocket around newWebSocket, so
     * openSocket expects onStartCommand to have run first.
     */
    private Lock lock;
    // 注册用户识别码
    private String empCode = null;
    // 安全令牌
    private String ticket = null;
    // WebSocket客户端
    private OkHttpClient httpClient = null;
    // WebSocket
    private WebSocket webSocket = null;
    // 重连次数
    private int reconnectCount = 1;
    // 上次发送心跳包时间
    private long lastPingTime = 0;
    // 用户信息
    private UserInfo userInfo;
    // service广播接收者
    private SocketBroadcastReceiver socketReceiver;
    // 设备广播接收
    private DeviceBroadcastReceiver deviceReceiver;

    // socket相关状态监听
    private WebSocketListener socketListener = new WebSocketListener() {

        // Resetting the count to 1 makes the next failure's retry delays start again from 5
        // seconds. Storing the socket here lets the receiver send through it.
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            LogUtil.d(TAG, "onOpen");

            // 重连次数归位
            setReconnectCount(ChattingService.this, 1);

            // 连接就绪，赋值给webSocket
            ChattingService.setWebSocket(ChattingService.this, webSocket);

            if(getWebSocket(ChattingService.this) == null) {
            }
        }

        // OkHttp calls its listener methods on its own thread, not the main thread. The raw string
        // is handed on unparsed.
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onMessage(WebSocket webSocket, String string) {
            LogUtil.d(TAG, "onMessage string = " + string);
            // 成功接收消息，更新socket状态
            EventBus.getDefault().post(new SocketStateEvent(2));
            EventBus.getDefault().post(new NetWorkStateEvent(3));
            // 分发socket请求的响应事件
            SocketGetMsg.getInstance(ChattingService.this).RouteGetMsg(string);
        }

        // Binary frames are only logged and are never routed to SocketGetMsg.
        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            LogUtil.d(TAG, "onMessage ByteString");
        }

        // The socket reference stays set until onClosed clears it.
        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            LogUtil.d(TAG, "onClosing");
        }

        // Both fields are nulled so that openSocket's httpClient == null check passes and a fresh
        // client is built on the next connect.
        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            LogUtil.d(TAG, "onClosed");

            // 连接关闭，清空引用
            ChattingService.setWebSocket(ChattingService.this, null);
            ChattingService.setHttpClient(ChattingService.this, null);

            // The stored value is cast to String. When nothing is stored the default "disconnect"
            // applies, so no reconnect is offered.
            String empStatus = (String) SharedPreferencesUtil.getParam("EmployeeStatus",
                    "disconnect");
            if (!empStatus.equals("disconnect") &&
                    ChattingService.getReconnectCount(ChattingService.this) <= ChattingService.MAX_RECONNECT_COUNT) {
                // 尝试重连
                ReconnectActivity.toReconnectActivity(ChattingService.this);
            }
        }

        // Same clean-up and reconnect rule as onClosed, but first posts SocketStateEvent(0) so
        // subscribers learn of the drop.
        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            LogUtil.d(TAG, "onFailure");

            // 通知节点，网络断开
            EventBus.getDefault().post(new SocketStateEvent(0));

            // socket连接失败，清空引用
            ChattingService.setWebSocket(ChattingService.this, null);
            ChattingService.setHttpClient(ChattingService.this, null);

            String empStatus = (String) SharedPreferencesUtil.getParam("EmployeeStatus",
                    "disconnect");
            if (!empStatus.equals("disconnect") &&
                    ChattingService.getReconnectCount(ChattingService.this) <= ChattingService.MAX_RECONNECT_COUNT) {
                // 尝试重连
                ReconnectActivity.toReconnectActivity(ChattingService.this);
            }
        }
    };

    /**
     * Built when the service object is constructed, which happens on the main thread, so both
     * runnables below run on the main looper.
     */
    private Handler handler = new Handler();
    // 发送心跳包请求
    private Runnable pingRunnable = new Runnable() {
        // lastPingTime starts at 0, so the first check always sends. The runnable reposts itself
        // on every run, so the chain lasts until onDestroy removes it.
        @Override
        public void run() {
            // 距上次发送心跳超过间隔时发送心跳，并定时再次检查

            if (System.currentTimeMillis() - getLastPingTime(ChattingService.this) >= PING_INTERVAL_MS) {
                SocketSendMsg.getInstance(ChattingService.this).SendPingRequest(getEmpCode(ChattingService.this));
                setLastPingTime(ChattingService.this, System.currentTimeMillis());
            }
            getHandler(ChattingService.this).postDelayed(this, PING_INTERVAL_MS);
        }
    };
    //socket重连请求
    private Runnable reconnectRunnable = new Runnable() {
        // Reads the stored credentials when it runs. If either is null, openSocket sends the user
        // to LoginActivity instead of connecting.
        @Override
        public void run() {
            ChattingService.connectSocket(ChattingService.this, getEmpCode(ChattingService.this),
                    getTicket(ChattingService.this));
        }
    };

    public static String getTag() {
        return TAG;
    }

    public static int getReconnectCount(ChattingService service){
        return service.reconnectCount;
    }

    public static int setReconnectCount(ChattingService service, int value){
        return service.reconnectCount = value;
    }

    /**
     * Returns the value before incrementing, so the retry delay uses the old count while the
     * stored count moves on.
     */
    public static int getAndIncrementReconnectCount(ChattingService service){
        return service.reconnectCount ++;
    }

    public static WebSocket getWebSocket(ChattingService service){
        return service.webSocket;
    }

    public static WebSocket setWebSocket(ChattingService service, WebSocket value){
        return service.webSocket = value;
    }

    public static OkHttpClient setHttpClient(ChattingService service, OkHttpClient value){
        return service.httpClient = value;
    }

    public static Runnable getReconnectRunnable(ChattingService service) {
        return service.reconnectRunnable;
    }

    public static Handler getHandler(ChattingService service){
        return service.handler;
    }

    public static String getEmpCode(ChattingService service){
        return service.empCode;
    }

    public static String getTicket(ChattingService service){
        return service.ticket;
    }

    /**
     * Goes through openSocket, which is synchronized on the service, so concurrent callers connect
     * one at a time.
     */
    public static void connectSocket(ChattingService service,String empCode, String ticket){
        service.openSocket(empCode, ticket);
    }

    public static long getLastPingTime(ChattingService service){
        return service.lastPingTime;
    }

    public static long setLastPingTime(ChattingService service, long value) {
        return service.lastPingTime = value;
    }

    /**
     * 建立连接
     */
    private synchronized void openSocket(String empCode, String ticket) {

        // The activity is started from a service context, which has no task of its own, so
        // FLAG_ACTIVITY_NEW_TASK is required.
        if (empCode == null||ticket == null) {

            Intent start = new Intent(this,
                    LoginActivity.class);
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(start);
            return;

        }

        // The TLS context is initialised below with the platform's default trust managers.
        SSLContext ssl = null;
        try {
            ssl = SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // 系统默认的证书信任
        TrustManager[] trustManagers = null;
        try {
            // Initialising the factory with a null KeyStore makes it load the system's default
            // trusted certificates.
            TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustFactory.init((KeyStore) null);
            trustManagers = trustFactory.getTrustManagers();
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
        }

        // 初始化ssl
        try {
            ssl.init(null, trustManagers, new SecureRandom());
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        final SSLSocketFactory sslSocketFactory = ssl.getSocketFactory();
        // 构造客户端
        if (httpClient==null) {
            // A client is built only when none is held, so calls made while a socket is open or
            // still connecting do nothing. onClosed and onFailure reset it to null.
            httpClient = new OkHttpClient.Builder()
                .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]).build();

            // The employee code and ticket are appended to SOCKET_IP as query parameters.
            Request request = new Request.Builder()
                    .url(NetWorkUtil.SOCKET_IP + "ent_code=yto&emp_code=" + empCode + "&ticket=" + ticket).build();
            httpClient.dispatcher().cancelAll();
            try {
                // newWebSocket returns at once. Whether the connection succeeds is reported later
                // through socketListener.
                lock.lockInterruptibly();
                try {
                    httpClient.newWebSocket(request, socketListener);
                } finally {
                    lock.unlock();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * On Android O and later, a service started with startForegroundService must call
     * startForeground soon after. onStartCommand does this first through CustomNotification.
     */
    public static void startChatingService(Context context) {
        Intent intent = new Intent(context, ChattingService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Stopping leads to onDestroy, which closes the socket and removes the scheduled runnables.
     */
    public static void stopChatingService(Context context){
        Intent intent = new Intent(context, ChattingService.class);
        context.stopService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Connectivity and Wi-Fi actions are in the filter, but the receiver's switch sends them to
     * default, where they are ignored.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // 注册广播接收
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.talnelin.steward.chat.stop");
        filter.addAction("com.talnelin.steward.chat.socket.sendmsg");
        filter.addAction("com.talnelin.steward.chat.socket.connect.again");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        socketReceiver = new SocketBroadcastReceiver();
        ContextCompat.registerReceiver(this, socketReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // 注册设备广播消息接收
        IntentFilter deviceFilter = new IntentFilter();
        // Screen on and off broadcasts reach only receivers registered at runtime, which is why
        // this one is registered in code.
        deviceFilter.addAction(Intent.ACTION_SCREEN_ON);
        deviceFilter.addAction(Intent.ACTION_SCREEN_OFF);
        deviceReceiver = new DeviceBroadcastReceiver();
        registerReceiver(deviceReceiver, deviceFilter);
    }

    /**
     * Closing with code 1000 later triggers onClosed. That can still launch ReconnectActivity
     * unless the stored EmployeeStatus is "disconnect".
     */
    @Override
    public void onDestroy() {

        super.onDestroy();

        if(webSocket != null) {
            webSocket.close(1000, "正常关闭");
            LogUtil.e(TAG,"");
        }

        if(httpClient != null) {
            // Cancels any calls still queued or running on the client's dispatcher.
            httpClient.dispatcher().cancelAll();
        }

        // 清理定时心跳帧发送、重连请求事件
        handler.removeCallbacks(pingRunnable);
        handler.removeCallbacks(reconnectRunnable);

        // 取消通知栏服务通知
        stopForeground(true);

        // 解注册广播
        unregisterReceiver(socketReceiver);
        unregisterReceiver(deviceReceiver);
    }

    /**
     * Runs on every start request. Credentials are re-read each time, and returning START_STICKY
     * asks the system to recreate the service after it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // 通知栏服务通知，startChatingService以前台服务启动，须在连接建立前调用
        CustomNotification.startForeground(this);

        // A new lock is made on each start, replacing any earlier one.
        lock = new ReentrantLock();

        // 记录用户信息
        userInfo = App.getUserInfo();

        // 记录安全令牌
        ticket = (String) SharedPreferencesUtil.getParam("ticket", "");
        // When user info is missing, no socket and no ping chain are started, but the foreground
        // notification stays. A missing ticket reads as "" rather than null.
        if (userInfo == null || ticket == null)
            return START_STICKY;
        else empCode = userInfo.getEmployee_code();

        // 建立连接
        openSocket(empCode, ticket);

        // 启动发送心跳包定时请求
        handler.postDelayed(pingRunnable, PING_INTERVAL_MS);

        return START_STICKY;
    }

    /**
     * 显示一个Toast信息
     */
    public void showToast(final String text){
        // Posting to the main looper lets this be called from OkHttp's listener thread.
        if (text == null) {
            Log.e(TAG, "call method showToast, text is null.");
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable(){

            @Override
            public void run() {
                Toast.makeText(ChattingService.this, text, Toast.LENGTH_LONG).show();
            }

        });
    }

    /**
     * 接收来自activity模块的消息
     */
    public class SocketBroadcastReceiver extends BroadcastReceiver {
        /**
         * Runs on the main thread. Actions that are null or fail StringUtil.isStringValid are
         * dropped.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!StringUtil.isStringValid(action)) {
                return;
            }

            switch (action) {
                // 发送消息
                case "com.talnelin.steward.chat.socket.sendmsg":
                    // When no socket is open, only a connection attempt is made and the message
                    // carried by this intent is not sent.
                    if (getWebSocket(ChattingService.this) == null) {
                        connectSocket(ChattingService.this, getEmpCode(ChattingService.this),
                                getTicket(ChattingService.this));
                    }
                    else if(getWebSocket(ChattingService.this) != null) {
                        String msg = intent.getStringExtra("com.talnelin.steward.chat.socket.message");
                        if(StringUtil.isStringValid(msg)) {
                            getWebSocket(ChattingService.this).send(msg);
                        }
                    }
                    break;
                // Closes the socket before stopping, so onDestroy finds it already closing.
                case "com.talnelin.steward.chat.stop":
                    if (getWebSocket(ChattingService.this) != null) {
                        getWebSocket(ChattingService.this).close(1000, "退出对话");
                    }
                    stopSelf();
                    break;
                // Worked example: the count starts at 1, so retries wait 5, 10, 15, 20 and 25 s.
                // After five retries the count is 6, so onClosed and onFailure stop launching
                // ReconnectActivity, unless an onOpen resets the count.
                case "com.talnelin.steward.chat.socket.connect.again":
                    if (getWebSocket(ChattingService.this) == null) {
                        getHandler(ChattingService.this).postDelayed(getReconnectRunnable(ChattingService.this),
                                (long) getAndIncrementReconnectCount(ChattingService.this) * RETRY_DELAY_MS);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
