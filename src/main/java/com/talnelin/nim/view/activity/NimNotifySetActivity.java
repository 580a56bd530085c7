/*
 * Lets the current account choose between two notification sound options, shown as rows rlOne and
 * rlTwo with the marks ivOne and ivTwo. When the view is created, it fetches the account's
 * NimUserInfo, reads the soundType from its JSON extension through getType and marks the matching
 * row. Tapping a row moves the mark. Confirm derives the type from which mark is visible and sends
 * it through CommonHttpPresenter, closing the screen on success. getType is public and static, so
 * any NimUserInfo can be read with it.
 */
package com.talnelin.nim.view.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.http.response.NewBaseResponseUikit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.nim.R;
import com.talnelin.nim.YtoNimSDK;
import com.talnelin.nim.im.main.activity.BaseNimActivity;
import com.talnelin.nim.presenter.CommonHttpPresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NimNotifySetActivity extends BaseNimActivity implements View.OnClickListener {

    private LinearLayout ll_back;
    private TextView tv_confirm;

    private RelativeLayout rlOne;
    private ImageView ivOne;
    private RelativeLayout rlTwo;
    private ImageView ivTwo;

    private String TAG = "NimNotifySetActivity";
    private NimUserInfo myUserInfo;

    /**
     * Returns "1" whenever there is no usable value: a null user, an empty extension, no soundType
     * key, unparsable JSON or an empty value. Otherwise it returns the stored string as it is. For
     * example, {"soundType":"2"} gives "2", {} gives "1", and non-JSON text throws inside the try
     * and gives "1".
     */
    public static String getType(NimUserInfo userInfo) {
        if (userInfo != null) {
            String soundType = "";
            String extension = userInfo.getExtension();
            if (TextUtils.isEmpty(extension)) {
                return "1";
            }

            try {
                JSONObject json = new JSONObject(extension);
                if (!json.has("soundType")) {
                    return "1";
                }

                soundType = json.getString("soundType");
                if (TextUtils.isEmpty(soundType)) {
                    soundType = "1";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "1";
            }
            return soundType;

        }
        return "1";
    }

    private void initview() {
        ll_back = findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);

        rlOne = findViewById(R.id.rlOne);
        rlOne.setOnClickListener(this);
        rlTwo = findViewById(R.id.rlTwo);
        rlTwo.setOnClickListener(this);

        ivOne = findViewById(R.id.ivOne);
        ivTwo = findViewById(R.id.ivTwo);
    }

    private void request() {
        List<String> accountList = new ArrayList<>();
        accountList.add(YtoNimCache.getAccount());
        // Asks the NIM UserService for fresh info on only the cached account, so the first list
        // item is that account.
        NIMClient.getService(UserService.class).fetchUserInfo(accountList).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> param) {
                if (param != null && param.size() > 0) {
                    myUserInfo = param.get(0);
                    String type = getType(myUserInfo);
                    // Only "1" and "2" move the marks; any other stored type leaves them as the
                    // layout sets them.
                    if ("1".equals(type)) {
                        ivOne.setVisibility(View.VISIBLE);
                        ivTwo.setVisibility(View.GONE);
                    } else if ("2".equals(type)) {
                        ivOne.setVisibility(View.GONE);
                        ivTwo.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailed(int code) {
                Log.i(TAG, "onFailed:" + code);
                showErrorDialogIn("", true);
            }

            @Override
            public void onException(Throwable exception) {
                Log.i(TAG, "onException:" + exception.getMessage());
                showErrorDialogIn("", true);
            }
        });

    }

    @Override
    public int getLayout() {
        return R.layout.nim_activity_notifyset;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_confirm) {
            if (!NetworkUtil.isNetAvailable(this)) {
                ToastHelper.showToast(this, R.string.network_is_not_available);
                return;
            }

            // The saved type depends only on ivOne: visible means "1", and anything else means
            // "2". Each row click shows its own mark and hides the other one.
            String type = ivOne.getVisibility() == View.VISIBLE ? "1" : "2";
            CommonHttpPresenter.notifySetRefresh(this, type, YtoNimCache.getAccount(), (isSuc, msg, data) -> {
                if (!isSuc) {
                    showTip(msg);
                    return;
                }

                // Uses the application context because the activity finishes right after the
                // toast.
                ToastHelper.showToast(YtoNimSDK.getAppContext(), "提醒设置保存成功");
                finish();
            });
        } else if (id == R.id.rlOne) {
            ivOne.setVisibility(View.VISIBLE);
            ivTwo.setVisibility(View.GONE);
        } else if (id == R.id.rlTwo) {
            ivOne.setVisibility(View.GONE);
            ivTwo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        StatusBarCompat.setStatusBarColor(this, YtoNimCache.getThemeColor());
        findViewById(R.id.rl_title_bar).setBackgroundColor(YtoNimCache.getThemeColor());

        // initview runs first, since request's callback writes to ivOne and ivTwo.
        initview();
        request();
    }

}
