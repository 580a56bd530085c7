package com.talnelin.steward.mvp.view.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.talnelin.steward.mvp.model.NewOwnerContract;
import com.talnelin.steward.mvp.presenter.MsgPresenter;
import com.talnelin.steward.mvp.presenter.NewOwnerPresenter;
import com.talnelin.steward.mvp.view.activity.liveness.LivenessActivity;
import com.talnelin.steward.mvp.view.activity.login.AccountSwitchActivity;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.base.BaseFragment;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.DataCleanManagerUtils;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The "Mine" tab: the user, the station's account, the Alipay binding, the post, the cache, the
 * app-use calendar, the account switch and logout.
 */
public class NewOwnerFragment extends BaseFragment implements NewOwnerContract.View {

    /** Equals the tag MsgActivity.switchFragment adds it under, so activity results reach it. */
    public static final String TAG = NewOwnerFragment.class.getSimpleName();

    public NewOwnerPresenter ownerPresenter;
    private NewFragmentOwnerBinding binding;
    private UserInfo userInfo;

    public static NewOwnerFragment newInstance(UserInfo userInfo) {
        NewOwnerFragment fragment = new NewOwnerFragment();
        Bundle bundle = new Bundle();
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
        userInfo = getArguments() != null ? (UserInfo) getArguments().getSerializable("com.talnelin.steward.bean.UserInfo") : null;
        if (userInfo != null) {
            binding.tvOwnerName.setText(userInfo.getEmployee_name());
            binding.tvOwnerId.setText(userInfo.getEmployee_code());
            binding.tvOwnerNode.setText(userInfo.getEmployee_node_name());
            binding.tvOwnerPhone.setText(userInfo.getEmployee_tel());
        }
        binding.tvOwnerVersion.setText("V" + AppUtil.getVersionName());

        binding.rlAlipay.setOnClickListener(v -> untieAlipay());
        binding.llClassify.setOnClickListener(v -> ownerPresenter.getPage());
        binding.rlCleanCache.setOnClickListener(v -> ownerPresenter.cleanLocalCache());
        binding.llActiveLevel.setOnClickListener(v -> startActivity(new Intent(getActivity(), LivenessActivity.class)));
        binding.tvSwitchAccount.setOnClickListener(v ->
                AccountSwitchActivity.startActivity(getActivity(), binding.tvSwitchAccount.getText().toString()));
        binding.tvOwnerQuit.setOnClickListener(v -> confirmLogout());

        ownerPresenter = new NewOwnerPresenter();
        ownerPresenter.attachView(this);
        showLocalCacheSize(DataCleanManagerUtils.getTotalCacheSize(getActivity()));
        ownerPresenter.getAccount();
        ownerPresenter.getEmpAlipayInfo();
        ownerPresenter.getBranchCredit();
    }

    /** The Alipay binding as cached by the presenter, or null. */
    private EmpAlipayInfo cachedAlipayInfo() {
        return JsonUtil.fromJson((String) SharedPreferencesUtil.getParam("empAlipayInfo", ""), EmpAlipayInfo.class);
    }

    private void untieAlipay() {
        EmpAlipayInfo info = cachedAlipayInfo();
        if (info == null || TextUtils.isEmpty(info.getAlipayAccount())) {
            return;
        }
        AlertDialogSimple dialog = new AlertDialogSimple(getActivity(), "确定解绑支付宝账号" + info.getAlipayAccount() + "？",
                "取消", "解绑", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
            @Override
            public void onNegativeClick() {
            }

            @Override
            public void onPositiveClick() {
                ownerPresenter.alipayUntying();
            }
        });
        dialog.show();
    }

    /** Logs out through the main screen's presenter; MsgActivity.Logout ends the session. */
    private void confirmLogout() {
        AlertDialogSimple dialog = new AlertDialogSimple(getActivity(), "确定退出登录？", "取消", "退出",
                new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
            @Override
            public void onNegativeClick() {
            }

            @Override
            public void onPositiveClick() {
                if (getActivity() instanceof MsgActivity && userInfo != null) {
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
        boolean bound = info != null && !TextUtils.isEmpty(info.getAlipayAccount());
        binding.ivAlipayContent.setText(bound ? info.getAlipayAccount() : "未绑定");
        if (info != null && !TextUtils.isEmpty(info.getAvatar())) {
            Glide.with(this).load(info.getAvatar()).error(R.drawable.img_user_yto).into(binding.ivOwner);
        }
    }

    @Override
    public void EmpAlipayReBack(boolean aBoolean, String message) {
        ToastUtil.toastCenter(getActivity(), message);
        if (aBoolean) {
            showAlipayInfo();
        }
    }

    @Override
    public void EmpAlipayInfoReBack(boolean aBoolean) {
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
        if (quartersResponse == null || !(quartersResponse.getData() instanceof List)) {
            ToastUtil.toastCenter(getActivity(), "暂无岗位信息");
            return;
        }
        List<String> codes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Object quarters : (List<?>) quartersResponse.getData()) {
            if (quarters instanceof Map) {
                codes.add(String.valueOf(((Map<?, ?>) quarters).get("quartersCode")));
                names.add(String.valueOf(((Map<?, ?>) quarters).get("quartersName")));
            }
        }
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
            ownerPresenter.getEmpAlipayInfo();
        }
    }

    /** "" means no link. */
    @Override
    public void onGetYtoSchool(String url) {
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
        binding.tvBranchCredit.setVisibility(branchCredit != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLocalCacheSize(String size) {
        binding.tvCleanLocalCache.setText(size);
    }

    @Override
    public void loadFailure(String errorMsg) {
        super.loadFailure(errorMsg);
        closeLoadingDialog();
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.toastCenter(getActivity(), errorMsg);
        }
    }

    @Override
    public void onDestroy() {
        if (ownerPresenter != null) {
            ownerPresenter.unsubscribe();
        }
        super.onDestroy();
    }
}
