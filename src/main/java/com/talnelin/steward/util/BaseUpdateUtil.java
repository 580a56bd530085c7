/*
 * Runs the app-update check as the view side of BaseUpdateContract. getVersionData forwards to the
 * presenter, and the getVersionDatas callback parses the version JSON. That callback shows an
 * update dialog when the server's version level is above the installed versionCode, and otherwise
 * shows a toast saying the app is current. The presenter is created and attached once in the
 * constructor, so one instance serves repeated checks. Every dialog and toast here uses the
 * context from AppUtil.getInstance instead of an Activity.
 */
package com.talnelin.steward.util;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.steward.entity.bean.UpdateInfo;
import com.talnelin.steward.mvp.model.BaseUpdateContract;
import com.talnelin.steward.mvp.presenter.BaseUpdatePresenter;
import com.talnelin.steward.mvp.view.widget.LoadingDialog;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;

/**
 * @Description: 基类更新状态控制类
 */
public class BaseUpdateUtil implements BaseUpdateContract.View {
    /**
     * Holds the result of the most recent parse and is replaced on each callback.
     */
    private UpdateInfo updateInfo;//版本信息
    public LoadingDialog loadingDialog;
    /**更新数据接口 */
    public BaseUpdatePresenter presenter;
    /**
     * apiMode value that makes the update dialog non-cancelable.
     */
    private static final String FORCE_UPDATE_TAG="ForceUpdate";//强制更新
    /**是否确认更新app，默认false**/
    private boolean confirmed=false;
    private UpdateAppManager updateAppManager;
    private AlertDialogSimple updateDialog;

    public BaseUpdateUtil(){
        presenter=new BaseUpdatePresenter();
        presenter.attachView(this);
        // Built with App's context; its download dialog opens when the user confirms the update.
        updateAppManager=new UpdateAppManager(AppUtil.getInstance());
    }

    public void getVersionData() {
        presenter.getVersionData();
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void getVersionDatas(String data) {
        // A null parse result ends the check silently, with no toast and no dialog.
        updateInfo = JsonUtil.fromJson(data, UpdateInfo.class);
        if (updateInfo == null) {
            return;
        }
        String versionLevel = updateInfo.getVersionLevel();//版本号 如判断是否需要升级 必须为整数且大于当前版本
        String version = updateInfo.getVersion();//版本号
        String apiMode = updateInfo.getApiMode();//更新模式 是否强制更新 ForceUpdate 为强制更新
        String description = updateInfo.getDescription();
        // Exact, case-sensitive match; any other apiMode, including null, means an optional
        // update.
        boolean forceUpdate = FORCE_UPDATE_TAG.equals(apiMode);
        try {
            // versionLevel must parse as an integer. Null or non-numeric text throws
            // NumberFormatException, which is only printed, so the user sees nothing. Example:
            // with an installed versionCode of 12, a level of "13" shows the dialog, and "12"
            // shows the toast naming the server's version string.
            int levelCode = Integer.valueOf(versionLevel);
            if (AppUtil.getVersionCode() < levelCode) {
                showUpdateDialog(version,description,forceUpdate);
            } else {
                ToastUtil.showSpeakToast(AppUtil.getInstance(), "当前版本" + version + "为最新版本，无需更新！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoadingDialog() {
        // The loading dialog is created lazily once and then reused for later shows.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(AppUtil.getInstance())
                                            .setMessage("加载中...").setCancelable(true)
                                            .setCancelOutside(true).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void loadFailure(String errorMsg) {

    }

    @Override
    public void loadFailure(String requestMessageTag, String errorMsg) {

    }

    @Override
    public void showTip(String tip) {
        // Each tip creates a new dialog, which the user must dismiss explicitly because outside
        // touches do not close it.
        AlertDialogSimple failDialog = new AlertDialogSimple(AppUtil.getInstance(), tip);
        failDialog.setCanceledOnTouchOutside(false);
        failDialog.show();
    }

    private void showUpdateDialog(String version,String description,boolean forceUpdate){
        // A forced update passes null as the negative button label instead of the "later" text.
        updateDialog = new AlertDialogSimple(AppUtil.getInstance(),
                "检测到新版本(" + version
                        + "),前往更新？", description, forceUpdate ? null
                : "稍后更新", "立即更新",
                new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                    @Override
                    public void onNegativeClick() {
                        updateDialog.dismiss();
                    }

                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onPositiveClick() {
                        confirmed=true;
                        if(confirmed){
                            // Starts the download flow; the update dialog itself is not dismissed
                            // here.
                            updateAppManager.showDownloadDialog();
                        }
                    }
                });
        updateDialog.show();
        // For forced updates, back-press and outside-touch cancellation are turned off after
        // show() has been called.
        if (forceUpdate) {
            if(updateDialog!=null){
                updateDialog.setCanceledOnTouchOutside(false);
                updateDialog.setCancelable(false);
            }
        }
    }
}
