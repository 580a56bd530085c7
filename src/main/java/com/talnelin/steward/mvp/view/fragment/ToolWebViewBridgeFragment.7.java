package com.talnelin.steward.mvp.view.fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebStorage;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.MenuItem;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.im.main.activity.NormalCreateTeamInfoActivity;
import com.talnelin.nim.mvp.view.fragment.BottomMenuFragment;
import com.talnelin.nim.mvp.view.listeners.MenuItemOnClickListener;
import com.talnelin.nim.view.widget.CustomBridgeWebView;
import com.talnelin.pda.printer.event.Event;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.ImgInfoBean;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.model.ToolWebViewContract;
import com.talnelin.steward.mvp.presenter.ToolWebViewPresenter;
import com.talnelin.steward.mvp.view.activity.scan.QRScanActivity;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.mvp.view.widget.WaybillTrackInfoView;
import com.talnelin.steward.util.LocationNewUtil;
import com.talnelin.steward.util.MPermission;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import sipmanager.SipConnectManager;

/**
 * 网页工具Fragment
 */
public class ToolWebViewBridgeFragment extends SubscribeBaseFragment implements ToolWebViewContract.View {
    public static final String RETURN_PREFIX = "yy://return/";
    /**
     * Fragment标记
     */
    public static String TAG = ToolWebViewBridgeFragment.class.getSimpleName();
    /**
     * 销毁时是否清除网页存储
     */
    public static boolean NEED_CLEAR = true;
    /**
     * 网页中控件
     */
    @BindView(R.id.wv_content)
    public CustomBridgeWebView wv_content;
    private String cacheKey;
    /**
     * 当前加载的URL
     */
    private String currentUrl;
    private String pageType;
    /**
     * 当前加载的Tool
     */
    private ToolItem toolItem;
    private String pageUrl;

    /**
     * 打印类型
     */
    public int printType = 0;
    /**
     * 連續掃描
     */
    public boolean continuousScan = false;
    /**
     * 连续拍照时是否显示选择菜单
     */
    public boolean continuousMode = false;
    private WaybillTrackInfoView trackInfoView;
    /**
     * 打印结果回调js
     */
    private CallBackFunction pendingCallback;
    /**
     * 震动
     */
    private Vibrator vibrator = null;

    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    public Boolean isPrintSuccess = Boolean.FALSE;
    private boolean isPrintChecking = false;

    @Override
    @RequiresApi(api = 21)
    public void onDestroy() {
        // The SIP manager is cleared before the null check, so it runs even when the web view was
        // never bound.
        SipConnectManager.getInstance(getActivity()).clear();
        try {
            if (wv_content != null) {
                Log.d("webDestroy", "OK");
                // The page is replaced with an empty document and loading is stopped before the
                // view is taken apart, so the old page stops running while the view is still
                // attached.
                wv_content.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                wv_content.stopLoading();
                wv_content.getSettings().setJavaScriptEnabled(false);
                wv_content.removeAllViews();
                wv_content.clearHistory();
                // NEED_CLEAR is static. Once it is set false here, it stays false for every later
                // instance in this process. Only the tool named "功能说明" or a URL containing
                // "yuantongjinrong" turns it off.
                if (toolItem != null
                        && !TextUtils.isEmpty(toolItem.getItemName())
                        && toolItem.getItemName().equals("功能说明")) {
                    NEED_CLEAR = false;
                } else if (pageUrl != null && pageUrl.contains("yuantongjinrong")) {
                    NEED_CLEAR = false;
                }
                Log.i("yaoq", "NEED_CLEAR:::11111111111111111111111111111111111：" + NEED_CLEAR);
                // WebStorage is process-wide, so this deletes stored web data for every WebView in
                // the app, not only this one.
                if (NEED_CLEAR) {
                    //清除所有缓存
                    WebStorage.getInstance().deleteAllData();
                }
                //清除Cookie
                CookieSyncManager.createInstance(getActivity().getApplicationContext());
                CookieManager cookieManager = CookieManager.getInstance();
                // On API 21 and later, flush() writes the removal to disk. Older versions need
                // CookieSyncManager.sync() to do the same.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cookieManager.removeSessionCookies(null);
                    cookieManager.removeAllCookie();
                    cookieManager.flush();
                } else {
                    cookieManager.removeSessionCookies(null);
                    cookieManager.removeAllCookie();
                    CookieSyncManager.getInstance().sync();
                }
                ((ViewGroup) wv_content.getParent()).removeView(wv_content);
                wv_content.destroy();
                // Nulling the field makes the guard above skip if this teardown runs again.
                wv_content = null;
            }
            if (presenter != null) {
                presenter.unsubscribe();
            }
            if (vibrator != null) {
                vibrator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * 图片参数
     */
    private int callCount;
    private ImgInfoBean imgInfo;

    private String[] acceptTypes;

    /****************************显示标题start********************************/
    public interface titleListener {
        void isShowTitleBar(boolean isShow);

        void setTitle(String title);
    }

    private titleListener titleCallback;

    /****************************显示标题end********************************/

    /****************************发起群聊接口start********************************/
    private String[] requestedPermissions;
    public ToolWebViewPresenter presenter;
    public ArrayList<NameCodeContact> contacts;

    @Override
    public void onGetGroupUser(List<String> mList) {
        if (mList != null && mList.size() > 0) {
            final UserInfo mUserInfo = App.getUserInfo();
            // The list is replaced on each call and filled asynchronously by the callback below.
            contacts = new ArrayList<>();
            NIMClient.getService(UserService.class).fetchUserInfo(mList).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    for (NimUserInfo mNimUserInfo : param) {
                        // Null entries, entries without an account, and the current user (matched
                        // by employee code) are skipped. If the current user info is null, nothing
                        // is added and the "not enough members" tip shows.
                        if (mNimUserInfo != null && !TextUtils.isEmpty(mNimUserInfo.getAccount()) && mUserInfo != null && !mNimUserInfo.getAccount().equals(mUserInfo.getEmployee_code())) {
                            contacts.add(createContact(ToolWebViewBridgeFragment.this, mNimUserInfo, null));
                        }
                    }
                    // The count is checked before the current user is added, so at least one other
                    // member is required. The current user is then placed first, at index 0.
                    if (contacts.size() > 0) {
                        if (mUserInfo != null) {
                            contacts.add(0, createContact(ToolWebViewBridgeFragment.this, null, mUserInfo));
                        }
                        Intent intent = new Intent(getActivity(), NormalCreateTeamInfoActivity.class);
                        intent.putExtra("EXTRA_DATA_NAME", contacts);
                        intent.putExtra("TYPE", getStatus(ToolWebViewBridgeFragment.this));
                        intent.putExtra("WAYBILL", getWaybill(ToolWebViewBridgeFragment.this));
                        intent.putExtra("NEWTYPE", getNewType(ToolWebViewBridgeFragment.this));
                        // 6001 is the request code that the group-creation result comes back with.
                        startActivityForResult(intent, 6001);//创建群
                    } else {
                        showTip(getActivity(), "建群人数不足！");
                    }
                }

                @Override
                public void onFailed(int code) {
                    LogUtil.d(TAG, "" + code);
                    showTip(getActivity(), "创建失败！");
                }

                @Override
                public void onException(Throwable exception) {
                    // An exception is only logged; the user sees no tip, unlike onFailed.
                    LogUtil.d(TAG, "" + exception.getMessage());
                }
            });
        } else {
            showTip(getActivity(), "建群人数不足！");
        }
    }

    /****************************发起群聊接口end********************************/


    /****************************打印部分start********************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<String> event) {
        // The loading view is closed on every event, even when no print check is pending.
        closeLoading();
        // Events are ignored unless a print check is pending. isPrintSuccess only records that
        // some status arrived while checking, whatever the code was.
        if (isPrintChecking) {
            isPrintSuccess = Boolean.TRUE;
            switch (event.getCode()) {
                // Codes 27, 28 and 32 end the check as a failure and 33 ends it as a success. 29
                // keeps it pending, and any other code leaves the check running.
                case 27:
                case 28:
                case 32:
                    isPrintChecking = false;
                    ToastUtil.showToast(getActivity(), "打印失败，请检查打印机设置，重新上传打印！");
                    // The page's callback is answered only for print type 6, with the string
                    // "false" or "true".
                    if (printType == 6 && pendingCallback != null) {
                        Log.d(TAG, "onMessageEvent: 打印失败");
                        pendingCallback.onCallBack("false");
                    }
                    break;
                case 29://打印中
                    isPrintChecking = true;
                    break;
                case 33:
                    isPrintChecking = false;
                    ToastUtil.showToast(getActivity(), "打印成功");
                    if (printType == 6 && pendingCallback != null) {
                        Log.d(TAG, "onMessageEvent: 打印成功");
                        pendingCallback.onCallBack("true");
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /****************************打印部分end********************************/

    /****************************权限管理start********************************/
    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 991) {
            // For 991, only the first result is looked at.
            if (permissions.length != 0) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.showToastLonger(getActivity(), "请去应用设置里面打开 电话相关 权限");
                }
            }
        } else if (requestCode == 28 || requestCode == 32) {
            boolean isBack = true;
            boolean isDisallow = false;
            for (int i = 0; i < grantResults.length; i++) {
                LogUtil.d(TAG, "grantResults" + i + " = " + grantResults[i]);
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isBack = false;
                    // After a denial, a false rationale flag means the system will not ask again,
                    // so only the app settings dialog can get the permission granted.
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        isDisallow = true;
                    }
                }
            }
            if (isBack) {
                if (requestCode == 28) {
                    requestLocation(gpsCallback);
                } else {
                    LocationNewUtil.getLoactionNew(locationCallback);
                }
            } else if (isDisallow) {
                // This settings dialog variant takes the activity, unlike the one used for the
                // other request codes.
                MPermission.getInstance(getActivity()).showDialogTipUserGoToAppSettting2(getActivity(), permissions);
            }

        } else {
            boolean isBack = true;
            boolean isDisallow = false;
            // Request codes not listed here neither resume an action nor show the settings dialog.
            switch (requestCode) {
                case 25://拍照的权限
                case 30:
                    for (int i = 0; i < grantResults.length; i++) {
                        LogUtil.d(TAG, "grantResults" + i + " = " + grantResults[i]);
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            isBack = false;
                            if (!shouldShowRequestPermissionRationale(permissions[i])) {
                                isDisallow = true;
                            }
                        }
                    }
                    if (isBack) {
                        // Both camera requests resume the same call; the argument is 1 for 25 and
                        // 3 for 30.
                        takePhoto(requestCode == 25 ? 1 : 3);
                    }
                    break;
                case 26:
                case 29:
                case 31:
                case 24:
                    for (int i = 0; i < grantResults.length; i++) {
                        LogUtil.d(TAG, "grantResults" + i + " = " + grantResults[i]);
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            isBack = false;
                            if (!shouldShowRequestPermissionRationale(permissions[i])) {
                                isDisallow = true;
                            }
                        }
                    }
                    if (isBack) {
                        // The resumed action uses callCount and acceptTypes as they were stored
                        // when the request was made.
                        if (requestCode == 24) {
                            getActivity().startActivity(new Intent(getContext(), QRScanActivity.class));
                        } else if (requestCode == 26) {
                            openAlbum(callCount);
                        } else if (requestCode == 29) {
                            openGallery();
                        } else {
                            openDocumentPicker(acceptTypes);
                        }
                    }
                    break;
            }
            // The settings dialog is shown once after the switch, with the full permissions array.
            if (isDisallow) {
                MPermission.getInstance(getActivity()).showDialogTipUserGoToAppSettting(permissions);
            }
        }
    }

    /****************************权限管理end********************************/

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The flag is cleared on every resume, so it only covers the scan it was set for.
            if (continuousScan) {//扫码
                continuousScan = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_back, R.id.btn_reload})
    public void reload(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                getActivity().finish();
                break;
            case R.id.btn_reload:
                // This reloads the stored currentUrl, not the page the user has navigated to
                // inside the view.
                wv_content.loadUrl(currentUrl);
                break;
        }
    }

    public void setFragmentTag(String addTag) {
        // TAG is static, so this changes the log tag for every instance, not just this one.
        TAG = addTag;
    }

    public void setTitleListener(titleListener listener) {
        this.titleCallback = listener;
    }

    /**
     * There are three paths. Continuous with continuousMode shows a menu. Continuous without it
     * goes straight to the camera. Anything else shows the single-shot menu. Camera requests use
     * code 25 and gallery requests use 26, and onRequestPermissionsResult resumes them after a
     * grant.
     */
    public void showBottomDialog(final int from) {
        if (imgInfo != null && imgInfo.isContinuous()) {//连续拍照
            if (continuousMode) {
                final BottomMenuFragment mMenuDialogFragment = new BottomMenuFragment();
                List<MenuItem> mMenuItems = new ArrayList<>();
                MenuItem mMenuItem = new MenuItem();
                mMenuItem.setText("拍照");
                mMenuItem.setStyle(MenuItem.MenuItemStyle.COMMON);
                mMenuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(mMenuDialogFragment, mMenuItem) {
                    @Override
                    public void onClickMenuItem(View v, MenuItem menuItem) {
                        // The array is stored first so that the same permissions are both checked
                        // and requested, and are later available to the result handler.
                        setRequestedPermissions(ToolWebViewBridgeFragment.this, new String[]{MPermission.CAMERA, MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE});
                        if (!MPermission.getInstance(ToolWebViewBridgeFragment.this.getActivity()).checkAllPermissions(getRequestedPermissions(ToolWebViewBridgeFragment.this))) {
                            requestPermissions(getRequestedPermissions(ToolWebViewBridgeFragment.this), 25);
                        } else {
                            forwardCompareBlurred(ToolWebViewBridgeFragment.this, getImgInfo(ToolWebViewBridgeFragment.this).isCompareblurred());
                        }
                    }
                });
                mMenuItems.add(mMenuItem);

                MenuItem mMenuItem2 = new MenuItem();
                mMenuItem2.setText("从图库选");
                mMenuItem2.setStyle(MenuItem.MenuItemStyle.COMMON);
                mMenuItem2.setMenuItemOnClickListener(new MenuItemOnClickListener(mMenuDialogFragment, mMenuItem2) {
                    @Override
                    public void onClickMenuItem(View v, MenuItem menuItem) {
                        // The gallery asks only for write access to external storage, not for the
                        // camera.
                        setRequestedPermissions(ToolWebViewBridgeFragment.this, new String[]{MPermission.WRITE_EXTERNAL_STORAGE});
                        if (!MPermission.getInstance(ToolWebViewBridgeFragment.this.getActivity()).checkAllPermissions(getRequestedPermissions(ToolWebViewBridgeFragment.this))) {
                            requestPermissions(getRequestedPermissions(ToolWebViewBridgeFragment.this), 26);
                        } else {
                            forwardOpenAlbum(ToolWebViewBridgeFragment.this, from);
                        }
                    }
                });
                mMenuItems.add(mMenuItem2);
                mMenuDialogFragment.setMenuItems(mMenuItems);
                // The dialog is shown through the activity's platform fragment manager.
                mMenuDialogFragment.show(getActivity().getFragmentManager(), "BottomMenuFragment");
            } else {
                // Without the menu, the camera permissions are requested directly under code 25,
                // the same code the menu's camera item uses.
                requestedPermissions = new String[]{MPermission.CAMERA, MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE};
                if (!MPermission.getInstance(getActivity()).checkAllPermissions(requestedPermissions)) {
                    requestPermissions(requestedPermissions, 25);
                } else {//连续拍照
                    takeContinuousPhoto(imgInfo.isCompareblurred());
                }
            }


        } else {//单拍
            final BottomMenuFragment mMenuDialogFragment = new BottomMenuFragment();
            List<MenuItem> mMenuItems = new ArrayList<>();
            MenuItem mMenuItem = new MenuItem();
            mMenuItem.setText("拍照");
            mMenuItem.setStyle(MenuItem.MenuItemStyle.COMMON);
            mMenuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(mMenuDialogFragment, mMenuItem) {
                @Override
                public void onClickMenuItem(View v, MenuItem menuItem) {
                    setRequestedPermissions(ToolWebViewBridgeFragment.this, new String[]{MPermission.CAMERA, MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE});
                    if (!MPermission.getInstance(ToolWebViewBridgeFragment.this.getActivity()).checkAllPermissions(getRequestedPermissions(ToolWebViewBridgeFragment.this))) {
                        requestPermissions(getRequestedPermissions(ToolWebViewBridgeFragment.this), 25);
                    } else {
                        takePhoto(1);
                    }
                }
            });
            mMenuItems.add(mMenuItem);
            MenuItem mMenuItem2 = new MenuItem();
            mMenuItem2.setText("从图库选");
            mMenuItem2.setStyle(MenuItem.MenuItemStyle.COMMON);
            mMenuItem2.setMenuItemOnClickListener(new MenuItemOnClickListener(mMenuDialogFragment, mMenuItem2) {
                @Override
                public void onClickMenuItem(View v, MenuItem menuItem) {
                    setRequestedPermissions(ToolWebViewBridgeFragment.this, new String[]{MPermission.WRITE_EXTERNAL_STORAGE});
                    if (!MPermission.getInstance(ToolWebViewBridgeFragment.this.getActivity()).checkAllPermissions(getRequestedPermissions(ToolWebViewBridgeFragment.this))) {
                        requestPermissions(getRequestedPermissions(ToolWebViewBridgeFragment.this), 26);
                    } else {
                        forwardOpenAlbum(ToolWebViewBridgeFragment.this, from);
                    }
                }
            });
            mMenuItems.add(mMenuItem2);
            mMenuDialogFragment.setMenuItems(mMenuItems);
            mMenuDialogFragment.show(getActivity().getFragmentManager(), "BottomMenuFragment");
        }
    }

    private CallBackFunction locationCallback;
    private CallBackFunction gpsCallback;
}
