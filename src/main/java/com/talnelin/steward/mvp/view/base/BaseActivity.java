/*
 * Base activity for the app's screens. onCreate runs a pre-view hook, sets the subclass layout (by
 * default wrapped in a container with a voice button), binds views with ButterKnife and registers
 * with ActivityCollector. Except on login-related screens, it then starts a screenshot listener.
 * Each screenshot shows a floating feedback window with a thumbnail; the shared countDownTimer
 * hides it after five seconds, and tapping it opens the feedback page. Layout changes toggle the
 * voice button as the soft keyboard opens or closes, touch dispatch hides the keyboard for taps
 * outside the focused EditText, and the BaseView callbacks show dialogs or redirect on
 * unauthorized failures. onDestroy undoes the registration, stops the listener and destroys the
 * window.
 */
package com.talnelin.steward.mvp.view.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.netease.nim.uikit.YtoNimCache;
import com.umeng.analytics.MobclickAgent;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.talnelin.ai.util.pingYinEnum;
import com.talnelin.ai.util.pingYinUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.nim.YtoNimSDK;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.entity.event.YuanDingMainEvent;
import com.talnelin.nim.util.NimSPUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.data.greendao.helper.MessageEntityHelper;
import com.talnelin.steward.data.greendao.helper.SubscriberOpenEntityHelper;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.model.MMKVConstants;
import com.talnelin.steward.mvp.model.BaseView;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;
import com.talnelin.steward.mvp.view.interfaces.BackHandledInterface;
import com.talnelin.steward.mvp.view.widget.LoadingDialog;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.mvp.view.widget.floatingview.FloatingView;
import com.talnelin.steward.mvp.view.widget.take.ScreenShotListenManager;
import com.talnelin.steward.util.BaseUpdateEnum;
import com.talnelin.steward.util.BaseUpdateUtil;
import com.talnelin.steward.util.CommonExtKt;
import com.talnelin.steward.util.LocationUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;
import com.talnelin.steward.utils.FloatWindowKt;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 页面基类
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView, BackHandledInterface, View.OnLayoutChangeListener {

    /**
     * Log tag used by onBackPressed.
     */
    private final static String TAG = BaseActivity.class.getSimpleName();

    /**
     * Set true in onStart, onResume and onPause, false in onStop, and read through isForegroud().
     */
    private boolean isForegroud = false;

    private Unbinder mUnbinder;
    /**
     * Assigned in onCreate only after ButterKnife binding, so it is still null when
     * onBeforeViewCreated runs.
     */
    public Activity mContext;

    //用于记住屏幕的高度
    private int screenHeight = 0;
    //软件盘的高度
    private int keyHeight = 0;
    public int flag = 0;
    /**
     * Assigned at the end of onCreate, so it stays null on the screens that return early there.
     */
    private BaseUpdateUtil mBaseUpdateUtil;
    //用来联想
    public pingYinUtil pingYinUtil;
    /**
     * Holds whichever tip array getWellcometips loaded last; each call overwrites it.
     */
    private String[] welcomeArrays;
    /**
     * Becomes true in onCreate and is cleared in onPause, so it is true only between creation and
     * the first pause.
     */
    public boolean isCreate = false;

    //监听截屏，截屏后显示问题反馈的悬浮窗
    private void createFeedBack() {
        // Kept in the manager field so that onDestroy can stop listening.
        ScreenShotListenManager manager = ScreenShotListenManager.newInstance(this);
        this.manager = manager;
        manager.setListener(
                imagePath -> {
                    try {
                        // A reported path that does not exist on disk is ignored and no window
                        // appears.
                        if (new File(imagePath).exists()) {
                            FileInputStream is = null;
                            try {
                                is = new FileInputStream(imagePath);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            BufferedInputStream bis = new BufferedInputStream(is);
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // A sample size of 8 decodes at one eighth of the width and height, so
                            // a 1080x2400 screenshot becomes a 135x300 thumbnail with about 1/64
                            // of the pixels.
                            options.inSampleSize = 8;
                            Bitmap bitmap = BitmapFactory.decodeStream(bis, null, options);
                            // Closing the buffered stream also closes the file stream it wraps.
                            bis.close();
                            // A window is built only when none is registered under the tag
                            // "float", or when the registered one has no view; otherwise the
                            // existing window is reused.
                            if (FloatWindow.get("float") == null || FloatWindow.get("float") != null && FloatWindow.get("float").getView() == null) {
                                // Built on the application context with the feedback layout,
                                // wrap-content size and fractional X/Y placement. Both permission
                                // callbacks are empty, so the outcome of the permission request
                                // changes nothing here.
                                FloatWindow.with(getApplicationContext())
                                        .setView(R.layout.feedback_floating_view)
                                        .setTag("float")
                                        .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .setX(0, 0.83f)
                                        .setY(1, 0.35f)
                                        .setDesktopShow(false)
                                        .setPermissionListener(new PermissionListener() {
                                            @Override
                                            public void onSuccess() {
                                            }

                                            @Override
                                            public void onFail() {
                                            }
                                        }).build();
                                // Hiding the new window right away leaves the show() below as the
                                // single point that displays it, whether it is new or reused.
                                FloatWindow.get("float").hide();
                            }
                            FloatWindow.get("float").show();
                            // The decoded thumbnail goes into the window's icon view.
                            ImageView image = FloatWindow.get("float").getView().findViewById(R.id.icon);
                            image.setImageBitmap(bitmap);
                            LinearLayout l = FloatWindow.get("float").getView().findViewById(R.id.ll_floating);
                            // startWenTiFanKui opens the feedback page and also tears this window
                            // down.
                            l.setOnClickListener(view -> {
                                startWenTiFanKui();
                            });
                            // Starts the shared five-second timer; its onFinish hides the window.
                            countDownTimer.start();
                        }
                    } catch (Exception e) {
                        // An exception from the file, the decode or the window lookups is printed,
                        // and that screenshot is dropped.
                        e.printStackTrace();
                    }
                });
        // Listening starts only after the listener is set, so no screenshot is reported without a
        // handler.
        manager.startListen();
    }

    /**
     * Captured from App.getUserInfo in onCreate.
     */
    private UserInfo userInfo;

    /**
     * Inflated only on the voice-button path. It stays null otherwise, which is how onResume
     * decides whether to attach the layout listener.
     */
    private View activityRootView;

    /**
     * Container for the voice button; onLayoutChange shows and hides it.
     */
    private RelativeLayout rl_voice;

    /**
     * Runs 5000 ms with 1000 ms ticks. onTick is empty, so only completion matters.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            try {
                // Hides the feedback window only if it is registered and still showing; a failed
                // lookup is printed rather than thrown.
                if (FloatWindow.get("float") != null) {
                    if (FloatWindow.get("float").isShowing()) {
                        FloatWindow.get("float").hide();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            countDownTimer.cancel();
        }
    };

    /**
     * Inflates the subclass layout with no parent, so the root layout params in its XML are not
     * applied. It is then added into ll_main of the voice wrapper, and the wrapper becomes the
     * content view.
     */
    private View getViewWithVoiceBtn() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(getLayout(), null);
        activityRootView = layoutInflater.inflate(R.layout.view_voice, null);
        LinearLayout ll_main = (LinearLayout) activityRootView.findViewById(R.id.ll_main);
        rl_voice = activityRootView.findViewById(R.id.rl_voice);
        ImageView iv_voice = (ImageView) activityRootView.findViewById(R.id.iv_voice);
        iv_voice.setOnClickListener(view1 -> {
            // Work proceeds only when the permission check returns true. It then starts the
            // helper, stores isDialog, switches the floating icon to the pressed image and starts
            // location, which onActivityResult later stops.
            if (App.getInstance().mHelp.checkAndRequestPermissions(BaseActivity.this)) {
                App.getInstance().mHelp.start(this);
                SharedPreferencesUtil.setParam("isDialog", true);
                FloatingView.get().icon(R.mipmap.icon_voice_pre);
                LocationUtil.getInstance().initLocation();
            }
        });
        ll_main.addView(view);
        return activityRootView;
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void executeAfterVoice() {

    }

    /**
     * 上一次的屏幕宽度
     */
    public int screenWidthDp = 0;

    /**
     * Skips all repositioning while IsIgnoreGPT is true. On a width change, and only when the
     * stored X is above 0, it records the new width and moves X to the width minus 60 dp. For
     * example, a rotation to 800 dp stores dp2px(740). When the stored X is 0 or less,
     * screenWidthDp keeps the old width, so the next change is compared against that.
     */
    private void handleFloatWindow(Configuration newConfig) {
        //免打扰
        if (FloatWindowKt.IsIgnoreGPT(this)) {
            return;
        }
        //当横屏竖屏方向发生改变时
        if (newConfig.screenWidthDp != screenWidthDp) {
            //float窗口X轴坐标大于0
            if (MMKVConstants.INSTANCE.getFloatWindowX() > 0) {
                screenWidthDp = newConfig.screenWidthDp;
                //更新为屏幕宽度减60dp
                MMKVConstants.INSTANCE.setFloatWindowX((int) CommonExtKt.dp2px(screenWidthDp - 60));
                //更新位置
                FloatWindowKt.updateFloatPosition(this);
            }
        }
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void mainAfterVoice(String pushName, Activity nowActivity) {
    }

    /**
     * 当前选中的Fragment
     */
    public BaseFragment baseFragment;

    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {
        // Stored so that onBackPressed offers the back event to this fragment first.
        baseFragment = selectedFragment;
    }

    /**
     * Compares the fully qualified class name with the top activity of the most recent task from
     * getRunningTasks(1). "com.a.MsgActivity" matches, but "MsgActivity" alone does not. Returns
     * false for a null context, an empty name or an empty task list. Since API 21 the platform
     * limits this list to the caller's own tasks.
     */
    public static boolean isForeground(Activity context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list == null || list.size() <= 0) {
            return false;
        }
        ComponentName cpn = list.get(0).topActivity;
        if (className.equals(cpn.getClassName())) {
            return true;
        }
        return false;
    }

    /**
     * Clears both current-page keys, stores the push name under "addition" and opens MsgActivity.
     * It then finishes this activity unless its class name contains "MsgActivity".
     */
    private void setMainSwitch(String pushName) {
        SharedPreferencesUtil.setParam("isCurrentPage", "");
        SharedPreferencesUtil.setParam("isCurrentPages", "");
        SharedPreferencesUtil.setParam("addition", pushName);
        //如果当前就是消息，保活
        if (getComponentName().getClassName().contains("MsgActivity")) {
            MsgActivity.toMsgActivity(this);
        } else {
            MsgActivity.toMsgActivity(this);
            finish();
        }
    }

    /**
     * 将User ID值保存
     */
    public static void updateLoginParams(UserInfo userInfo) {
        // Concatenating with "" turns a null employee code into the string "null".
        SharedPreferencesUtil.setParam("User_ID", userInfo.getEmployee_code() + "");
        // The whole user is kept as JSON under CurrentUserInfo.
        SharedPreferencesUtil.setParam("CurrentUserInfo", JsonUtil.toJson(userInfo));
    }

    public MessageEntityHelper messageEntityHelper; //消息库

    public SubscriberOpenEntityHelper subscriberOpenEntityHelper;

    /**
     * Called before super.onCreate, so no content view exists yet and mContext is still null.
     */
    public void onBeforeViewCreated(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onBeforeViewCreated(savedInstanceState);   //必须
        super.onCreate(savedInstanceState);
        // The action bar is hidden whenever the theme supplies one.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        isCreate = true;
        // A value of -1 means the subclass supplies a View through getLayoutView instead of a
        // layout id.
        int rootViewId = getLayout();
        // 1. 判断所在页面是否有视图，存在直接绑定，没有就抽象出去子类判断
        if (rootViewId != -1) {
            // 2. 判断页面是否要现实语音按钮
            if (isSoftInputWithVoiceBtn()) {
                // With the default isSoftInputWithVoiceBtn, every subclass that has a layout id
                // takes this path.
                setContentView(getViewWithVoiceBtn());
            } else {
                setContentView(getLayout());
            }
        } else {
            setContentView(getLayoutView());
        }
        // Binding must follow setContentView so the annotated views exist; the Unbinder is
        // released in onDestroy.
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        // Runs before userInfo, pingYinUtil, mBaseUpdateUtil and screenWidthDp are set, so those
        // are still unset inside onViewCreated.
        onViewCreated();
        ActivityCollector.addActivity(BaseActivity.this);
        // keyHeight is a third of the display height; a 2400 px screen gives an 800 px threshold
        // for onLayoutChange.
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        keyHeight = screenHeight / 3;

        userInfo = App.getUserInfo();

        // These checks use contains, so any activity whose name includes one of these substrings
        // skips the screenshot listener and the initialisation below it.
        String ClassName = getComponentName().getClassName();
        //登陆相关页面不监听截屏
        if (ClassName.contains("WelcomeActivity")) {
            return;
        }
        if (ClassName.contains("LoginActivity")) {
            return;
        }
        if (ClassName.contains("AssistAuthenticationActivity")) {
            return;
        }
        if (ClassName.contains("TokenOutOfDateActivity")) {
            return;
        }
        if (ClassName.contains("OfflineActivity")) {
            return;
        }
        if (ClassName.contains("ReconnectActivity")) {
            return;
        }
        createFeedBack();
        pingYinUtil = pingYinEnum.PINGING.getInstance();
        mBaseUpdateUtil = BaseUpdateEnum.BASE.getInstance();
        // Baseline that handleFloatWindow compares later widths against.
        screenWidthDp = getResources().getConfiguration().screenWidthDp;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //现在认为只要控件将Activity向上推的高度超过了1/3屏幕高，就认为软键盘弹起
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {//软键盘被唤起
            // rl_voice is set here only because this listener is attached only when the voice
            // wrapper exists.
            rl_voice.setVisibility(View.VISIBLE);
            View decorView = BaseActivity.this.getWindow().getDecorView();
            if (decorView != null && decorView.findFocus() != null) {
                View focus = decorView.findFocus();
                int focusCurrentId = focus.getId();
                // A focused view with no id yields null from findViewById, so currentEditText then
                // keeps its previous value.
                View view = decorView.findViewById(focusCurrentId);
                if (view instanceof EditText) {
                    currentEditText = (EditText) view;
                }
            }
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {//软键盘被关闭
            rl_voice.setVisibility(View.GONE);
        }
    }

    /**
     * The EditText that had focus the last time the keyboard was seen opening.
     */
    private EditText currentEditText;

    /**
     * Every touch event reaches these listeners before normal dispatch; dispatchTouchEvent ignores
     * their return value.
     */
    public interface MyOnTouchListener {
        boolean onTouch(MotionEvent ev);
    }

    /**
     * Duplicates are allowed; unregister removes one occurrence at a time.
     */
    private ArrayList<MyOnTouchListener> onTouchListeners = new ArrayList<>(10);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        mUnbinder.unbind();
        ActivityCollector.removeActivity(BaseActivity.this);
        // Clears the current-page keys that setMainSwitch also resets.
        SharedPreferencesUtil.setParam("isCurrentPage", "");
        SharedPreferencesUtil.setParam("isCurrentPages", "");
        // manager is null on the screens that skipped createFeedBack.
        if (manager != null) {
            manager.stopListen();
        }
        try {
            if (FloatWindow.get("float") != null) {
                // The window tagged "float" is destroyed whether it is showing or hidden.
                FloatWindow.destroy("float");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 等待框是否可点击外部取消
     */
    private boolean isCancelOutside = true;
    /**
     * 等待框
     */
    public LoadingDialog loadingDialog;

    public static boolean isReconSkip = false;

    /**
     * The activity itself serves as the BaseView context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * @return 根布局Id
     */
    public abstract int getLayout();

    /**
     * Used only when getLayout returns -1.
     */
    public View getLayoutView() {
        return null;
    }

    /**
     * 初始化操作
     */
    public void onViewCreated() {

    }

    @CallSuper
    @Override
    public void loadFailure(String failMsg) {
        if (failMsg.contains("未授权的请求")) {
            SharedPreferencesUtil.setParam("istoTokenOut", true);
            TokenOutSwitchActivity.toTokenOutOfDateActivity(BaseActivity.this);
        }
    }

    /**
     * The dialog is built once and reused. isCancelOutside is read only when it is built, so
     * calling setCancelOutside after the first show does not change the existing dialog.
     */
    @Override
    public void showLoadingDialog() {
        try {
            if (loadingDialog != null) {
            } else {
                loadingDialog = new LoadingDialog.Builder(this)
                        .setMessage("加载中...")
                        .setCancelable(true)
                        .setCancelOutside(isCancelOutside)
                        .create();
            }
            // Avoids showing an already visible dialog a second time.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹窗设置
     *
     * @param isCutside
     */
    public void setCancelOutside(boolean isCutside) {
        // Takes effect only if called before the first showLoadingDialog.
        isCancelOutside = isCutside;
    }

    /**
     * 隐藏加载
     */
    @Override
    public void closeLoadingDialog() {
        // Dismisses without clearing the field, so the next showLoadingDialog reuses the same
        // instance.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 弹出提示
     */
    @Override
    public void showTip(String msg) {
        try {
            // A new dialog is created on each call, and an outside touch does not cancel it.
            AlertDialogSimple alertDialog = new AlertDialogSimple(this, msg);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return 判断是否需要显示输入框右下角的小图标（联想）
     */
    public boolean isSoftInputWithVoiceBtn() {
        // Subclasses return false to get a plain setContentView with no voice wrapper.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches the keyboard listener and the floating view to iv_voice only when the voice
        // wrapper was inflated.
        if (activityRootView != null) {
            activityRootView.addOnLayoutChangeListener(this);
            FloatingView.get().attach(activityRootView.findViewById(R.id.iv_voice));
        }
        // Pairs with MobclickAgent.onPause in onPause for session tracking.
        MobclickAgent.onResume(this);
        isForegroud = true;
        try {
            // A feedback window still showing on resume is destroyed, not just hidden.
            if (FloatWindow.get("float") != null) {
                if (FloatWindow.get("float").isShowing()) {
                    FloatWindow.destroy("float");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the message SDK counts at least one activity, the cached message is shown in a
        // dialog if DingFlag is false; otherwise the cached message is cleared.
        if (YtoNimSDK.getActivityCount() >= 1) {
            try {
                if (!(boolean) NimSPUtil.getParam("DingFlag", false)) {
                    YtoNimSDK.showDialog(BaseActivity.this, YtoNimCache.getMessage());
                } else {
                    YtoNimCache.setMessage(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        isForegroud = true;
        // Clearing isCreate here means it reads false after any pause.
        isCreate = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The foreground flag is set here and in onResume; onStop clears it.
        isForegroud = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared once the activity is no longer visible.
        isForegroud = false;
    }

    public boolean isForegroud() {
        return isForegroud;
    }

    /**
     * The selected fragment handles back first. If it does not consume the event, one back-stack
     * entry is popped, or the activity goes back by default when the stack is empty.
     */
    @Override
    public void onBackPressed() {
        LogUtil.d(TAG, "onBackPressed");
        // 先交给当前Fragment处理返回
        if (baseFragment == null || !baseFragment.onBackPressed()) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                LogUtil.d(TAG, "getBackStackEntryCount() == 0");
                super.onBackPressed();
            } else {
                LogUtil.d(TAG, "popBackStack");
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * 随机取一条提示语
     */
    public String getWellcometips(int type) {
        // Type 1 loads the hello tips, type 2 the close tips, and any other value the welcome
        // tips.
        if (type == 1) {
            welcomeArrays = getResources().getStringArray(R.array.welcome_hello_tips);
        } else if (type == 2) {
            welcomeArrays = getResources().getStringArray(R.array.close_tips);
        } else {
            welcomeArrays = getResources().getStringArray(R.array.welcome_tips);
        }
        // Math.random is in [0,1), so the index stays below the length. For example, length 5 and
        // 0.99 give 4.95, which becomes 4. An empty array would throw here.
        return welcomeArrays[(int) (Math.random() * welcomeArrays.length)];
    }

    @CallSuper
    @Override
    public void loadFailure(String requestTag, String errorMsg) {
        if (errorMsg.contains("未授权的请求")) {
            SharedPreferencesUtil.setParam("istoTokenOut", true);
            TokenOutSwitchActivity.toTokenOutOfDateActivity(BaseActivity.this);
        }
    }

    /**
     * Sends nothing when no user is logged in. User is code_name_nodecode, so 1001, A and N1 give
     * "1001_A_N1". Dot is added only for BRANCH or SUB_DEPARTMENT node types.
     */
    public void onEvent(Context context, String id) {
        UserInfo userInfo = App.getUserInfo();
        if (userInfo != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("User", userInfo.getEmployee_code() + "_" + userInfo.getEmployee_name() + "_" + userInfo.getEmployee_node_code());
            Object nodeType = SharedPreferencesUtil.getParam("nodeType", "");
            if (nodeType != null) {
                String str = nodeType.toString();
                if ("BRANCH".equals(str)) {
                    map.put("Dot", userInfo.getEmployee_node_code() + "_" + "分公司" + "_" + userInfo.getEmployee_node_name());
                } else if ("SUB_DEPARTMENT".equals(str)) {
                    map.put("Dot", userInfo.getEmployee_node_code() + "_" + "分部" + "_" + userInfo.getEmployee_node_name());
                }
            }
            MobclickAgent.onEventObject(context, id, map);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Logs both dimensions converted from dp to px.
        Log.e("TTT", "newConfig.screenHeightDp:" + CommonExtKt.dp2px(newConfig.screenHeightDp) + ", newConfig.screenWidthDp" + CommonExtKt.dp2px(newConfig.screenWidthDp));
        // The float window is repositioned before the superclass handles the new configuration.
        handleFloatWindow(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 问题反馈
     */
    public void startWenTiFanKui() {
        // Builds the tool item that opens the feedback page in the bridge web view. The query
        // carries the user's phone, code, name and node when a user is logged in, and a guest form
        // otherwise.
        ToolItem toolItem = new ToolItem();
        toolItem.setItemName("IT支持");
        toolItem.setShowNavigationBar("Y");
        toolItem.setItemPushName("YJFeedbackProblem");
        UserInfo userInfo = App.getUserInfo();
        if (userInfo != null) {
            toolItem.setItemHtmlPushUrl(
                    "https://feedback.example/client/?provider_id=YOUR_PROVIDER_ID&uid=YOUR_USER_UID" +
                            "&ticket_customField_145900=" + userInfo.getEmployee_tel() +
                            "&externalId=" + userInfo.getEmployee_code() +
                            "&serviceCatalog=641001&ticketType=78224" +
                            "&ticket_customField_145758=" + userInfo.getEmployee_code() +
                            "&ticket_customField_145909=" + userInfo.getEmployee_name() +
                            "&ticket_customField_145912=" + userInfo.getEmployee_node_code() +
                            "&ticket_customField_147768=" + userInfo.getEmployee_node_name() +
                            "&_token=");
        } else {
            toolItem.setItemHtmlPushUrl("https://feedback.example/client/?provider_id=YOUR_PROVIDER_ID&uid=YOUR_GUEST_UID&_token=");
        }
        ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(getContext(), toolItem, null, null);
        // Records the analytics event under the same push name.
        onEvent(getContext(), "YJFeedbackProblem");
        try {
            // Hides and then destroys the feedback window, but only if it is showing.
            if (FloatWindow.get("float") != null) {
                if (FloatWindow.get("float").isShowing()) {
                    FloatWindow.get("float").hide();
                    FloatWindow.destroy("float");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //键盘是否显示
    public boolean isKeyboardShown(View rootView) {
        // The threshold is 150 dp in pixels. At density 3 that is 450 px, so a root bottom of 2400
        // with a visible bottom of 1500 (a difference of 900) reports the keyboard as shown.
        int softKeyboardHeight = 150;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        boolean isKeyboardShown = heightDiff > softKeyboardHeight * dm.density;
        return isKeyboardShown;
    }

    //隐藏键盘
    public void hideKeyboard(View view) {
        // Hides the keyboard only while the input method reports itself active, using the view's
        // application window token.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * True only for an EditText touched outside its window bounds; any other view, or null, gives
     * false. For an EditText at (100,200) sized 300x80, a tap at (50,250) is outside. The
     * comparisons are strict, so a tap exactly on an edge also counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    //点击输入框以外的区域时隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 自定义
        for (MyOnTouchListener onTouchListener : onTouchListeners) {
            if (onTouchListener != null) {
                onTouchListener.onTouch(ev);
            }
        }
        // Only ACTION_DOWN checks focus. Because isShouldHideInput returned true, v is a non-null
        // EditText.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {//点击的是不是EditTest控件
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Clearing focus after hiding keeps the field from holding focus while the
                    // keyboard is down.
                    hideSoftInput(v.getWindowToken());
                    v.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        } else {
            // Non-down events go to the window first and fall back to onTouchEvent when unhandled.
            return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
    }

    //隐藏键盘
    public void hideSoftInput(IBinder token) {
        // A null token is a no-op.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stops the location updates that the voice button started.
        super.onActivityResult(requestCode, resultCode, data);
        LocationUtil.getInstance().stopLocation();
    }

    private static final int QR_PERMISSION_REQUEST_CODE = 24;

    /**
     * Listeners stay registered until unregistered; nothing in this class removes them.
     */
    public void registerMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        onTouchListeners.add(myOnTouchListener);
    }

    public void unregisterMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        onTouchListeners.remove(myOnTouchListener);
    }

    /**
     * Set by createFeedBack; stays null on the login-related screens.
     */
    public ScreenShotListenManager manager;

    //监听收到的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPlayer(YuanDingMainEvent yuanDingMainEvent) {
        if (yuanDingMainEvent != null) {
            try {
                YtoNimSDK.showDialog(BaseActivity.this, yuanDingMainEvent.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
