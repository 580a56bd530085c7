/*
 * Shows a web page for a tool item or a raw URL and connects that page to native features.
 * initEventAndData reads the arguments set by one of the newInstance factories and builds the URL,
 * appending the stored token when the URL ends in a token parameter. It then loads the page,
 * registers JsInterface as "app" and installs the page and chrome clients. Photo requests from the
 * page go through showBottomDialog, the permission checks, the camera or album, onActivityResult
 * and compressSelectedImages, then back to the page through window.getPicture. Scan results arrive
 * as QRScanEvent and are injected as script, and selectedPaths, imageIndex and canAddPicture carry
 * photo-batch state between these steps.
 */
package com.talnelin.steward.mvp.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnelin.album.Album;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.PicUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.MenuItem;
import com.talnelin.nim.mvp.view.fragment.BottomMenuFragment;
import com.talnelin.nim.mvp.view.listeners.MenuItemOnClickListener;
import com.talnelin.nim.view.widget.AlwaysMarqueeTextView;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.ComplainCheckResponseInfo;
import com.talnelin.steward.entity.bean.QRScanResult;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.WaybillBean;
import com.talnelin.steward.entity.event.QRScanEvent;
import com.talnelin.steward.mvp.view.activity.complaint.ToolComplainCheckActivity;
import com.talnelin.steward.mvp.view.activity.complaint.ToolComplainRegisterActivity;
import com.talnelin.steward.mvp.view.activity.complaint.ToolUrgeRegisterActivity;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;
import com.talnelin.steward.mvp.view.activity.login.LoginActivity;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.activity.order.ToolOrderActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;
import com.talnelin.steward.mvp.view.activity.scan.QRScanActivity;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.mvp.view.widget.WaybillTrackInfoView;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.MPermission;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Fragment whose lifecycle methods and bound views are driven by SubscribeBaseFragment; the layout
 * is fragment_tool_extend, with a locked drawer and a reload panel shown over load errors.
 */
public class ToolWebViewComplaintFragment extends SubscribeBaseFragment {
    public static final String TAG = ToolWebViewComplaintFragment.class.getSimpleName();
    /**
     * Activity request codes. onActivityResult switches on them together with
     * QR_SCAN_PERMISSION_CODE, so no two values may be equal.
     */
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int ALBUM_REQUEST_CODE = 100;
    private static final int FILE_CHOOSER_REQUEST_CODE = 5;
    /**
     * Permission request codes, handled in onRequestPermissionsResult; CAMERA and GALLERY resume
     * the photo flow, QR_SCAN opens the scanner and CALL_PHONE resumes a pending tel: link.
     */
    private static final int CAMERA_PERMISSION_CODE = 25;
    private static final int GALLERY_PERMISSION_CODE = 26;
    private static final int QR_SCAN_PERMISSION_CODE = 24;
    private static final int CALL_PHONE_PERMISSION_CODE = 27;
    /**
     * Argument keys. ODD_NUM_KEY and CONSULT_TYPE_KEY are also the JSON keys that getParameters
     * sends to the page, so renaming them changes what the page receives.
     */
    private static final String TOOL_ITEM_KEY = "toolItem";
    private static final String ODD_NUM_KEY = "oddNum";
    private static final String CONSULT_TYPE_KEY = "consultType";
    private static final String URL_KEY = "url";
    /**
     * Used both as Bundle keys in newInstance and as JSON keys in getParameters.
     */
    public static final String COMPLAINT_ID = "complaintId";
    public static final String COMPLAINT_TYPE = "complaintType";
    public static final String EXPRESS_SEARCH = "expressSearch";
    public static final String CONSULT = "consult";
    @BindView(R.id.wv_content)
    public WebView wv_content;
    @BindView(R.id.btn_reload)
    public Button btnReload;
    @BindView(R.id.dl)
    public DrawerLayout dl;
    @BindView(R.id.ll_main_content)
    public LinearLayout ll_main_content;
    @BindView(R.id.fl_right_frame)
    public FrameLayout fl_right_frame;
    @BindView(R.id.ll_right)
    public LinearLayout ll_right;
    @BindView(R.id.ll_reload)
    public LinearLayout ll_reload;
    @BindView(R.id.tv_title)
    public AlwaysMarqueeTextView tvTitle;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_close)
    public LinearLayout llClose;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    /**
     * Assigned in initWebSetting; onPageFinished uses it to unblock network images once a page has
     * loaded.
     */
    public WebSettings mWebSettings;
    /**
     * Updated on every onPageStarted with the URL being loaded, including in-page navigations.
     */
    public String startUrl;
    private WaybillTrackInfoView trackInfoView;
    private ToolTrackFragment trackFragment;
    /**
     * Optional host callback; page titles are dropped while it is null.
     */
    private titleListener titleCallback;
    /**
     * Last maximum picture count sent by the page; the gallery permission result reuses it to open
     * the album.
     */
    private int pictureCount;
    /**
     * Pending WebView file-chooser callbacks (array form and single-Uri form); onActivityResult
     * completes each once and clears it so a later result cannot reach a stale callback.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> fileCallback;
    /**
     * Page URL after token appending; reused by the reload button and as the reference host when
     * deciding which links stay in this WebView.
     */
    private String url;
    /**
     * Camera output file, set by takePhoto and read back when CAMERA_REQUEST_CODE returns OK.
     */
    private File photoFile;
    private String photoName;
    private ToolItem toolItem;
    private String waybillNo;
    private boolean pageLoaded;
    private String consultType;
    private String complaintId;
    private String complaintType;
    private String itemPushName;
    /**
     * Paths of the current photo batch; filled from the camera or album result and cleared when
     * every compression callback has come back.
     */
    private List<String> selectedPaths = new ArrayList<>();
    /**
     * Number of compression callbacks (success or error) received for the current batch.
     */
    private int imageIndex;
    private ExecutorService executor = Executors.newFixedThreadPool(5);
    /**
     * Last permission set requested from the photo menu; the QR_SCAN case in onActivityResult also
     * checks it.
     */
    private String[] permissions;
    /**
     * False while a batch is being sent to the page; picture requests arriving in that window are
     * ignored.
     */
    private boolean canAddPicture = true;
    private int imageSizeKb = 0;
    /**
     * Set by a main-frame error and cleared on the next page start, so onPageFinished skips its
     * injections for the error page.
     */
    private boolean loadError = false;
    private String extraText;
    /**
     * Luban ignoreBy threshold in KB, kept at -1 until pictureImageKBytes supplies one; picture()
     * leaves it unchanged.
     */
    private int ignoreSizeKb = -1;
    private JsInterface jsInterface;
    /**
     * Phone number held while the CALL_PHONE request is pending, read back in
     * onRequestPermissionsResult.
     */
    private String pendingPhoneNumber;

    /**
     * Opens the album picker limited to pictureCount images; the chosen paths return with
     * ALBUM_REQUEST_CODE.
     */
    private void openAlbum(int pictureCount) {
        Album.startAlbum(this, ALBUM_REQUEST_CODE, pictureCount,
                ContextCompat.getColor(getContext(), R.color.black),
                ContextCompat.getColor(getContext(), R.color.black));
    }

    /**
     * Compresses every path in selectedPaths with Luban and sends each result to the page as
     * Base64. A batch ends when the success and error callbacks together equal the batch size;
     * then the counters reset and new picture requests are accepted.
     */
    private void compressSelectedImages() {
        if (selectedPaths == null || selectedPaths.size() == 0) {
            ToastUtil.showToast(mContext, "没有选择图片");
            return;
        }
        // Creates the output directory first so Luban has a folder to write into; nothing is
        // created when App.photo_dir is not a valid string.
        if (StringUtil.isStringValid(App.photo_dir)) {
            File targetDirFile = new File(App.photo_dir);
            if (!targetDirFile.exists()) {
                targetDirFile.mkdirs();
            }
        }
        // Empty paths and .gif files are filtered out and are not compressed.
        Luban.with(getActivity())
                .load(selectedPaths)
                .ignoreBy(ignoreSizeKb)
                .setTargetDir(App.photo_dir)
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Counts this image toward the batch; with three paths selected, the third
                        // callback makes imageIndex 3 and ends the batch.
                        imageIndex++;
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                        // Size is the decoded bitmap size in bytes, integer-divided by 1024; for
                        // example, 250,000 bytes gives 244.
                        imageSizeKb = PicUtil.getBitmapSize(bitmap) / 1024;
                        String compressedImageBase64Str = PicUtil.imgToBase64(bitmap);
                        Bundle mBundle = new Bundle();
                        mBundle.putString("pictureData", compressedImageBase64Str);
                        mBundle.putBoolean("isLast", true);
                        Message mMessage = Message.obtain();
                        mMessage.setData(mBundle);
                        // Blocks new picture requests until the batch finishes.
                        canAddPicture = false;
                        // Hands the image to the page; the page must define
                        // window.getPicture(base64, sizeKb), and the Base64 text is placed inside
                        // single quotes in the script.
                        wv_content.loadUrl("javascript:window.getPicture('" + compressedImageBase64Str + "'," + imageSizeKb + ")");
                        if (imageIndex == selectedPaths.size()) {
                            imageIndex = 0;
                            selectedPaths.clear();
                            imageSizeKb = 0;
                            canAddPicture = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed image still counts toward the batch so the reset below can
                        // happen.
                        imageIndex++;
                        ToastUtil.showToast(mContext, "图片压缩失败");
                        if (imageIndex == selectedPaths.size()) {
                            imageIndex = 0;
                            selectedPaths.clear();
                            imageSizeKb = 0;
                            canAddPicture = true;
                        }
                    }
                }).launch();
    }

    /**
     * Bottom menu for a phone number: copy puts the text on the clipboard as given, and call
     * passes it through StringUtil.getPhoneNo before dialing.
     */
    public void showCopyCallDialog(final String phone) {
        final BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
        List<MenuItem> menuItems = new ArrayList<>();
        MenuItem copyMenuItem = new MenuItem();
        copyMenuItem.setText("复制");
        copyMenuItem.setStyle(MenuItem.MenuItemStyle.COMMON);
        copyMenuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, copyMenuItem) {
            @Override
            public void onClickMenuItem(View view, MenuItem menuItem) {
                ClipboardManager copyManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                copyManager.setText(phone);
                ToastUtil.showToast(getActivity(), "已复制");
            }
        });
        MenuItem callMenuItem = new MenuItem();
        callMenuItem.setText("拨打");
        callMenuItem.setStyle(MenuItem.MenuItemStyle.COMMON);
        callMenuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, callMenuItem) {
            @Override
            public void onClickMenuItem(View view, MenuItem menuItem) {
                String phoneNo = StringUtil.getPhoneNo(phone);
                call(phoneNo);
            }
        });
        menuItems.add(copyMenuItem);
        menuItems.add(callMenuItem);
        bottomMenuFragment.setMenuItems(menuItems);
        bottomMenuFragment.show(getActivity().getFragmentManager(), "CopyCallDialog");
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }

    /**
     * Generic content picker for images; its result returns with FILE_CHOOSER_REQUEST_CODE and
     * answers whichever WebView file callback is pending.
     */
    private void chooseAlbumPic() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");//相片类型
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE);
    }

    @SuppressLint("JavascriptInterface")
    public class JsInterface {

        @JavascriptInterface
        public void backClick() {
            getActivity().finish();
        }

        @JavascriptInterface
        public boolean navigationBarHidden() {
            return !(getActivity() instanceof ToolBridgeWebViewActivity);
        }

        @JavascriptInterface
        public boolean getShowClose() {
            return DynamicToolDataUtil.getLayers() >= 2;
        }

        @JavascriptInterface
        public String getToken() {
            String token = "";
            String token1 = ((String) SharedPreferencesUtil.getParam("token", ""));
            try {
                token = URLEncoder.encode(URLEncoder.encode(token1, "UTF-8"), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (StringUtil.isStringValid(token)){
                NetWorkUtil.authorization = token.trim();
            }else {
                LoginActivity.toLoginActivity(mView.getContext());
            }
            return token;
        }

        @JavascriptInterface
        public String getParameters() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(ODD_NUM_KEY, waybillNo);
                jsonObject.put(CONSULT_TYPE_KEY, consultType);
                if (!TextUtils.isEmpty(complaintId)) {
                    jsonObject.put(COMPLAINT_ID, complaintId);
                }
                if (!TextUtils.isEmpty(complaintType)) {
                    jsonObject.put(COMPLAINT_TYPE, complaintType);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject.toString();
        }

        @JavascriptInterface
        public void pictureImageKBytes(final int max, final int ignoreSizeKb) {
            pictureCount = max;
            ToolWebViewComplaintFragment.this.ignoreSizeKb = ignoreSizeKb;
            if (!canAddPicture)
                return;
            if (max > 0)
                showBottomDialog(max);
            else
                ToastUtil.showToast(getActivity(), "图片已满，不能添加更多！");

        }

        @JavascriptInterface
        public void picture(final int max) {
            pictureCount = max;
            if (!canAddPicture)
                return;
            if (max > 0)
                showBottomDialog(max);
            else
                ToastUtil.showToast(getActivity(), "图片已满，不能添加更多！");
        }

        @JavascriptInterface
        public void nativeScan() {
            toScanActivity();
        }

        @JavascriptInterface
        public void QRScan() {
            toScanActivity();
        }

        @JavascriptInterface
        public void pushVCName(String pushName, String content) {
            WaybillBean waybillBean = JsonUtil.fromJson(content, WaybillBean.class);
            String oddNum = waybillBean.getOddNum();
            ToolItem toolItem = DynamicToolDataUtil.getToolItemByPushName(pushName);
            if (toolItem == null) {
                return;
            }
            switch (pushName) {
                // These names reopen a bridge web view with EXPRESS_SEARCH as the consult type.
                case "ComplaintHandle": //投诉处理
                case "ProblemQuery": //问题件查询
                case "ProblemHandle": //问题件处理
                case "ProblemReport": //问题件上报
                case "ConsultationRegistration": //咨询登记
                case "UrgeParcelHandle": //催单处理
                case "NewViewController":
                    ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(getActivity(), toolItem, oddNum, EXPRESS_SEARCH);
                    break;

                case "SendViewController":
                    //寄件下单
                    ToolOrderActivity.startToolOrderActivity(getActivity(), toolItem, null);
                    break;
                case "UrgeParcelViewController":
                    //催单登记
                    ToolUrgeRegisterActivity.startToolUrgeRegisterActivity(getActivity(), toolItem, oddNum);
                    break;
                // Search pages open through the other bridge overload, with the number as the
                // search value and the final flag false.
                case "SearchWaybillNoH5":
                case "SearchOddNumViewController":
                case "SearchInfoViewController":
                case "SearchFreightViewController":
                case "SearchTelViewController":
                    ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(getActivity(), toolItem, null, null, oddNum, false);
                    break;

                // The complaint register screen receives the number inside an otherwise empty
                // ComplainCheckResponseInfo.
                case "ComplaintViewController":
                    ComplainCheckResponseInfo info = new ComplainCheckResponseInfo();
                    info.setWaybillNo(oddNum);
                    ToolComplainRegisterActivity.startToolComplainRegisterActivity(getActivity(), toolItem, info);
                    break;

                case "SearchComplaintViewController":
                    ToolComplainCheckActivity.startToolComplainCheckActivity(getActivity(), toolItem, oddNum);
                    break;

            }
        }

        @JavascriptInterface
        public void getPhoneNumber(String phoneNumber) {
            showCopyCallDialog(phoneNumber);
        }

        @JavascriptInterface
        public void addSubscribeClickWithWaybillNo(String waybillNo) {
            if (StringUtil.isStringValid(waybillNo)) {
                List<String> waybillNos = new ArrayList<>();
                waybillNos.add(waybillNo);
                subscribeSettingsView.setWaybillNos(waybillNos);
                showSubscribeSettingsDialog();
            } else {
                ToastUtil.showToast(getActivity(), "您输入的单号不正确或尚未输入单号，请确认单号正确后重试~");
            }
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
    }

    /**
     * Two-option photo menu. Each option first checks its permission set; if any permission is
     * missing it requests them, and onRequestPermissionsResult resumes with takePhoto or
     * openAlbum.
     */
    public void showBottomDialog(final int max) {
        final BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
        List<MenuItem> menuItems = new ArrayList<>();
        MenuItem takePhotoMenuItem = new MenuItem();
        takePhotoMenuItem.setText("拍照");
        takePhotoMenuItem.setStyle(MenuItem.MenuItemStyle.COMMON);
        takePhotoMenuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, takePhotoMenuItem) {
            @Override
            public void onClickMenuItem(View view, MenuItem menuItem) {
                // The camera needs storage permissions as well, because the photo is written to a
                // file and later read and compressed.
                permissions = new String[]{MPermission.CAMERA, MPermission.READ_EXTERNAL_STORAGE, MPermission.WRITE_EXTERNAL_STORAGE};
                if (!MPermission.getInstance(getActivity()).checkAllPermissions(permissions)) {
                    requestPermissions(permissions, CAMERA_PERMISSION_CODE);
                } else {
                    takePhoto();
                }
            }
        });
        MenuItem albumMenuItem = new MenuItem();
        albumMenuItem.setText("从图库选");
        albumMenuItem.setStyle(MenuItem.MenuItemStyle.COMMON);
        albumMenuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, albumMenuItem) {
            @Override
            public void onClickMenuItem(View view, MenuItem menuItem) {
                permissions = new String[]{MPermission.WRITE_EXTERNAL_STORAGE};
                if (!MPermission.getInstance(getActivity()).checkAllPermissions(permissions))
                    requestPermissions(permissions, GALLERY_PERMISSION_CODE);
                else
                    openAlbum(max);
            }
        });
        menuItems.add(takePhotoMenuItem);
        menuItems.add(albumMenuItem);
        bottomMenuFragment.setMenuItems(menuItems);
        bottomMenuFragment.show(getActivity().getFragmentManager(), "BottomMenuFragment");
    }

    /**
     * Factory for a tool item without complaint fields; initEventAndData takes the page URL from
     * the item.
     */
    public static ToolWebViewComplaintFragment newInstance(ToolItem toolItem, String waybillNo, String consultType) {
        Bundle b = new Bundle();
        b.putSerializable(TOOL_ITEM_KEY, toolItem);
        b.putString(ODD_NUM_KEY, waybillNo);
        b.putString(CONSULT_TYPE_KEY, consultType);
        ToolWebViewComplaintFragment fragment = new ToolWebViewComplaintFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Same as above, adding complaint id and type, which getParameters passes on to the page.
     */
    public static ToolWebViewComplaintFragment newInstance(ToolItem toolItem, String waybillNo, String consultType, String complaintId, String complaintType) {
        Bundle b = new Bundle();
        b.putSerializable(TOOL_ITEM_KEY, toolItem);
        b.putString(ODD_NUM_KEY, waybillNo);
        b.putString(CONSULT_TYPE_KEY, consultType);
        b.putString(COMPLAINT_ID, complaintId);
        b.putString(COMPLAINT_TYPE, complaintType);
        ToolWebViewComplaintFragment fragment = new ToolWebViewComplaintFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Factory for a bare URL; with no tool item, the title bar is hidden and the URL is loaded
     * as-is.
     */
    public static ToolWebViewComplaintFragment newInstance(String url) {
        Bundle b = new Bundle();
        b.putString(URL_KEY, url);
        ToolWebViewComplaintFragment fragment = new ToolWebViewComplaintFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tool_extend;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getQRScanEvent(final QRScanEvent qrScanEvent) {
        if (qrScanEvent != null) {
            LogUtil.d(TAG, "getQRScanEvent = " + qrScanEvent.getText());
            if ("Certification".equals(itemPushName)) {
                wv_content.post(new Runnable() {
                    @Override
                    public void run() {
                        // 扫码内容作为 JS 字符串字面量转义后写入
                        String js = "document.getElementsByClassName(\"barcode\")[0].children[0].value = " +
                                JSONObject.quote(qrScanEvent.getText()) + ";\n" +
                                "    $('.query').click();";
                        wv_content.loadUrl("javascript:" + js);
                    }
                });
            } else {
                QRScanResult qrScanResult = new QRScanResult();
                qrScanResult.setStatus(200);
                qrScanResult.setData(qrScanEvent.getText());
                // The JSON is passed to the page inside single quotes.
                wv_content.loadUrl("javascript:window.nativeApp.qrScan('" + JsonUtil.toJson(qrScanResult) + "')");
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void initEventAndData() {
        //重置 VmPolicy，避免通过 file:// Uri 传给相机时抛出 FileUriExposedException
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // Keeps the drawer closed and stops it from being swiped open.
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        Bundle bundle = getArguments();
        // Arguments always exist when the fragment comes from one of the newInstance factories.
        toolItem = (ToolItem) bundle.getSerializable(TOOL_ITEM_KEY);
        waybillNo = bundle.getString(ODD_NUM_KEY);
        consultType = bundle.getString(CONSULT_TYPE_KEY);
        complaintId = bundle.getString(COMPLAINT_ID);
        complaintType = bundle.getString(COMPLAINT_TYPE);
        url = bundle.getString(URL_KEY);
        // A tool item's URL replaces any URL_KEY argument.
        if (toolItem != null) {
            url = toolItem.getItemHtmlPushUrl();
            itemPushName = toolItem.getItemPushName();
        }
        // The URL is kept before the token is appended, so the log line never contains the token.
        String loggedUrl = url;
        // For example, "…/page?token=" with stored token "abc" becomes "…/page?token=abc".
        if (url != null && (url.endsWith("token=") || url.endsWith("Token="))) {
            String token = (String) SharedPreferencesUtil.getParam("token", "");
            url += token;
        }
        LogUtil.d(TAG, "url = " + loggedUrl);
        String itemPushType = toolItem != null ? toolItem.getItemPushType() : null;
        if (itemPushType != null) {
            // For H5 items the item's URL text is loaded as HTML body content, wrapped by
            // getHtmlData, with no base URL and a visible title bar showing the item name.
            if ("H5".equals(itemPushType)) {
                rlTitleBar.setVisibility(View.VISIBLE);
                tvTitle.setText(toolItem.getItemName());
                wv_content.loadDataWithBaseURL(null, getHtmlData(url), "text/html", "utf-8", null);
            } else {
                rlTitleBar.setVisibility(View.GONE);
                wv_content.loadUrl(url);
            }
        } else {
            rlTitleBar.setVisibility(View.GONE);
            wv_content.loadUrl(url);
        }
        jsInterface = new JsInterface();
        // From API 17 the bridge is added under the name "app"; below that, no bridge is added and
        // searchBoxJavaBridge_ is removed instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wv_content.addJavascriptInterface(jsInterface, "app");
        } else {
            wv_content.removeJavascriptInterface("searchBoxJavaBridge_");
        }

        // Settings start by blocking network images; onPageFinished turns them back on once the
        // page has loaded without error.
        initWebSetting();
        wv_content.setWebChromeClient(new FileChooserClient());
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.d(TAG, "onPageFinished");
                try {
                    closeLoadingDialog();
                    if (!loadError) {
                        if ("Certification".equals(itemPushName)) {
                            String js = "var removeObj = document.getElementsByClassName(\"act\");" +
                                    "removeObj[0].parentNode.removeChild(removeObj[0]);" +
                                    "var divs  = document.getElementsByClassName(\"barcode\");divs[0].children[1].onclick = function () {window.app.nativeScan();}";
                            view.loadUrl("javascript:" + js);
                        }
                        pageLoaded = true;
                        mWebSettings.setBlockNetworkImage(false);
                    }
                } catch (Exception e) {
                }
                //设置页面标题
                String title = view.getTitle();
                // Titles containing "-" are not passed on; for example, "Order - Detail" is
                // skipped.
                if (!TextUtils.isEmpty(title) && !title.contains("-") && titleCallback != null) {
                    titleCallback.setTitle(title);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Below API 17 no bridge object exists, so a window.Native.call stub is defined
                // that sends {methodName, jsonValue} through prompt().
                if (Build.VERSION.SDK_INT < 17) {
                    String js = "if(window.Native == undefined){" +
                            "window.Native={" +
                            "call:function(arg0,arg1){prompt('{\"methodName\":' + arg0 + ',\"jsonValue\":' + arg1 + '}')}}" +
                            "};";
                    view.loadUrl("javascript:" + js);
                }
                try {
                    LogUtil.d(TAG, "onPageStarted");
                    // The loading dialog appears for every page except the YJFeedbackProblem and
                    // YuanJie items.
                    if (toolItem == null || !("YJFeedbackProblem".equals(toolItem.getItemPushName()) ||
                            "YuanJie".equals(toolItem.getItemPushName()))) {
                        showLoadingDialog();
                    }
                    // Each new load hides the reload panel and clears loadError, so pressing
                    // reload after an error can recover.
                    wv_content.setVisibility(View.VISIBLE);
                    ll_reload.setVisibility(View.GONE);
                    loadError = false;
                    startUrl = url;
                } catch (Exception e) {

                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (!request.isForMainFrame())
                    return;
                loadError = true;
                if (wv_content != null)
                    wv_content.setVisibility(View.GONE);
                if (ll_reload != null)
                    ll_reload.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                final String packageName = getActivity().getPackageName();
                final PackageManager pm = getActivity().getPackageManager();
                ApplicationInfo appInfo;
                try {
                    appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                    if ((appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        handler.cancel();
                        return;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String compileUrl = "http://docs.google.com/viewer?url=" + url;
                if (url.startsWith("tel:")) {
                    String phoneNumber = url.substring(url.lastIndexOf("/") + 1);
                    if (ActivityCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.CALL_PHONE)
                            == PackageManager.PERMISSION_GRANTED) {
                        showCopyCallDialog(phoneNumber);
                    } else {
                        pendingPhoneNumber = phoneNumber;
                        requestPermissions(
                                new String[]{Manifest.permission.CALL_PHONE},
                                CALL_PHONE_PERMISSION_CODE
                        );
                    }
                    return true;
                } else {
                    // PDF links are reloaded through the Google Docs viewer with the raw URL
                    // appended.
                    if (url.endsWith(".pdf")) {
                        view.loadUrl(compileUrl);
                    } else if (url.startsWith("http") && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(ToolWebViewComplaintFragment.this.url).getHost())) {
                        //外部网站不在带 app 接口的页面中打开，交给系统浏览器
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } else {
                        // Links on the same host as this.url, and non-http links, stay in this
                        // WebView.
                        view.loadUrl(url);
                    }
                    return true;
                }
            }
        };
        wv_content.setWebViewClient(webViewClient);
    }

    /**
     * Wraps a body fragment with a non-scalable device-width viewport and an image rule that
     * shrinks images to the screen width.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=" + "\"" + "viewport" + "\"" + " content=" + "\"" + "width=device-width, initial-scale=1.0, user-scalable=no" + "\"" + "> " +
                "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
                "</head><body>";
        return head + bodyHTML + "</body></html>";
    }

    /**
     * Enables JavaScript, script-opened windows and DOM storage; blocks network images until the
     * page finishes; allows mixed content in compatibility mode from API 21; and bypasses the
     * cache.
     */
    public void initWebSetting() {
        //webview 设置
        mWebSettings = wv_content.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setBlockNetworkImage(true);
        mWebSettings.setDomStorageEnabled(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                    fileCallback = null;
                }
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
            return;
        }
        switch (requestCode) {
            // Reads the permissions field, meaning the set requested most recently from this
            // fragment.
            case QR_SCAN_PERMISSION_CODE:
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean isPermissionAllGranted = MPermission.getInstance(getActivity()).checkAllPermissions(permissions);
                    if (!isPermissionAllGranted)
                        ToastUtil.showToast(getContext(), "权限未获取！");
                }
                break;
            case CAMERA_REQUEST_CODE:
                // The camera wrote into photoFile through EXTRA_OUTPUT, so its path is queued even
                // though data carries no image.
                String path = photoFile.getPath();
                selectedPaths.add(path);
                compressSelectedImages();
                break;
            case FILE_CHOOSER_REQUEST_CODE:
                if (fileCallback == null && filePathCallback == null) {
                    return;
                }
                if (resultCode == Activity.RESULT_OK) {
                    // The chosen Uri may be null when no data came back; the array callback then
                    // receives a one-element array holding null.
                    if (data != null) {
                        uri = data.getData();
                    } else {
                        uri = null;
                    }
                    if (fileCallback != null) {
                        fileCallback.onReceiveValue(uri);
                        fileCallback = null;
                    }
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(new Uri[]{uri});
                        filePathCallback = null;
                    }
                }
                break;
            case ALBUM_REQUEST_CODE:
                // Album paths are appended to the batch and compressed together.
                List<String> paths = Album.parseResult(data);
                selectedPaths.addAll(paths);
                compressSelectedImages();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        LogUtil.d(TAG, "onBackPressed");
        if ("Certification".equals(itemPushName) ||
                "KingKong".equals(itemPushName) ||
                "MonitorManagement".equals(itemPushName) ||
                "GreenHand".equals(itemPushName) ||
                "BusinessVolume".equals(itemPushName) ||
                "ElectronicSurface".equals(itemPushName))
            return super.onBackPressed();
        return false;
    }

    @Override
    public void onDestroy() {
        if (wv_content != null) {
            wv_content.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wv_content.stopLoading();
            wv_content.getSettings().setJavaScriptEnabled(false);
            wv_content.removeAllViews();
            wv_content.clearHistory();
            ((ViewGroup) wv_content.getParent()).removeView(wv_content);
            wv_content.destroy();
            wv_content = null;
        }
        executor.shutdownNow();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isPermissionAllGranted = false;
        boolean isNeverTipAll = false;
        switch (requestCode) {
            case CAMERA_PERMISSION_CODE:
                isPermissionAllGranted = true;
                for (int j = 0; j < grantResults.length; j++) {
                    LogUtil.d(TAG, "grantResults" + j + " = " + grantResults[j]);
                    if (grantResults[j] != PackageManager.PERMISSION_GRANTED) {
                        if (!shouldShowRequestPermissionRationale(permissions[j])) {
                            isNeverTipAll = true;
                            isPermissionAllGranted = false;
                        } else {
                            isPermissionAllGranted = false;
                        }
                    }
                }
                if (isPermissionAllGranted) {
                    takePhoto();
                }
                break;
            case GALLERY_PERMISSION_CODE:
                isPermissionAllGranted = true;
                for (int j = 0; j < grantResults.length; j++) {
                    LogUtil.d(TAG, "grantResults" + j + " = " + grantResults[j]);
                    if (grantResults[j] != PackageManager.PERMISSION_GRANTED) {
                        if (!shouldShowRequestPermissionRationale(permissions[j])) {
                            isNeverTipAll = true;
                            isPermissionAllGranted = false;
                        } else {
                            isPermissionAllGranted = false;
                        }
                    }
                }
                // Uses the count from the last picture request, since the menu's max is not
                // carried through the permission dialog.
                if (isPermissionAllGranted)
                    openAlbum(pictureCount);
                break;
            case QR_SCAN_PERMISSION_CODE:
                isPermissionAllGranted = true;
                for (int j = 0; j < grantResults.length; j++) {
                    LogUtil.d(TAG, "grantResults" + j + " = " + grantResults[j]);
                    if (grantResults[j] != PackageManager.PERMISSION_GRANTED) {
                        if (!shouldShowRequestPermissionRationale(permissions[j])) {
                            isNeverTipAll = true;
                            isPermissionAllGranted = false;
                        } else {
                            isPermissionAllGranted = false;
                        }
                    }
                }
                if (isPermissionAllGranted)
                    getActivity().startActivity(new Intent(getContext(), QRScanActivity.class));
                break;
            case CALL_PHONE_PERMISSION_CODE:
                // Only the first result is checked; a denial silently drops the pending number.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    showCopyCallDialog(pendingPhoneNumber);
                break;
            default:
                break;
        }
        if (isNeverTipAll) {
            MPermission.getInstance(getActivity()).showDialogTipUserGoToAppSettting(permissions);
        }
    }

    @OnClick({R.id.ll_back, R.id.btn_reload})
    public void reload(View v) {
        switch (v.getId()) {
            case R.id.btn_reload:
                wv_content.loadUrl(url);
                break;
            case R.id.ll_back:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    public class FileChooserClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Same title filter as onPageFinished: non-empty, no "-", and a listener present.
            if (!TextUtils.isEmpty(title) && !title.contains("-") && titleCallback != null) {
                titleCallback.setTitle(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> fPathCallback, FileChooserParams fileChooserParams) {
            filePathCallback = fPathCallback;
            chooseAlbumPic();
            // Returning true means this fragment must call filePathCallback, which
            // onActivityResult does on both OK and cancel.
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            fileCallback = uploadMsg;
            chooseAlbumPic();
        }
    }


    /**
     * Set by the host before the page loads to receive page titles.
     */
    public void setTitleListener(titleListener titleCallback) {
        this.titleCallback = titleCallback;
    }

    public interface titleListener {
        void setTitle(String title);
    }

    /**
     * Starts the camera with a file named after the current time in milliseconds inside
     * App.PHOTO_DIR; the result returns with CAMERA_REQUEST_CODE. A null directory shows a "no
     * storage card" toast, and any exception, such as no camera app, shows "camera app not found".
     */
    public void takePhoto() {
        try {
            File path = App.PHOTO_DIR;
            if (path != null) {
                photoName = System.currentTimeMillis() + ".jpg";
                photoFile = new File(path, photoName);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(intent, CAMERA_REQUEST_CODE);
            } else {
                ToastUtil.toastCenter(mContext, "存储卡不存在");
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "takePhoto = " + e.getMessage());
            ToastUtil.toastCenter(mContext, "未找到系统相机程序");
        }
    }
}
