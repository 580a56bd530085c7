/*
 * Lets the current account view and edit its auto-reply setting, which is an on/off switch plus a
 * reply text. onViewCreated tints the title bar, builds the views in initview, and then calls
 * request, which loads the saved setting through AutoReplyPresenter and fills the switch and text
 * box. A live counter follows the text length as the user types. Pressing confirm sends the switch
 * state and trimmed text back through AutoReplyPresenter and closes the screen on success.
 */
package com.talnelin.nim.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.widget.AlertDialogSimpleCommon;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.talnelin.nim.R;
import com.talnelin.nim.YtoNimSDK;
import com.talnelin.nim.entity.http.response.AutoReplyBean;
import com.talnelin.nim.im.main.activity.BaseNimActivity;
import com.talnelin.nim.presenter.AutoReplyPresenter;

public class AutoReplyActivity extends BaseNimActivity implements View.OnClickListener {

    private LinearLayout ll_back;
    private EditText et_reply;
    private TextView tv_confirm;
    private TextView tvCount;
    private LinearLayout switch_layout;
    /**
     * Created by addSwitchItemView rather than found in the layout; request sets it from the
     * server, and confirm reads it with isChoose.
     */
    private SwitchButton switchBtn;

    private SwitchButton.OnChangedListener onSwitchChangedListener = new SwitchButton.OnChangedListener() {
        @Override
        public void OnChanged(View v, boolean checkState) {
        }
    };

    /**
     * Shows the current length over 100: "hello" gives "5/100", and an empty box gives "0/100".
     */
    private void OnContentTextChanged(Editable s) {
        String sWord = s.toString();
        if (TextUtils.isEmpty(sWord)) {
            tvCount.setText("0/100");
        } else {
            tvCount.setText(sWord.length() + "/100");
        }
    }

    /**
     * Inflates one toggle row, sizes it to full width and the setting-item height, shows its
     * divider line and appends it to switch_layout. It returns the row's SwitchButton so the
     * caller can set and read it, so switch_layout must already be assigned.
     */
    private SwitchButton addSwitchItemView(String title, boolean initState) {
        ViewGroup item = (ViewGroup) getLayoutInflater().inflate(R.layout.nim_user_profile_toggle_item, null);
        item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.isetting_item_height)));
        TextView titleTextView = (TextView) item.findViewById(R.id.user_profile_title);
        titleTextView.setText(title);
        item.findViewById(R.id.line).setVisibility(View.VISIBLE);

        SwitchButton button = (SwitchButton) item.findViewById(R.id.user_profile_toggle);
        button.setCheck(initState);
        button.setOnChangedListener(onSwitchChangedListener);
        switch_layout.addView(item);

        return button;
    }

    /**
     * switch_layout is looked up before addSwitchItemView uses it, and every view exists before
     * request's callback writes to switchBtn and et_reply.
     */
    private void initview() {
        ll_back = findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        et_reply = findViewById(R.id.et_reply);
        tvCount = findViewById(R.id.tv_count);
        switch_layout = findViewById(R.id.switch_layout);

        // The switch starts off until the server reply sets it.
        switchBtn = addSwitchItemView("是否开启", false);
        et_reply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                OnContentTextChanged(s);
            }
        });
    }

    /**
     * Loads the saved setting for the cached account. On failure a blocking dialog closes the
     * screen. On success with data, the switch and text are filled; setText also fires the
     * TextWatcher, so the counter matches the loaded text. A null or empty message leaves the box
     * empty.
     */
    private void request() {
        AutoReplyPresenter.autoReplyFindRefresh(this, YtoNimCache.getAccount(), (isSuc, msg, data) -> {
            if (!isSuc) {
                showErrorDialog(msg);
                return;
            }

            if (data != null) {
                switchBtn.setCheck(data.isAutoReplyStatus());
                et_reply.setText(TextUtils.isEmpty(data.getMessage()) ? "" : data.getMessage());
            }
        });
    }

    /**
     * Falls back to a fixed text when msg is empty. The dialog cannot be cancelled by back or by
     * an outside touch, so its single button, which dismisses it and finishes the activity, is the
     * only way out.
     */
    private void showErrorDialog(String msg) {
        String str = TextUtils.isEmpty(msg) ? "请求失败" : msg;
        AlertDialogSimpleCommon dialog = new AlertDialogSimpleCommon(AutoReplyActivity.this).builder("", str, "", "确定");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setPositiveButton(YtoNimCache.getThemeColor(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public int getLayout() {
        return R.layout.nim_activity_autoreply;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_confirm) {
            // Checks connectivity first, so an offline tap only shows a toast and sends nothing.
            if (!NetworkUtil.isNetAvailable(this)) {
                ToastHelper.showToast(this, R.string.network_is_not_available);
                return;
            }

            // Trimmed, so surrounding spaces are not saved; a reply of only spaces is sent as an
            // empty string.
            String msg = et_reply.getText().toString().trim();
            AutoReplyPresenter.autoReplyUpdateRefresh(this, switchBtn.isChoose(), msg, YtoNimCache.getAccount(), (isSuc, msg1, data) -> {
                // The keyboard is hidden whatever the outcome. A failure shows a tip and keeps the
                // screen open for another try.
                hideKeyboard(et_reply);
                if (!isSuc) {
                    showTip(msg1);
                    return;
                }

                // Uses the application context for the toast because the activity finishes right
                // after.
                ToastHelper.showToast(YtoNimSDK.getAppContext(), "自动回复保存成功");
                finish();
            });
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

        // initview must run before request, whose callback writes into the views it sets up.
        initview();
        request();
    }
}
