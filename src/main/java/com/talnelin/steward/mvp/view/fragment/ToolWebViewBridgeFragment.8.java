package com.talnelin.steward.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.bean.PhoneInfoBean;
import com.netease.nim.uikit.business.session.extension.attachment.ProblemAttachment;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.MenuItem;
import com.talnelin.nim.entity.bean.SessionBean;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.im.session.viewmode.ContactCommonData;
import com.talnelin.nim.mvp.view.fragment.BottomMenuFragment;
import com.talnelin.nim.mvp.view.listeners.MenuItemOnClickListener;
import com.talnelin.steward.App;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.ImgInfoBean;
import com.talnelin.steward.entity.bean.PrintResponseBean;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.model.ToolWebViewContract;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;
import com.talnelin.steward.mvp.view.activity.login.LoginActivity;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.mvp.view.dialog.BottomDialogSys;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.MPermission;
import com.talnelin.steward.util.SharedPreferencesUtil;
import com.talnelin.steward.util.printset.PrintUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import rx.functions.Action1;

/**
 * @Description Webview公共类
 */
public class ToolWebViewBridgeFragment extends SubscribeBaseFragment implements ToolWebViewContract.View {

    private final static int DEFAULT_PICTURE_LIMIT = 5;
    private static final int REQUEST_CODE_32 = 0x20;

    public static final String URL_SCHEME = "yy://";
    public static final String RETURN_PREFIX = URL_SCHEME + "return/";
    private static final int PICK_REQUEST_CODE = 29;
    private static final int PERMISSION_REQUEST_CODE = 31;

    public static String TAG = ToolWebViewBridgeFragment.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return com.talnelin.steward.R.layout.fragment_tool_extend;
    }

    private JavaScriptinterface jsInterface;

    public String selectedWaybill;

    public PrintResponseBean printResponse;
    private ToolItem toolItem;
    private String[] acceptTypes;

    private Integer pendingCount;
    private File photoFile;
    private String photoFileName;
    private ImgInfoBean imgInfoBean;
    private List<String> itemList = new ArrayList<>();

    private String pageTitle;

    public String subToken;

    @SuppressLint("JavascriptInterface")
    public class JavaScriptinterface {

        @JavascriptInterface
        public void nativeScan() {
            startScan(ToolWebViewBridgeFragment.this);
        }

        @JavascriptInterface
        public void picture(int pendingCount) {
            setUploadedCount(ToolWebViewBridgeFragment.this, pendingCount);
            continuousMode = false;
            if (!isPhotoSendReady(ToolWebViewBridgeFragment.this)) return;
            if (pendingCount > 0) {
                showBottomDialog(pendingCount);
            } else {
                ToastUtil.showToast(getActivity(), "图片已满，不能添加更多！");
            }
        }

        @JavascriptInterface
        public void pictureImageKBytes(int pendingCount, int ignoreSizeKb) {
            setUploadedCount(ToolWebViewBridgeFragment.this, pendingCount);
            setIgnoreSizeKb(ToolWebViewBridgeFragment.this, ignoreSizeKb);
            continuousMode = false;
            if (!isPhotoSendReady(ToolWebViewBridgeFragment.this)) return;
            if (pendingCount > 0) {
                showBottomDialog(pendingCount);
            } else {
                ToastUtil.showToast(getActivity(), "图片已满，不能添加更多！");
            }
        }

        @JavascriptInterface
        public void backClick() {
            getActivity().finish();
        }

        @JavascriptInterface
        public String getAppInfo() {
            try {
                PhoneInfoBean bean = new PhoneInfoBean();
                bean.setChannel(YtoNimCache.getChannel());
                bean.setPlatform("Android");
                String version = AppUtil.getSystemVersion();
                if (!TextUtils.isEmpty(version)) {
                    bean.setVersion(version);
                }
                bean.setBuild(AppUtil.getVersionCode() + "");
                String model = AppUtil.getSystemModel();
                if (!TextUtils.isEmpty(model)) {
                    bean.setModel(model);
                }
                UserInfo userInfo = App.getUserInfo();
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getJwtToken())) {
                    bean.setToken(userInfo.getJwtToken());
                }
                return JsonUtil.toJson(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        @JavascriptInterface
        public String getToken() {
            if (!TextUtils.isEmpty(subToken)) {
                return subToken;
            }
            String token = "";
            String oldToken = (String) SharedPreferencesUtil.getParam("token", "");
            try {
                token = URLEncoder.encode(oldToken, "UTF-8");
                token = URLEncoder.encode(token, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (StringUtil.isStringValid(token)) {
                NetWorkUtil.authorization = token.trim();
            } else {
                LoginActivity.toLoginActivity(getRootView(ToolWebViewBridgeFragment.this).getContext());
            }
            return token;
        }

        @JavascriptInterface
        public String getParameters() {
            JSONObject object = new JSONObject();
            try {
                object.put("oddNum", getOddNum(ToolWebViewBridgeFragment.this));
                object.put("consultType", getConsultType(ToolWebViewBridgeFragment.this));
                if (!TextUtils.isEmpty(getComplaintId(ToolWebViewBridgeFragment.this))) {
                    object.put("complaintId", getComplaintId(ToolWebViewBridgeFragment.this));
                }
                if (!TextUtils.isEmpty(getComplaintType(ToolWebViewBridgeFragment.this))) {
                    object.put("complaintType", getComplaintType(ToolWebViewBridgeFragment.this));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return object.toString();
        }

        @JavascriptInterface
        public void openP2PSession(String userInfo) {
            try {
                SessionBean session = (SessionBean) JsonUtil.fromJson(userInfo, SessionBean.class);
                if (session != null) {
                    forwardStartP2P(ToolWebViewBridgeFragment.this, session.getEmpCode(), session.getWayBill());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void nativeOrgStation(String OrgInfo) {
            try {
                SessionBean session = (SessionBean) JsonUtil.fromJson(OrgInfo, SessionBean.class);
                if (session != null) {
                    forwardStartStationShow(ToolWebViewBridgeFragment.this, session.getOrgCode(),
                            session.getOrgName(), session.getWayBill());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public boolean navigationBarHidden() {
            if (getActivity() instanceof ToolBridgeWebViewActivity) {
                return false;
            } else {
                return true;
            }
        }

        @JavascriptInterface
        public boolean getShowClose() {
            return false;
        }

        @JavascriptInterface
        public void popRootClick() {
            MsgActivity.toMsgActivity(getActivity());
            getActivity().finish();
        }

        @JavascriptInterface
        public void showTokenInvalidAlert() {
            TokenOutSwitchActivity.toTokenOutOfDateActivity(getActivity());
        }

        @JavascriptInterface
        public void getPhoneNumber(String phoneNumber) {
            showCopyCallDialog(phoneNumber);
        }

        @JavascriptInterface
        public void addSubscribeClickWithWaybillNo(String WaybillNo) {
            searchWaybill(WaybillNo);
        }

        @JavascriptInterface
        public void QRScan() {
            startScan2(ToolWebViewBridgeFragment.this);
        }

        @JavascriptInterface
        public void pushVCName(String vcName, String vcParams) {
            jump(vcName, vcParams);
        }

    }

    private boolean enabled = true;
    private int count = 0;
    private boolean hasLoaded = false;

    /**
     * 打印机管理
     */
    public AlertDialogSimple printSettingDialog;
    public AlertDialogSimple alertDialog2;

    /**
     * 检查打印机连接后打印
     */
    public void printTicket(String data) {
        if (data == null) return;
        if (!PrintUtil.isOpen()) {
            showBluetoothPermissionDialog();
            return;
        }
        showLoading("正在连接蓝牙设备...");
        PrintUtil.checkConnect().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean connect) {
                closeLoading();
                if (!connect) {
                    try {
                        if (printSettingDialog == null) {
                            printSettingDialog = new AlertDialogSimple(getContext(),
                                    "打印机连接设置", "请在网点管家APP的\\\"我的-打印机设置\\\"中，连接打印机",
                                    "取消", "去设置", new AlertDialogSimple.AlertDialogSimpleOnClickListener() {

                                @Override
                                public void onNegativeClick() {
                                    printSettingDialog.dismiss();
                                }

                                @Override
                                public void onPositiveClick() {
                                    PrintUtil.startPrintSetting(getActivity());
                                    printSettingDialog.dismiss();
                                }
                            });
                        }
                        printSettingDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        printResponse = (PrintResponseBean) JsonUtil.fromJson(data,
                                PrintResponseBean.class);
                        if (printResponse != null) {
                            setLoadingFlag(ToolWebViewBridgeFragment.this, true);
                            startPrinting(ToolWebViewBridgeFragment.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public ContactCommonData contactData = null;

    public void showBottomDialogSys(String[] acceptTypes) {
        this.acceptTypes = acceptTypes;
        boolean isHave = false;
        if (acceptTypes != null) {
            for (int i = 0; i < acceptTypes.length; i++) {
                if (acceptTypes[i] != null &&
                        (acceptTypes[i].toLowerCase().contains("txt") || acceptTypes[i].toLowerCase().contains("doc") ||
                                acceptTypes[i].toLowerCase().contains("docx") || acceptTypes[i].toLowerCase().contains(
                                "xls") ||
                                acceptTypes[i].toLowerCase().contains("xlsx") || acceptTypes[i].toLowerCase().contains(
                                "ppt") ||
                                acceptTypes[i].toLowerCase().contains("pptx") || acceptTypes[i].toLowerCase().contains(
                                "pdf"))) {
                    isHave = true;
                    break;
                }
            }
        }
        new BottomDialogSys(getActivity()).showBottomDialog(new BottomDialogSys.ClickI() {
            @Override
            public void OnClick1() {
                setRequestedPermissions(ToolWebViewBridgeFragment.this, new String[]{MPermission.CAMERA,
                        MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE}); //权限选择，可选择多个，不能少
                if (!MPermission.getInstance(ToolWebViewBridgeFragment.this.getActivity())
                        .checkAllPermissions(getRequestedPermissions(ToolWebViewBridgeFragment.this))) {
                    ToolWebViewBridgeFragment.this.requestPermissions(
                            getRequestedPermissions(ToolWebViewBridgeFragment.this), 30);
                    return;
                }
                takePhoto(3);
            }

            @Override
            public void OnClick2() {
                setRequestedPermissions(ToolWebViewBridgeFragment.this, new String[]{
                        MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE}); //权限选择，可选择多个，不能少
                if (!MPermission.getInstance(ToolWebViewBridgeFragment.this.getActivity())
                        .checkAllPermissions(getRequestedPermissions(ToolWebViewBridgeFragment.this))) {
                    ToolWebViewBridgeFragment.this.requestPermissions(
                            getRequestedPermissions(ToolWebViewBridgeFragment.this), 29);
                    return;
                }
                openAlbum(ToolWebViewBridgeFragment.this);
            }

            @Override
            public void OnClick3() {
                cancelFileChooser(ToolWebViewBridgeFragment.this);
            }

            @Override
            public void OnClick4() {
                String[] type = new String[]{MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE}; //权限选择，可选择多个，不能少

                if (!MPermission.getInstance(getActivity()).checkAllPermissions(type)) {
                    ToolWebViewBridgeFragment.this.requestPermissions(type, PERMISSION_REQUEST_CODE);
                    return;
                }

                openFileChooser(ToolWebViewBridgeFragment.this, acceptTypes);
            }

            @Override
            public void OnKeyCodeBack() {
                cancelFileChooser(ToolWebViewBridgeFragment.this);
            }
        }, isHave);
    }


    @SuppressLint("NewApi")
    public void showCopyCallDialog(String phone) {
        final String number = phone;
        BottomMenuFragment attentionDialogFragment = new BottomMenuFragment();
        List<MenuItem> menuItems1 = new ArrayList<>();

        MenuItem yto_notice_set_copy = new MenuItem();
        yto_notice_set_copy.setText("复制");
        yto_notice_set_copy.setStyle(MenuItem.MenuItemStyle.COMMON);
        yto_notice_set_copy.setMenuItemOnClickListener(new MenuItemOnClickListener(attentionDialogFragment, yto_notice_set_copy) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(number);
                ToastUtil.showToast(getActivity(), "已复制");
            }
        });

        MenuItem yto_notice_set_dail = new MenuItem();
        yto_notice_set_dail.setText("拨打");
        yto_notice_set_dail.setStyle(MenuItem.MenuItemStyle.COMMON);
        yto_notice_set_dail.setMenuItemOnClickListener(new MenuItemOnClickListener(attentionDialogFragment, yto_notice_set_dail) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                String phone = StringUtil.getPhoneNo(number);
                forwardDail(ToolWebViewBridgeFragment.this, phone);
            }
        });

        menuItems1.add(yto_notice_set_copy);
        menuItems1.add(yto_notice_set_dail);
        attentionDialogFragment.setMenuItems(menuItems1);
        attentionDialogFragment.show(getActivity().getFragmentManager(), "CopyCallDialog");
    }

    /**
     * 进行拍照
     */

    public void takePhoto(int takePhoto_requestCode) {
        try {
            if (App.PHOTO_DIR != null) {
                photoFileName = System.currentTimeMillis() + ".jpg";
                photoFile = new File(App.PHOTO_DIR, photoFileName);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));

                startActivityForResult(intent, takePhoto_requestCode);
            } else {
                ToastUtil.toastCenter(mContext,"存储卡不存在");
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "takePhoto = " + e.getMessage());
            ToastUtil.toastCenter(mContext,"未找到系统相机程序");
        }
    }

    public boolean continuousMode = false;

    /**
     * Fragment 的实例化
     *
     * @return 返回 Fragment
     */
    public static ToolWebViewBridgeFragment newInstance(ToolItem toolItem, String oddNum,
                                                        String consultType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("toolItem", toolItem);
        bundle.putString("oddNum", oddNum);
        bundle.putString("consultType", consultType);
        ToolWebViewBridgeFragment fragment = new ToolWebViewBridgeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    public static ToolWebViewBridgeFragment newInstance(ToolItem toolItem, String oddNum, String consultType,
                                                        String complaintId, String complaintType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("toolItem", toolItem);
        bundle.putString("oddNum", oddNum);
        bundle.putString("consultType", consultType);
        bundle.putString("complaintId", complaintId);
        bundle.putString("complaintType", complaintType);
        ToolWebViewBridgeFragment fragment = new ToolWebViewBridgeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ToolWebViewBridgeFragment newInstance(ToolItem toolItem, String oddNum, String consultType,
                                                        String complaintId, String complaintType,
                                                        ProblemAttachment mProblemAttachment,
                                                        String subToken) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("toolItem", toolItem);
        bundle.putString("oddNum", oddNum);
        bundle.putString("consultType", consultType);
        bundle.putString("complaintId", complaintId);
        bundle.putString("complaintType", complaintType);
        bundle.putSerializable("toolData", mProblemAttachment);
        bundle.putString("subToken", subToken);
        ToolWebViewBridgeFragment fragment = new ToolWebViewBridgeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ToolWebViewBridgeFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ToolWebViewBridgeFragment fragment = new ToolWebViewBridgeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public interface titleListener {
        void setTitle(String title);

        void isShowTitleBar(boolean show);
    }
}
