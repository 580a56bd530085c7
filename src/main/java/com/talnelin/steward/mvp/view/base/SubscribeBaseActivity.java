/*
 * Activity base for screens that add subscriptions and scan QR codes for them. It stays registered
 * with EventBus for its lifetime and passes QRScanEvent text and tag to a callback set by the
 * subclass. A successful subscription is reported with a toast and an analytics event.
 * toScanActivity checks camera and storage permissions and either opens QRScanActivity at once or
 * requests them. onRequestPermissionsResult then opens the scanner when all were granted, or
 * points the user to app settings when one was permanently denied.
 */
package com.talnelin.steward.mvp.view.base;

import android.app.DialogFragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.talnelin.common.util.ToastUtil;
import com.talnelin.steward.entity.bean.SubscriptionSettingsWrapper;
import com.talnelin.steward.entity.event.ClickSubscribeEvent;
import com.talnelin.steward.entity.event.QRScanEvent;
import com.talnelin.steward.mvp.model.BaseSubscriptionContract;
import com.talnelin.steward.mvp.view.activity.scan.QRScanActivity;
import com.talnelin.steward.mvp.view.widget.SubscribeSettingsView;
import com.talnelin.steward.util.MPermission;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class SubscribeBaseActivity extends BaseActivity implements BaseSubscriptionContract.View {

    /**
     * Request code that links the permission request in toScanActivity to its result.
     */
    private static final int REQUEST_SCAN_PERMISSIONS = 24;
    private ScanEventCallback scanEventCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; EventBus throws if the same instance is registered
        // twice, so subclasses should not register it again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAddSubscription(String message) {
        // Hides any loading dialog before showing the server message as a toast.
        closeLoadingDialog();
        ToastUtil.showToast(this, message);
        onEvent(this, "订阅成功");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getQRScanEvent(QRScanEvent event) {
        // Delivered on the main thread; when no callback is set, the scanned text is dropped.
        if (event != null) {
            if (null != scanEventCallback) {
                scanEventCallback.onScanText(event.getText(), event.getAcceptTag());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickSubscribe(ClickSubscribeEvent event) {

    }

    /**
     * 显示订阅设置窗口
     */
    public void showSubscribeSettingsDialog() {

        DialogFragment dialogFragment = new SubscribeSettingsView();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Bundle bundle = new Bundle();
        // Passes the full screen width and half the height: on a 1080x2160 display the dialog gets
        // width 1080 and height 1080.
        bundle.putInt("width", dm.widthPixels);
        bundle.putInt("height", dm.heightPixels / 2);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getFragmentManager(), "HandleRecordView");

    }

    /**
     * 跳转到扫一扫，订阅页
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void toScanActivity() {
        // The scanner opens directly only when all three permissions are already granted, and
        // getLocalClassName is passed to QRScanActivity along with the request.
        String[] neededPermissions = {MPermission.CAMERA, MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE};
        if (!MPermission.getInstance(SubscribeBaseActivity.this).checkAllPermissions(neededPermissions)) {
            requestPermissions(neededPermissions, REQUEST_SCAN_PERMISSIONS);
        } else {
            QRScanActivity.startQRScanActivity(SubscribeBaseActivity.this, getLocalClassName());
        }
    }

    @Override
    @CallSuper
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean hasAllGranted = true;
        boolean isPermanentlyDenied = false;
        switch (requestCode) {
            case REQUEST_SCAN_PERMISSIONS:
                // Each denied permission clears hasAllGranted, and when the system also says no
                // rationale should be shown, that permission counts as permanently denied. An
                // empty grantResults leaves hasAllGranted true, so the scan starts.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        if (!shouldShowRequestPermissionRationale(permissions[i])) {
                            isPermanentlyDenied = true;
                        }
                        hasAllGranted = false;
                    }
                }
                if (hasAllGranted) {
                    QRScanActivity.startQRScanActivity(SubscribeBaseActivity.this, getLocalClassName());
                    return;
                }
                break;
        }
        // The settings dialog appears only if at least one permission was permanently denied;
        // other denials pass silently. Other request codes reach here with isPermanentlyDenied
        // false and do nothing.
        if (isPermanentlyDenied) {
            MPermission.getInstance(SubscribeBaseActivity.this).showDialogTipUserGoToAppSettting(permissions);
        }
    }

    @Override
    public void onGetSettings(SubscriptionSettingsWrapper subscriptionSettingsWrapper) {

    }

    /**
     * Receives the text and accept tag of each QRScanEvent while it is set.
     */
    public interface ScanEventCallback {
        void onScanText(String text, String tag);
    }

    public void setScanEventCallback(ScanEventCallback scanEventCallback) {
        this.scanEventCallback = scanEventCallback;
    }
}
