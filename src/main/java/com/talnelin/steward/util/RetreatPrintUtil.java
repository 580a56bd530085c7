/*
 * Prints return data on a printer, sending the user to settings when printing cannot go ahead.
 * printData first requires PrintUtil.isOpen; otherwise a dialog leads to the system Bluetooth
 * settings. It then checks the connection behind a loading dialog and parses the JSON into a
 * PrintResponseBean. printRetreatData checks the connection again asynchronously and either prints
 * or opens print settings with ToolWebViewBridgeFragment.REQCODE, so the result comes back to that
 * fragment. One static LoadingDialog is shared across calls, and showLoading first dismisses any
 * dialog still showing.
 */
package com.talnelin.steward.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.steward.entity.bean.PrintResponseBean;
import com.talnelin.steward.mvp.view.fragment.ToolWebViewBridgeFragment;
import com.talnelin.steward.mvp.view.widget.LoadingDialog;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.printset.PrintUtil;

import rx.Subscriber;
import rx.functions.Action1;

public class RetreatPrintUtil {

    /**
     * Held statically between showLoading and hideLoading; it is reset to null only when a showing
     * dialog is dismissed.
     */
    private static LoadingDialog loadingDialog;

    public static void printRetreatData(Activity context, PrintResponseBean responseBean) {
        printWhenConnected(context, responseBean);
    }

    /**
     * An error from the connection check is handled the same as a false result: print settings are
     * opened.
     */
    private static void printWhenConnected(Activity context, PrintResponseBean responseBean) {
        PrintUtil.isConnectAsync().subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                openPrintSettings(context);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    PrintUtil.print_retuenChange(responseBean);
                } else {
                    openPrintSettings(context);
                }
            }
        });
    }

    public static void openPrintSettings(Activity context) {
        startPrintSettingForResult(context);
    }

    public static void printData(Activity activity, String printResponseBean) {
        // Null or empty JSON returns at once, with no dialog.
        if (TextUtils.isEmpty(printResponseBean)) {
            return;
        }
        if (!PrintUtil.isOpen()) {
            showBluetoothPermissionDialog(activity);
        } else {
            showLoading(activity, "正在连接蓝牙设备...");
            PrintUtil.checkConnect().subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean ret) {
                    // The loading dialog is hidden before either branch, so it is gone before
                    // printing starts or the settings dialog appears.
                    hideLoading();
                    if (ret) {
                        try {
                            // A parse failure or a null bean is only logged; the user gets no
                            // feedback.
                            PrintResponseBean responseBean = JsonUtil.fromJson(printResponseBean, PrintResponseBean.class);
                            if (responseBean != null) {
                                printRetreatData(activity, responseBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            AlertDialogSimple alertDialog = new AlertDialogSimple(
                                    activity,
                                    "打印机连接设置",
                                    "请在网点管家APP的\\\"我的-打印机设置\\\"中，连接打印机",
                                    "取消", "去设置", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                                @Override
                                public void onPositiveClick() {
                                    // This branch opens print settings without a request code,
                                    // unlike openPrintSettings.
                                    PrintUtil.startPrintSetting(activity);
                                }

                                @Override
                                public void onNegativeClick() {

                                }
                            });
                            alertDialog.setNeedDismiss(true);
                            alertDialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    public static void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * The field is cleared only when the dialog was showing; a dialog that exists but is hidden is
     * kept, and showLoading reuses it with its original message.
     */
    private static void dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }


    private static void showBluetoothPermissionDialog(Activity activity) {
        AlertDialogSimple
                alertDialog = new AlertDialogSimple(
                activity,
                "蓝牙权限设置",
                "请在Android的\\\"蓝牙\\\"页面中，打开蓝牙权限并允许新连接",
                "取消", "去设置", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
            @Override
            public void onPositiveClick() {
                // Opens the system Bluetooth settings screen.
                Intent intent = new Intent(
                        android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
                activity.startActivity(intent);
            }

            @Override
            public void onNegativeClick() {

            }
        });
        alertDialog.setNeedDismiss(true);
        alertDialog.show();
    }

    private static void showLoading(Activity activity, String message) {
        dismissLoadingDialog();

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(activity)
                    .setMessage(message)
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * The request code routes the settings result back to ToolWebViewBridgeFragment.
     */
    private static void startPrintSettingForResult(Activity activity) {
        PrintUtil.startPrintSetting(activity, ToolWebViewBridgeFragment.REQCODE);
    }

}
