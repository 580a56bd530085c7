/*
 * Lets the user enter a walker number and then, after confirming in a dialog, either unlock that
 * number or unbind its phone number through WalkerManagementPresenter. The input enables both
 * action buttons only while it is non-empty. A confirmation shows a loading dialog, disables the
 * other button and sends the number with the signed-in user's node code. The presenter answers
 * through onDeviceUnlock, onLeaveJob or loadFailure; the first two share handleUnbindResult, which
 * clears the input and shows a toast or the returned message. initView must run before any click,
 * since it creates the presenter and reads userInfo.
 */
package com.talnelin.steward.mvp.view.activity.walker_management;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.HelpCenterEntity;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.http.response.WalkerManagementResponse;
import com.talnelin.steward.mvp.model.WalkerManagementContract;
import com.talnelin.steward.mvp.presenter.WalkerManagementPresenter;
import com.talnelin.steward.mvp.view.base.BaseActivity;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.HelpCenterUtil;

public class WalkerManagementActivity extends BaseActivity implements WalkerManagementContract.View {



    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.ll_close)
    public LinearLayout llClose;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.iv_scan)
    public ImageView ivScan;

    @BindView(R.id.ll_scan)
    public LinearLayout llScan;

    @BindView(R.id.iv_settings)
    public ImageView ivSettings;

    @BindView(R.id.ll_settings)
    public LinearLayout llSettings;

    @BindView(R.id.tv_ok)
    public TextView tvOk;

    @BindView(R.id.ll_ok)
    public LinearLayout llOk;

    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;

    /**
     * 解锁编辑框
     */
    @BindView(R.id.et_walker_content)
    public EditText etWalkerContent;

    /**
     * 解锁button
     */
    @BindView(R.id.btn_walker_lock)
    public Button btnWalkerLock;

    /**
     * 解除绑定button
     */
    @BindView(R.id.btn_walker_unbind)
    public Button btnWalkerUnbind;

    @BindView(R.id.iv_help)
    public ImageView iv_help;



    /**
     * 行者管理
     */
    public WalkerManagementPresenter presenter;

    /**
     * 行者编号
     */
    public String walkerNo;

    public UserInfo userInfo;


    /**
     * Each dialog is created on the first tap of its button and reused afterwards.
     */
    private AlertDialogSimple lockDialog;
    private AlertDialogSimple unbindDialog;


    /**
     * 打开帮助中心
     */
    private void openHelpCenter(final ToolItem toolItem, final View v) {


        // The url and identifier are sent empty; only the menu id varies: the launching ToolItem's
        // item id, or empty when no ToolItem was passed.
        HelpCenterEntity param = new HelpCenterEntity();
        param.setUrl("");
        param.setIdentifier("");
        param.setMenuId(toolItem != null ? toolItem.getItemId() : "");

        HelpCenterUtil.helpCenterPage(WalkerManagementActivity.this, param);
    }

    /**
     * 初始化
     */
    private void initView() {
        tvTitle.setText("行者管理");
        presenter = new WalkerManagementPresenter();
        presenter.attachView(this);
        // userInfo is the signed-in user. Its node code is sent with both requests.
        userInfo = App.getUserInfo();

    }

    /**
     * The ToolItem travels as a Serializable extra under the key "toolItem", which onViewCreated
     * reads back with that same key.
     */
    public static void startWalkerManagementActivity(Context context, ToolItem toolItem) {
        Intent intent = new Intent(context, WalkerManagementActivity.class);
        intent.putExtra("toolItem", toolItem);
        context.startActivity(intent);
    }


    @OnClick({R.id.ll_back,R.id.btn_walker_lock,R.id.btn_walker_unbind})
    public void OnClick(View view) {
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_walker_lock:

                // The listener reads the walkerNo field when the user confirms, not when the
                // dialog is built, so the reused dialog sends the current input.
                if (lockDialog == null){
                    lockDialog = new AlertDialogSimple(getContext(), "解除工号锁定", "是否解除工号锁定？", "取消", "确定", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {

                        @Override
                        public void onNegativeClick() {
                            lockDialog.dismiss();
                        }

                        @Override
                        public void onPositiveClick() {
                            showLoadingDialog();
                            // Only the unbind button is disabled here; OnTextChanged sets it again
                            // on the next change of the input, including the clear done by
                            // handleUnbindResult.
                            btnWalkerUnbind.setEnabled(false);

                            // The outcome arrives in onDeviceUnlock or in loadFailure.
                            presenter.deviceUnlock(walkerNo, userInfo.getEmployee_node_code());

                            lockDialog.dismiss();
                        }
                    });
                }
                lockDialog.show();
                break;
            case R.id.btn_walker_unbind:

                if (unbindDialog == null){

                    unbindDialog = new AlertDialogSimple(getContext(), "电话号码解绑", "是否电话号码解绑？", "取消", "确定", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                        @Override
                        public void onNegativeClick() {

                            unbindDialog.dismiss();

                        }

                        @Override
                        public void onPositiveClick() {
                            showLoadingDialog();
                            // Mirrors the lock case: here the lock button is disabled while the
                            // leave-job request runs.
                            btnWalkerLock.setEnabled(false);

                            // The outcome arrives in onLeaveJob or in loadFailure.
                            presenter.leaveJob(walkerNo, userInfo.getEmployee_node_code());

                            unbindDialog.dismiss();

                        }
                    });
                }
                unbindDialog.show();


                break;
            default:
                break;
        }
    }


    @OnTextChanged(value = R.id.et_walker_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void OnTextChanged(Editable editable) {
        // Runs after every change to the input, including setText calls, which keeps walkerNo
        // equal to the input text.
        walkerNo = editable.toString();

        // Example: typing one character enables both buttons; deleting it, or the setText("") in
        // handleUnbindResult, disables both again.
        if (!TextUtils.isEmpty(walkerNo)){
            // 设置为可点击
            btnWalkerLock.setEnabled(true);
            btnWalkerUnbind.setEnabled(true);


        } else {
            // 设置为不可点击
            btnWalkerLock.setEnabled(false);
            btnWalkerUnbind.setEnabled(false);
        }
    }


    /**
     * 解锁/解绑结果处理
     * @param response
     */
    public void handleUnbindResult(WalkerManagementResponse response, int isPhoneJob) {
        closeLoadingDialog();
        // Clearing the input fires OnTextChanged, which empties walkerNo and disables both buttons
        // until a new number is typed.
        etWalkerContent.setText("");

        WalkerManagementResponse.DataBean body = response.getData();
        // A null data body ends the handling with no toast or tip, after the input has already
        // been cleared.
        if (null != body) {
            // Only error code "1000" counts as success; any other code shows the body's message
            // through showTip.
            if ("1000".equals(body.getErrorCode())) {
                // 成功
                if (isPhoneJob == 0) {
                    // isPhoneJob is 0 from onDeviceUnlock and 1 from onLeaveJob; any other value
                    // would show no toast.
                    ToastUtil.showToastCenterDebounce(this, "解除工号锁定成功");
                } else if (isPhoneJob == 1) {
                    ToastUtil.showToastCenterDebounce(this, "电话号码解绑成功");
                }
            } else {
                // 失败
                showTip(body.getMessage());
            }

        }
    }



    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // 初始化view
        initView();

        // Null when the activity was started without the "toolItem" extra; openHelpCenter then
        // sends an empty menu id.
        final ToolItem toolItem = (ToolItem) getIntent().getSerializableExtra("toolItem");

        // 打开帮助中心
        iv_help.setVisibility(View.VISIBLE);
        iv_help.setOnClickListener(v -> openHelpCenter(toolItem, v));
    }


    @Override
    public int getLayout() {
        return R.layout.activity_walker_management;
    }

    /**
     * 解锁 成功回调
     * @param response
     */
    @Override
    public void onDeviceUnlock(WalkerManagementResponse response) {
        handleUnbindResult(response, 0);

    }

    /**
     * 解绑 成功回调
     * @param response
     */
    @Override
    public void onLeaveJob(WalkerManagementResponse response) {
        handleUnbindResult(response, 1);
    }

    /**
     * 失败回调
     *
     * @param msg
     */
    @Override
    public void loadFailure(String msg) {
        super.loadFailure(msg);
        // Closes the loading dialog opened on confirmation; the input is kept, so the button
        // disabled on confirmation stays off until the text changes.
        closeLoadingDialog();
        showTip(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is set only in initView, which onViewCreated calls before this runs.
        presenter.unsubscribe();
    }

}
