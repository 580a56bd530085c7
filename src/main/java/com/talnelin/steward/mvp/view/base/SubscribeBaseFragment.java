/*
 * Gives subscription screens a shared base that loads subscription settings, owns the settings
 * dialog and passes QR scan results to a callback. onCreate registers the fragment on the default
 * EventBus and attaches a BaseSubscriptionPresenter with this fragment as its view. It then builds
 * a SubscribeSettingsView wired to that same presenter and loads settings, either from the local
 * store or from the presenter. Presenter replies arrive through onGetSettings, onAddSubscription
 * and loadFailure, and each of these closes the loading dialog. A scan starts from toScanActivity,
 * and its result later arrives on the main thread as a QRScanEvent.
 */
package com.talnelin.steward.mvp.view.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.App;
import com.talnelin.steward.data.greendao.manager.EntityManager;
import com.talnelin.steward.entity.bean.SubscriptionSettingsWrapper;
import com.talnelin.steward.entity.event.ClickSubscribeEvent;
import com.talnelin.steward.entity.event.QRScanEvent;
import com.talnelin.steward.mvp.model.BaseSubscriptionContract;
import com.talnelin.steward.mvp.presenter.BaseSubscriptionPresenter;
import com.talnelin.steward.mvp.view.activity.scan.QRScanActivity;
import com.talnelin.steward.mvp.view.widget.SubscribeSettingsView;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.MPermission;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订阅管理
 */
public abstract class SubscribeBaseFragment extends BaseFragment implements BaseSubscriptionContract.View {
    /**
     * Receiver for scan text; while it is null, QRScanEvents that reach this fragment are ignored.
     */
    private ScanEventCallback   scanEventCallback;
    private BaseSubscriptionPresenter presenter;
    public SubscribeSettingsView subscribeSettingsView;
    public boolean settingsFlag = false;

    /**
     * Implemented by whoever needs the text of a finished QR scan together with the accept tag
     * carried by the event.
     */
    public interface ScanEventCallback {
        void onScanText(String text, String acceptType);
    }

    /**
     * 加载订阅设置，本地无数据时线上请求
     */
    private void loadSubscriptionSettings() {
        // Starts true, so any failure below falls through to an online request: no cached entity,
        // an exception while reading it, the switch off, or an invalid string.
        boolean requestSettingsFlag = true;
        try {
            // 获取本地营运设置
            String settingsData = EntityManager.getSubscriptionSettingsEntityHelper()
                    .getSubscriptionSettingsEntity(App.getUserInfo().getEmployee_code()).getSettingsString();
            // The cached string is used only when DynamicToolDataUtil allows it and StringUtil
            // accepts the string as valid.
            if (DynamicToolDataUtil.isGetSubscriptionSettings() && StringUtil.isStringValid(settingsData)){
                SubscriptionSettingsWrapper data = JsonUtil.fromJson(settingsData, SubscriptionSettingsWrapper.class);
                if (null != data)
                    subscribeSettingsView.setSettingsData(data);
                // Set once fromJson returns, whether or not it returned null, so a valid cached
                // string alone suppresses the online request.
                requestSettingsFlag = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The loading dialog shown here stays up until onGetSettings or loadFailure closes it.
        if (requestSettingsFlag) {
            // 线上请求营运设置
            presenter.getSettings();
            showLoadingDialog();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws on a second register call for the same subscriber, so the call is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter = new BaseSubscriptionPresenter();
        presenter.attachView(this);
        // The settings view has to exist and hold the presenter before loadSubscriptionSettings
        // writes cached settings into it.
        subscribeSettingsView = new SubscribeSettingsView();
        subscribeSettingsView.setBaseSubscriptionPresenter(presenter);
        loadSubscriptionSettings();
    }

    /**
     * 订阅
     * @param clickSubscribeEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickSubscribe(ClickSubscribeEvent clickSubscribeEvent){

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the destroyed fragment receives no further
        // events.
        EventBus.getDefault().unregister(this);
        presenter.unsubscribe();
    }

    public void setScanEventCallback(ScanEventCallback scanEventCallback) {
        this.scanEventCallback = scanEventCallback;
    }

    /**
     * Runs on the main thread for each posted QRScanEvent while this fragment is registered, and
     * does nothing until setScanEventCallback has supplied a callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getQRScanEvent(QRScanEvent event) {
        if (null != event && null != scanEventCallback) {
            QRScanEvent v = event;
            Log.e("QRScanEvent end", event.hashCode()+"      "+this.getClass().getSimpleName()+hashCode());
            scanEventCallback.onScanText(v.getText(), v.getAcceptTag());
        }
    }

    /**
     * Lets onRequestPermissionsResult recognise replies to the scan permission request.
     */
    private static final int SCAN_PERMISSION_REQUEST_CODE = 24;          //扫描权限请求码

    /**
     * When any of the three permissions is missing, this only requests them, and the scan then
     * starts from onRequestPermissionsResult once all are granted. The host activity's local class
     * name is passed to QRScanActivity.
     */
    public void toScanActivity() {
        String[] permissions = new String[]{MPermission.CAMERA, MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE};
        if (!MPermission.getInstance(getActivity()).checkAllPermissions(permissions)) {
            requestPermissions(permissions, SCAN_PERMISSION_REQUEST_CODE);
        } else {
            QRScanActivity.startQRScanActivity(getActivity(), getActivity().getLocalClassName());
        }
    }
    /**
     * Follows the same flow as toScanActivity(), but passes multipleScan to QRScanActivity when
     * the permissions are already held.
     */
    public void toScanActivity(Boolean multipleScan) {
        String[] permissions = new String[]{MPermission.CAMERA, MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE};
        if (!MPermission.getInstance(getActivity()).checkAllPermissions(permissions)) {
            requestPermissions(permissions, SCAN_PERMISSION_REQUEST_CODE);
        } else {
            QRScanActivity.startQRScanActivity(getActivity(), getActivity().getLocalClassName(), multipleScan);
        }
    }
    /**
     * Lets the base class handle the error first, then hides any loading dialog left open by a
     * settings or subscription request.
     */
    @Override
    public void loadFailure(String err) {
        super.loadFailure(err);
        closeLoadingDialog();
    }

    /**
     * Shows the status text in a long toast, then closes both the loading dialog and the settings
     * dialog.
     */
    @Override
    public void onAddSubscription(String status) {
        onEvent(getActivity(),"订阅成功");
        ToastUtil.showToastLonger(getActivity(), status);
        closeLoadingDialog();
        subscribeSettingsView.dismiss();
    }

    /**
     * A null wrapper leaves the settings view unchanged.
     */
    @Override
    public void onGetSettings(SubscriptionSettingsWrapper subscriptionSettingsWrapper) {
        closeLoadingDialog();
        if (null != subscriptionSettingsWrapper)
            subscribeSettingsView.setSettingsData(subscriptionSettingsWrapper);
    }

    /**
     * 服务单条信息中弹出订阅弹框
     */
    public void showSubscribeSettingsDialog() {
        // Uses the host activity's platform FragmentManager, so the fragment has to be attached
        // when this is called.
        subscribeSettingsView.show(getActivity().getFragmentManager(), "SubscribeSettingsView");
    }

    /**
     * Subclasses that override this must call super so that scan permission handling still runs.
     */
    @CallSuper
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean allPermissionGranted = true;
        boolean showTip = false;
        if (requestCode == SCAN_PERMISSION_REQUEST_CODE) {
            // Any denied permission blocks the scan. If the system would no longer show a
            // rationale for a denied permission, the user also gets a tip to open app settings.
            // For example, if only the camera is denied and a rationale is still available,
            // allPermissionGranted ends false and showTip stays false, so nothing is shown.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {

                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        showTip = true;
                    }
                    allPermissionGranted = false;
                }
            }

            // Only a full grant starts the scan, and this path uses the single-argument overload.
            if (allPermissionGranted) {
                QRScanActivity.startQRScanActivity(getActivity(), getActivity().getLocalClassName());
                return;
            }
        }

        // showTip can become true only for the scan request code, because other codes skip the
        // loop.
        if (showTip) {
            MPermission.getInstance(getActivity()).showDialogTipUserGoToAppSettting(permissions);
        }
    }
}
