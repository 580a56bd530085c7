/*
 * Runs the in-app update flow from one shared instance. checkAppUpdate asks the server for the
 * latest release, compares its number with the installed one, and either reports the app as
 * current or shows a prompt. Choosing to upgrade opens a progress dialog and downloads the package
 * through AppVersionManager, with progress pushed to the main thread. On success the file goes to
 * the system installer; on failure a retry-or-exit dialog appears. The found version is kept in a
 * field between prompt and download, so updateApp relies on checkAppUpdate having stored it.
 */
package com.talnelin.pda.update.managers;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.talnelin.pda.update.managers.a.ExitInterface;
import com.talnelin.pda.update.managers.a.OnClikLaterInterface;
import com.talnelin.pda.update.managers.models.AppVersion;
import com.talnelin.steward.update.R;

import java.io.File;

public class AppUpdatePresenter {
    private static final String TAG = "AppUpdatePresenter";
    private static AppUpdatePresenter mInstance;

    private Dialog mUpdateDialog;
    private ProgressDialogZL mProgressDialog;
    /**
     * Bound to the main looper so that progress reports arriving from the download thread can
     * update the dialog.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private ManageRequest versionRequest;
    private AppVersion appVersion;
    /**
     * Set only by checkAppUpdate when background is true; exitApp does nothing while it is null.
     */
    private ExitInterface mExitInterface;  //退出接口

    public static AppUpdatePresenter getInstance() {
        return InstanceHolder.getInstance11();
    }

    /**
     * The instance is created when this holder is first loaded, on the first getInstance call, and
     * the same object is returned every time after that.
     */
    public static class InstanceHolder {
        private static AppUpdatePresenter instance = new AppUpdatePresenter();

        private InstanceHolder() {
        }

        public static AppUpdatePresenter getInstance11() {
            return instance;
        }
    }

    private AppUpdatePresenter() {
    }

    //退出app
    private void exitApp(){
        if (mExitInterface != null) {
            mExitInterface.exitApp();
        }
    }

    /**
     * Does nothing unless background is true. When a result arrives, exitInterface and
     * clikLaterInterface must be non-null, because both are called without checks. The callback
     * runs on the main thread, as set up in checkAppVersion.
     */
    public void checkAppUpdate(Context context, ExitInterface exitInterface,boolean background, ManageRequest versionRequest,OnClikLaterInterface clikLaterInterface) {
        if (background) {
            mExitInterface = exitInterface;
            AppVersionManager.getInstance(context).checkAppVersion(versionRequest, result -> {
                AppVersion appVersion = (AppVersion) result;
                // A null result covers both a failed request and a response with no data.
                // Otherwise the installed code is parsed as an integer and compared with the
                // server number. For example, local "12" against 13 shows the prompt, while
                // against 12 or 11 the app is reported as current. A non-numeric code makes
                // parseInt throw.
                if (appVersion == null) {
                    //无最新版本
                    mExitInterface.isNewest(true);
                    clikLaterInterface.OnClikLaterBtn(true);
                }else if(Integer.parseInt(versionRequest.getVerionCode()) < appVersion.getSoftwareVersionNo()){
                    //有新版本
                    mExitInterface.isNewest(false);
                    // Stored for updateApp and downloadFailed, which read appVersion after the
                    // prompt closes.
                    this.versionRequest = versionRequest;
                    this.appVersion = appVersion;

                    showUpdateDialog(context,clikLaterInterface);
                } else {
                    //无最新版本
                    mExitInterface.isNewest(true);
                    clikLaterInterface.OnClikLaterBtn(true);
                }
            });
        }
    }

    private void showUpdateDialog(Context context,OnClikLaterInterface clikLaterInterface) {
        // Prevents a second prompt while one is already on screen.
        if (mUpdateDialog == null || !mUpdateDialog.isShowing()) {
            AppUpdateDialog.Builder builder = new AppUpdateDialog.Builder(context);
            builder.setTitle(String.format(context.getString(R.string.update_app_found_new_version_title), appVersion.getSoftwareVersion()));
            builder.setMessage(appVersion.getVersionDesc());
            builder.setUpdateTime(String.format(context.getString(R.string.update_app_found_new_version_update_time), appVersion.getCreateTime()));
            // An upgrade mode of 0 leaves out the ignore button, so only the upgrade action
            // remains; any other mode lets the user skip.
            if (!"0".equals(String.valueOf(appVersion.getUpgradeMode()))) {
                builder.setPositiveButton(R.string.update_app_ignore_this_version, (dialog, which) -> {
                    clikLaterInterface.OnClikLaterBtn(true);
                    dialog.dismiss();
                });
            }
            // Reports false to the caller before the download starts. The dialog's click wrapper
            // also dismisses after this returns.
            builder.setNegativeButton(R.string.update_app_upgrade_now, (dialog, which) -> {
                clikLaterInterface.OnClikLaterBtn(false);

                updateApp(context);
                dialog.dismiss();
            });
            mUpdateDialog = builder.create();
            mUpdateDialog.setCancelable(false);
            mUpdateDialog.show();
        }
    }

    public void updateApp(Context context) {
        // A new progress dialog is created on every call, including retries started from
        // downloadFailed.
        mProgressDialog = new ProgressDialogZL(context);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgress(0);
        mProgressDialog.show();
        AppVersionManager.getInstance(context).downloadApk(appVersion.getFilePath(), new AppVersionManager.OnDownloadListener() {
            @Override
            public void onDownloadFail() {
                downloadFailed(context);
            }

            @Override
            public void onDownloadProgress(long downloadSize, long totalSize) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread. The product is computed in long arithmetic
                        // before the int cast, so 3,276,800 of 6,553,600 bytes gives 50.
                        mProgressDialog.setProgress((int) (downloadSize * 100 / totalSize));
                    }
                });
            }

            @Override
            public void onDownloadSuccess(String filePath) {
                downloadSuccess(context, filePath);
            }
        });
    }

    private void downloadSuccess(Context context, String path) {
        mProgressDialog.hide();
        installApp(context, path);
    }

    private void downloadFailed(Context context) {
        mProgressDialog.hide();
        AppUpdateDialog.Builder builder = new AppUpdateDialog.Builder(context);
        builder.setTitle(R.string.update_app_install_tip_download_title);
        builder.setMessage(R.string.update_app_install_tip_download_failed);
        // Retry calls updateApp again with the stored version; if no version is stored, the app
        // exits instead.
        builder.setNegativeButton(R.string.update_app_install_tip_download_failed_continue, (dialog, which) -> {
            if (appVersion != null) {
                dialog.dismiss();
                updateApp(context);
            } else {
                dialog.dismiss();
                //退出app
                exitApp();
            }
        });
        // In this dialog the ignore button exits the app rather than letting it continue without
        // the update.
        builder.setPositiveButton(R.string.update_app_ignore_this_version, (dialog, which) -> {
            dialog.dismiss();
           //退出app
            exitApp();
        });
        AppUpdateDialog updateDialog = builder.create();
        updateDialog.setCancelable(false);
        updateDialog.show();
    }

    private void installApp(Context context, String path) {
        File file = new File(path);
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From Android N a file URI cannot be passed to the installer, so a FileProvider
            // content URI is used. Its authority, the package name plus ".fileProvider", must
            // match a provider declared in the manifest, or getUriForFile throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //判断是否是AndroidN以及更高的版本
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileProvider", file);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);

        } else {
            // A missing file only shows a short toast. The progress dialog is already hidden and
            // nothing is retried.
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
        }
    }
}
