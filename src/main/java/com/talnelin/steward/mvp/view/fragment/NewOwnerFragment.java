/*
 * Builds the "Mine" screen from the UserInfo argument, then wires each row to a presenter request,
 * an input or confirm dialog, or another activity. initView attaches three presenters with this
 * fragment as their view, and their results come back through the ReBack and on* callbacks. Those
 * callbacks update the binding or start the next request. The Alipay binding is always read from
 * the "empAlipayInfo" preference, not from callback arguments. A station account change runs as
 * input, then either insert or SMS code and update, then a fresh getAccount. Clicks and callbacks
 * use binding and the presenters, which exist only once initView has run.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.R;
import com.talnelin.steward.databinding.NewFragmentOwnerBinding;
import com.talnelin.steward.entity.bean.EmpAlipayInfo;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.http.response.BranchCreditResponse;
import com.talnelin.steward.entity.http.response.QuartersResponse;
import com.talnelin.steward.entity.http.response.QueryAccountResponse;
import com.talnelin.steward.entity.http.response.SendMessageResponse;
import com.talnelin.steward.finger.FingerUtil;
import com.talnelin.steward.mvp.model.AccountAlipayContract;
import com.talnelin.steward.mvp.model.AssistAuthenticationContract;
import com.talnelin.steward.mvp.model.NewOwnerContract;
import com.talnelin.steward.mvp.presenter.AccountAlipayPresenter;
import com.talnelin.steward.mvp.presenter.AssistAuthenticationPresenter;
import com.talnelin.steward.mvp.presenter.MsgPresenter;
import com.talnelin.steward.mvp.presenter.NewOwnerPresenter;
import com.talnelin.steward.mvp.view.activity.liveness.LivenessActivity;
import com.talnelin.steward.mvp.view.activity.login.AccountSwitchActivity;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.activity.message.SettingActivity;
import com.talnelin.steward.mvp.view.activity.message.SubscriptionCenterActivity;
import com.talnelin.steward.mvp.view.activity.chat.CustomShareActivity;
import com.talnelin.steward.mvp.view.base.BaseFragment;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.DataCleanManagerUtils;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;
import com.talnelin.steward.util.printset.PrintUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The "Mine" tab: the user, the station's account, the Alipay binding, the post, the cache, the
 * app-use calendar, the account switch and logout.
 */
public class NewOwnerFragment extends BaseFragment implements NewOwnerContract.View, AccountAlipayContract.View,
        AssistAuthenticationContract.View {

    /** Equals the tag MsgActivity.switchFragment adds it under, so activity results reach it. */
    public static final String TAG = NewOwnerFragment.class.getSimpleName();

    /**
     * Set in initView, like the other two presenters; each is attached to this fragment so their
     * results arrive in the callbacks below.
     */
    public NewOwnerPresenter ownerPresenter;
    private NewFragmentOwnerBinding binding;
    private UserInfo userInfo;
    private AccountAlipayPresenter accountAlipayPresenter;
    private AssistAuthenticationPresenter assistAuthenticationPresenter;
    /** The station's account record and the new account waiting for its SMS code. */
    private QueryAccountResponse.DataBean stationAccount;
    /**
     * Holds the typed account between sending the SMS code and entering it in
     * onSendMessageAccount.
     */
    private String newStationAccount;
    /**
     * Stored before updatePhone is sent, so that updatePoneView can show the number once the
     * change succeeds.
     */
    private String newPhone;

    public static NewOwnerFragment newInstance(UserInfo userInfo) {
        NewOwnerFragment fragment = new NewOwnerFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read back in initView.
        bundle.putSerializable("com.talnelin.steward.bean.UserInfo", userInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_fragment_owner;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void initView() {
        binding = NewFragmentOwnerBinding.bind(mView);
        // Null when there are no arguments; the name rows then keep their layout text, and
        // employee code and phone fall back to "" further down.
        userInfo = getArguments() != null ? (UserInfo) getArguments().getSerializable("com.talnelin.steward.bean.UserInfo") : null;
        if (userInfo != null) {
            binding.tvOwnerName.setText(userInfo.getEmployee_name());
            binding.tvOwnerId.setText(userInfo.getEmployee_code());
            binding.tvOwnerNode.setText(userInfo.getEmployee_node_name());
            binding.tvOwnerPhone.setText(userInfo.getEmployee_tel());
        }
        binding.tvOwnerVersion.setText("V" + AppUtil.getVersionName());

        binding.rlAlipay.setOnClickListener(v -> onAlipayRow());
        binding.llClassify.setOnClickListener(v -> ownerPresenter.getPage());
        binding.rlCleanCache.setOnClickListener(v -> ownerPresenter.cleanLocalCache());
        binding.llActiveLevel.setOnClickListener(v -> startActivity(new Intent(getActivity(), LivenessActivity.class)));
        // Passes the current text of the switch-account label to AccountSwitchActivity.
        binding.tvSwitchAccount.setOnClickListener(v ->
                AccountSwitchActivity.startActivity(getActivity(), binding.tvSwitchAccount.getText().toString()));
        binding.tvOwnerQuit.setOnClickListener(v -> confirmLogout());
        binding.rlAvatarUserInfo.setOnClickListener(v -> input("修改手机号", binding.tvOwnerPhone.getText().toString(), phone -> {
            newPhone = phone;
            assistAuthenticationPresenter.updatePhone(phone, userInfo != null ? userInfo.getEmployee_code() : "");
        }));
        binding.rlAlipayAccount.setOnClickListener(v -> input("网点支付宝账号", "", this::saveStationAccount));
        binding.rlKpi.setOnClickListener(v -> openTool("KpiController", "请联系经理配置网点驾驶舱菜单权限！"));
        binding.llCertification.setOnClickListener(v -> openTool("Certification", "请联系经理配置实名查验菜单权限！"));
        binding.llNetworking.setOnClickListener(v -> ownerPresenter.getYtoSchool());
        binding.llOne.setOnClickListener(v -> startActivity(new Intent(getActivity(), SubscriptionCenterActivity.class)));
        binding.llNetsound.setOnClickListener(v -> startActivity(new Intent(getActivity(), SettingActivity.class)));
        binding.llPrinterSettings.setOnClickListener(v -> PrintUtil.startPrintSetting(getActivity()));
        binding.llShareApp.setOnClickListener(v -> startActivity(new Intent(getActivity(), CustomShareActivity.class)));
        // Fingerprint login is stored per employee code, or under "" when there is no user.
        String account = userInfo != null ? userInfo.getEmployee_code() : "";
        binding.switchButtonFinger.setChecked(FingerUtil.getUSERR_isFINGER(account));
        // The row and the switch share this listener; it flips the shown state and saves the new
        // one, so the stored flag follows what the switch displays.
        View.OnClickListener finger = v -> {
            binding.switchButtonFinger.setChecked(!binding.switchButtonFinger.isChecked());
            FingerUtil.setUSERR_isFINGER(account, binding.switchButtonFinger.isChecked());
        };
        binding.rlFingetset.setOnClickListener(finger);
        binding.switchButtonFinger.setOnClickListener(finger);

        // The presenters must be attached before the requests at the end of initView, whose
        // results reach this view through its callbacks.
        ownerPresenter = new NewOwnerPresenter();
        ownerPresenter.attachView(this);
        accountAlipayPresenter = new AccountAlipayPresenter();
        accountAlipayPresenter.attachView(this);
        assistAuthenticationPresenter = new AssistAuthenticationPresenter();
        assistAuthenticationPresenter.attachView(this);
        showLocalCacheSize(DataCleanManagerUtils.getTotalCacheSize(getActivity()));
        // Loads the station account, the Alipay binding and the branch credit; each result comes
        // back through a callback rather than a return value.
        ownerPresenter.getAccount();
        ownerPresenter.getEmpAlipayInfo();
        ownerPresenter.getBranchCredit();
    }

    /** The Alipay binding as cached by the presenter, or null. */
    private EmpAlipayInfo cachedAlipayInfo() {
        // Parses the stored JSON string; the default "" is used when the preference has not been
        // written.
        return JsonUtil.fromJson((String) SharedPreferencesUtil.getParam("empAlipayInfo", ""), EmpAlipayInfo.class);
    }

    private interface Input {
        void entered(String text);
    }

    /** Asks for one line of text; an empty entry is not passed on. */
    private void input(String title, String text, Input input) {
        // The text is trimmed before both the check and the hand-off: "  abc " is passed on as
        // "abc", and an entry of only spaces closes the dialog with no call.
        EditText field = new EditText(getActivity());
        field.setSingleLine(true);
        field.setText(text);
        field.setHint(title);
        new AlertDialog.Builder(getActivity()).setTitle(title).setView(field)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (!TextUtils.isEmpty(field.getText().toString().trim())) {
                        input.entered(field.getText().toString().trim());
                    }
                }).show();
    }

    private void openTool(String pushName, String missing) {
        // A null item means no tool with this push name was found, and the given message is shown
        // instead of opening anything.
        ToolItem toolItem = DynamicToolDataUtil.getToolItemByPushName(pushName);
        if (toolItem != null) {
            ActivityUtil.toSpecificToolActivity(getActivity(), toolItem, null);
        } else {
            ToastUtil.toastCenter(getActivity(), missing);
        }
    }

    /** A new station account is inserted; a change of the set one is confirmed by SMS code. */
    private void saveStationAccount(String account) {
        // With no account record, or one without a number, the account is inserted directly;
        // otherwise the change waits for an SMS code.
        if (stationAccount == null || TextUtils.isEmpty(stationAccount.getAccountNumber())) {
            accountAlipayPresenter.insertAccount(account);
        } else {
            newStationAccount = account;
            // The code goes to the user's phone, or "" is sent when there is no user.
            accountAlipayPresenter.sendMessageAccount(userInfo != null ? userInfo.getEmployee_tel() : "");
        }
    }

    /** Bound: untie; not bound: the Alipay sign-in's auth code binds the account. */
    private void onAlipayRow() {
        EmpAlipayInfo info = cachedAlipayInfo();
        // When no account is bound, the entered auth code goes to getEmpInfoToAlipay;
        // EmpAlipayReBack then shows the outcome.
        if (info == null || TextUtils.isEmpty(info.getAlipayAccount())) {
            input("支付宝授权码", "", ownerPresenter::getEmpInfoToAlipay);
            return;
        }
        // The one-slot array lets the listener reach the dialog it is being passed into, since the
        // dialog does not exist yet when the listener is created.
        AlertDialogSimple[] dialogs = new AlertDialogSimple[1];
        AlertDialogSimple dialog = dialogs[0] = new AlertDialogSimple(getActivity(), "确定解绑支付宝账号" + info.getAlipayAccount() + "？",
                "取消", "解绑", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
            @Override
            public void onNegativeClick() {
                dialogs[0].dismiss();
            }

            @Override
            public void onPositiveClick() {
                dialogs[0].dismiss();
                ownerPresenter.alipayUntying();
            }
        });
        dialog.show();
    }

    /** Logs out through the main screen's presenter; MsgActivity.Logout ends the session. */
    private void confirmLogout() {
        AlertDialogSimple[] dialogs = new AlertDialogSimple[1];
        AlertDialogSimple dialog = dialogs[0] = new AlertDialogSimple(getActivity(), "确定退出登录？", "取消", "退出",
                new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
            @Override
            public void onNegativeClick() {
                dialogs[0].dismiss();
            }

            @Override
            public void onPositiveClick() {
                dialogs[0].dismiss();
                // Logout runs only when the host is MsgActivity and a user is known; otherwise
                // confirming just closes the dialog.
                if (getActivity() instanceof MsgActivity && userInfo != null) {
                    // A new MsgPresenter is attached to the activity, so the logout result goes to
                    // MsgActivity, not to this fragment.
                    MsgPresenter msgPresenter = new MsgPresenter();
                    msgPresenter.attachView((MsgActivity) getActivity());
                    msgPresenter.Logout(userInfo.getEmployee_code(), userInfo.getEmployee_node_code());
                }
            }
        });
        dialog.show();
    }

    private void showAlipayInfo() {
        EmpAlipayInfo info = cachedAlipayInfo();
        // Bound means a non-empty account name; the post name and the avatar rows are changed only
        // when their values exist, so a missing value leaves the previous text or image.
        boolean bound = info != null && !TextUtils.isEmpty(info.getAlipayAccount());
        binding.ivAlipayContent.setText(bound ? info.getAlipayAccount() : "未绑定");
        if (info != null && !TextUtils.isEmpty(info.getQuartersName())) {
            ((TextView) mView.findViewById(R.id.tv_quarters_name)).setText(info.getQuartersName());
        }
        if (info != null && !TextUtils.isEmpty(info.getAvatar())) {
            Glide.with(this).load(info.getAvatar()).error(R.drawable.img_user_yto).into(binding.ivOwner);
        }
    }

    @Override
    public void EmpAlipayReBack(boolean aBoolean, String message) {
        ToastUtil.toastCenter(getActivity(), message);
        // Only success re-reads the cached binding, while the message is shown either way.
        if (aBoolean) {
            showAlipayInfo();
        }
    }

    @Override
    public void EmpAlipayInfoReBack(boolean aBoolean) {
        // The flag is ignored and the screen is refreshed from the preference in every case.
        showAlipayInfo();
    }

    @Override
    public void AlipayUntyingReBack(Boolean aBoolean, String message) {
        ToastUtil.toastCenter(getActivity(), message);
        if (aBoolean) {
            showAlipayInfo();
        }
    }

    @Override
    public void GetAccountReBack(QueryAccountResponse.DataBean dataBean) {
        // Kept for saveStationAccount and for the id used when updating after the SMS code.
        stationAccount = dataBean;
        // A record without a number counts as not set, and the name row is then cleared.
        boolean set = dataBean != null && !TextUtils.isEmpty(dataBean.getAccountNumber());
        binding.tvAlipayAccount.setText(set ? dataBean.getAccountNumber() : "未设置");
        binding.tvAlipayAccountName.setText(set ? dataBean.getStationName() : "");
    }

    @Override
    public void GetAccountReBackFailure(String message) {
        ToastUtil.toastCenter(getActivity(), message);
    }

    /** The posts come as a list of {quartersCode, quartersName}; one is picked and saved. */
    @Override
    public void QuartersReBack(QuartersResponse quartersResponse) {
        // The data field is untyped here and must be a List, or no choice is offered.
        if (quartersResponse == null || !(quartersResponse.getData() instanceof List)) {
            ToastUtil.toastCenter(getActivity(), "暂无岗位信息");
            return;
        }
        List<String> codes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Object quarters : (List<?>) quartersResponse.getData()) {
            // Entries that are not maps are skipped, so codes and names stay aligned by position.
            // A map without a key adds the text "null", for example a post with no quartersCode.
            if (quarters instanceof Map) {
                codes.add(String.valueOf(((Map<?, ?>) quarters).get("quartersCode")));
                names.add(String.valueOf(((Map<?, ?>) quarters).get("quartersName")));
            }
        }
        // The tapped position picks the matching code and name.
        new AlertDialog.Builder(getActivity())
                .setTitle("选择岗位")
                .setItems(names.toArray(new String[0]), (dialog, which) ->
                        ownerPresenter.updateQuarters(codes.get(which), names.get(which)))
                .show();
    }

    @Override
    public void UpdateQuartersReBack(boolean isSuccess, String msg) {
        ToastUtil.toastCenter(getActivity(), isSuccess ? "岗位修改成功" : msg);
        if (isSuccess) {
            // Reloads the Alipay info, which carries the post name shown by showAlipayInfo.
            ownerPresenter.getEmpAlipayInfo();
        }
    }

    /** "" means no link. */
    @Override
    public void onGetYtoSchool(String url) {
        // An empty url opens nothing; otherwise a ToolItem is built on the spot to open the link
        // like any other tool.
        if (!TextUtils.isEmpty(url)) {
            ToolItem toolItem = new ToolItem();
            toolItem.setItemName("学院");
            toolItem.setItemPushName("YtoSchool");
            toolItem.setItemHtmlPushUrl(url);
            ActivityUtil.toSpecificToolActivity(getActivity(), toolItem, null);
        }
    }

    @Override
    public void onBranchCredit(BranchCreditResponse.DataBean branchCredit) {
        // The credit row is hidden when there is no data; otherwise it shows the score and level,
        // as in "95分 A".
        binding.tvBranchCredit.setVisibility(branchCredit != null ? View.VISIBLE : View.GONE);
        if (branchCredit != null) {
            binding.tvBranchCredit.setText(branchCredit.getScore() + "分 " + branchCredit.getLevel());
        }
    }

    @Override
    public void onInsertAccount(SendMessageResponse sendMessageResponse, String accountAlipay) {
        ToastUtil.toastCenter(getActivity(), sendMessageResponse.getMessage());
        // Status 0 is treated as success and reloads the account so the new number appears.
        if (sendMessageResponse.getStatus() == 0) {
            ownerPresenter.getAccount();
        }
    }

    /** type 0: the code was sent to the user's phone. */
    @Override
    public void onSendMessageAccount(String baseModel, int type) {
        ToastUtil.toastCenter(getActivity(), baseModel);
        if (type == 0) {
            // stationAccount was non-null when the code was requested, and its id names the record
            // to change to newStationAccount.
            input("短信验证码", "", code -> accountAlipayPresenter.updateAccount(stationAccount.getId(), newStationAccount, code));
        }
    }

    @Override
    public void onUpdateAccount(String s, int type, String mUserId) {
        ToastUtil.toastCenter(getActivity(), s);
        // Type 0 is treated as success and reloads the account rows.
        if (type == 0) {
            ownerPresenter.getAccount();
        }
    }

    @Override
    public void updatePoneView() {
        binding.tvOwnerPhone.setText(newPhone);
        ToastUtil.toastCenter(getActivity(), "手机号修改成功");
    }

    @Override
    public void showLocalCacheSize(String size) {
        binding.tvCleanLocalCache.setText(size);
    }

    @Override
    public void loadFailure(String errorMsg) {
        // Closes the loading dialog and shows the message only when it is not empty.
        super.loadFailure(errorMsg);
        closeLoadingDialog();
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.toastCenter(getActivity(), errorMsg);
        }
    }

    @Override
    public void onDestroy() {
        // Presenters are released before super.onDestroy.
        if (ownerPresenter != null) {
            ownerPresenter.unsubscribe();
        }
        if (accountAlipayPresenter != null) {
            // Both presenters are created together in initView, so the one null check covers both.
            accountAlipayPresenter.unsubscribe();
            assistAuthenticationPresenter.unsubscribe();
        }
        super.onDestroy();
    }
}
