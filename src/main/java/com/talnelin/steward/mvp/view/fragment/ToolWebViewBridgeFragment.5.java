package com.talnelin.steward.mvp.view.fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.extension.attachment.ProblemAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.PicUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.SessionBean;
import com.talnelin.nim.im.main.activity.StationShowActivity;
import com.talnelin.nim.view.widget.CustomBridgeWebView;
import com.talnelin.steward.App;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.PlaceBean;
import com.talnelin.steward.entity.bean.PrintResponseBean;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.model.ToolWebViewContract;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.printset.PrintUtil;
import com.talnelin.steward.ytopay.YtoPayController;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ToolWebViewBridgeFragment extends SubscribeBaseFragment implements ToolWebViewContract.View {

    private static final int SDK_32 = 32;
    private static final int SDK_29 = 29;
    private static final int SDK_31 = 31;
    private static final int SDK_30 = 30;
    private static final int COUNT_5 = 5;

    public static String TAG = ToolWebViewBridgeFragment.class.getSimpleName();

    @BindView(com.talnelin.steward.R.id.wv_content)
    public CustomBridgeWebView wv_content;

    private int callCount;

    private int pageType;

    public static int REQCODE = 1101;

    public PrintResponseBean printResponse;

    public String subToken;

    private CallBackFunction callBackFunction;

    /**
     * Paths picked for the current batch. The size is sent to the page as the total count and
     * compared against the compress index.
     */
    private List<String> itemList = new ArrayList<>();

    /**
     * True when a new picture may be sent. It is false from the first processed file until the
     * batch completes.
     */
    private boolean enabled = true;

    /**
     * Passed to Luban.ignoreBy. It stays -1 until setIgnoreSizeKb is called.
     */
    private int ignoreSizeKb = -1;

    private String cacheKey;

    private String extraInfo;

    private String waybillNo;

    private String bizParamN;

    private String extraData;

    private String extraFlag;

    private List<PlaceBean> placeList = new ArrayList<>();

    private String barcodeValue = "";

    /**
     * Schemes
     */
    public static final String URL_SCHEME = "yy://";
    /**
     * Return scheme
     */
    public static final String RETURN_PREFIX = "yy://return/";


    /**
     * Reports "true" only when the lookup returns a list whose first entry is non-null. Every
     * failure, exception or empty result reports "false". An empty id returns without calling
     * function at all.
     */
    private void setP2PColor(String s, CallBackFunction function) {
        try {
            if (!TextUtils.isEmpty(s)) {
                List<String> ids = new ArrayList<String>();
                ids.add(s);
                NIMClient.getService(UserService.class).fetchUserInfo(ids).setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> param) {
                        if (param != null && param.size() > 0) {
                            if (param.get(0) != null) {

                                function.onCallBack("true");

                            }else {
                                function.onCallBack("false");
                            }
                        }else {
                            function.onCallBack("false");
                        }



                    }

                    @Override
                    public void onFailed(int code) {
                        function.onCallBack("false");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        function.onCallBack("false");
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
            function.onCallBack("false");
        }
    }
    /**
     * When the JSON yields no bean, or parsing throws, function is never called.
     */
    private void setP2PSessionColor(String object, CallBackFunction function) {
        try {
            SessionBean bean = JsonUtil.fromJson(object,  SessionBean.class);
            if (bean != null) {
                setP2PColor(bean.getUserCode(), function);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void startP2P(String yuangongbiankei, String sendName) {
        try {
            NimUIKit.startP2PSessionWaybill(getActivity(), yuangongbiankei, sendName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * "problem" always opens the chat with the attachment as an incoming message. "complain" does
     * the same only when a creator code exists; otherwise it opens the department search page.
     * Other router types do nothing, and a null router type ends in the catch.
     */
    private void startP2PCustom(ProblemAttachment mAbnormalBean) {
        try {
            if (mAbnormalBean.getRouterType().equals("problem")) {
                // Attachment type 1 is set before the message is built from the attachment.
                mAbnormalBean.setAttachmentType(1);
                IMMessage message = MessageBuilder.createCustomMessage(mAbnormalBean.getCreateUserCode(), SessionTypeEnum.P2P, mAbnormalBean);
                message.setDirect(MsgDirectionEnum.In);
                NimUIKit.startP2PSession(getActivity(), mAbnormalBean.getCreateUserCode(), message);
            }else if (mAbnormalBean.getRouterType().equals("complain")) {
                if (TextUtils.isEmpty(mAbnormalBean.getCreateUserCode())) {
                    ToolItem item = new ToolItem();
                    item.setItemName(mAbnormalBean.getDutyDotName());
                    item.setItemPushName("searchDepartmentUser");
                    item.setShowNavigationBar("Y");
                    item.setItemHtmlPushUrl(NetWorkUtil.NIM_H5_IP+"searchGoodsByCode?wayBill="+mAbnormalBean.getWaybillNo()+
                            "&orgCode="+mAbnormalBean.getDutyDotCode()+"&orgName="+ URLEncoder.encode(mAbnormalBean.getDutyDotName(),"UTF-8"));

                    // A non-empty subToken picks the launcher that passes it on to the new page.
                    if (!TextUtils.isEmpty(subToken)) {
                        ToolBridgeWebViewActivity.startToolBridgeWebViewActivitySubToken(getActivity(), item, waybillNo, bizParamN, mAbnormalBean, subToken);
                    }else {
                        ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(getActivity(), item, waybillNo, bizParamN, mAbnormalBean);
                    }
                }else {
                    mAbnormalBean.setAttachmentType(1);
                    IMMessage message = MessageBuilder.createCustomMessage(mAbnormalBean.getCreateUserCode(), SessionTypeEnum.P2P, mAbnormalBean);
                    message.setDirect(MsgDirectionEnum.In);
                    NimUIKit.startP2PSession(getActivity(), mAbnormalBean.getCreateUserCode(), message);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * s is the org code, s1 the org name and s2 the waybill. Null or empty values are passed as
     * "".
     */
    private void startStationShowActivity(String s, String s1, String s2) {
        try {
            Intent intent = new Intent(getActivity(), StationShowActivity.class);
            intent.putExtra("wayBill",TextUtils.isEmpty(s2)?"":s2);
            intent.putExtra("orgCode",TextUtils.isEmpty(s)?"":s);
            intent.putExtra("orgName",TextUtils.isEmpty(s1)?"":s1);
            getActivity().startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void startScan(ToolWebViewBridgeFragment toolWebViewBridgeFragment) {
        toolWebViewBridgeFragment.toScanActivity();
    }


    /**
     * Each file is compressed on its own and onSuccess runs once per file. The batch counts as
     * finished only when the compress index reaches itemList.size(), so itemList must not change
     * until the last file is reported.
     */
    private void compressAndSendImages(final int imgType) {
        List<String> data = itemList;
        if (data == null || data.size() == 0) {
            ToastUtil.showToast(mContext, "没有选择图片");
            return;
        }
        // The directory is created before Luban writes its output into it. An invalid photo_dir
        // skips the creation.
        if (StringUtil.isStringValid(App.photo_dir)) {
            File file = new File(App.photo_dir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        Luban.with(getActivity())
                .load(itemList).ignoreBy(ignoreSizeKb).setTargetDir(App.photo_dir)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs (any case of the extension) are not compressed.
                        return !TextUtils.isEmpty(path)
                                && !path.toLowerCase().endsWith(".gif");
                    }
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // Counted before the page is called, so the check further down sees this file as
                // done.
                incrementCompressIndex(ToolWebViewBridgeFragment.this);
                Bitmap bitmap = null;


                final String imgUri = file.getPath();
                int angle = 0;
                bitmap = BitmapFactory.decodeFile(imgUri);
                angle = PicUtil.getExifOrientation(imgUri);
                bitmap = PicUtil.adjustPhotoRotation(bitmap, angle);


                if (getImgInfo(ToolWebViewBridgeFragment.this) != null){
                    bitmap  = PicUtil.compress(bitmap, getImgInfo(ToolWebViewBridgeFragment.this).getfImageKBytes());
                }
                if (bitmap != null) {
                    // Bytes to whole KB with integer division. For example, 153600 bytes gives
                    // 150.
                    setImageSizeKb(ToolWebViewBridgeFragment.this, PicUtil.getBitmapSize(bitmap) / 1024);
                }
                // An empty result is sent as an empty string, so the page still gets one call per
                // file.
                String image = PicUtil.imgToBase64(bitmap);

                if (TextUtils.isEmpty(image)) {
                    image = "";
                }



                Bundle bundle = new Bundle();
                bundle.putString("pictureData", image);
                bundle.putBoolean("isLast", true);

                Message message = Message.obtain();
                message.setData(bundle);

                // Cleared for each file. It is set back to true only after the last file of the
                // batch.
                setPhotoSendReady(ToolWebViewBridgeFragment.this, false);
                if (!TextUtils.isEmpty(getJsCallbackName(ToolWebViewBridgeFragment.this))) {



                    // The page gets (base64, sizeKb, totalCount) plus the jsUrl as a fourth
                    // argument when one is set. The function is the named callback, or getPicture
                    // when no name is set.
                    if (TextUtils.isEmpty(getJsUrl(ToolWebViewBridgeFragment.this))) {
                        wv_content.loadUrl("javascript:window." + getJsCallbackName(ToolWebViewBridgeFragment.this) + "('" + image +
                                "'," + getImageSizeKb(ToolWebViewBridgeFragment.this) + "," + getItemList(ToolWebViewBridgeFragment.this).size() + ")");
                    }else {
                        wv_content.loadUrl("javascript:window." + getJsCallbackName(ToolWebViewBridgeFragment.this) + "('" + image +
                                "'," + getImageSizeKb(ToolWebViewBridgeFragment.this) + "," + getItemList(ToolWebViewBridgeFragment.this).size()+ ",'"+ getJsUrl(ToolWebViewBridgeFragment.this)+"')");
                    }

                } else {
                    if (TextUtils.isEmpty(getJsUrl(ToolWebViewBridgeFragment.this))) {
                        wv_content.loadUrl("javascript:window.getPicture('" + image +
                                "'," + getImageSizeKb(ToolWebViewBridgeFragment.this) + "," + getItemList(ToolWebViewBridgeFragment.this).size() + ")");
                    }else {
                        wv_content.loadUrl("javascript:window.getPicture('" + image +
                                "'," + getImageSizeKb(ToolWebViewBridgeFragment.this) + "," + getItemList(ToolWebViewBridgeFragment.this).size() + ",'" + getJsUrl(ToolWebViewBridgeFragment.this) + "')");
                    }
                }

                // The output is deleted only when it is not one of the source paths. A file handed
                // back at its original path is left in place.
                if (file.exists() && (getItemList(ToolWebViewBridgeFragment.this) == null || !getItemList(ToolWebViewBridgeFragment.this).contains(imgUri))) {
                    file.delete();
                }
                // Last file of the batch: all per-batch state is reset so a new selection starts
                // from index 0 and size 0.
                if (getCompressIndex(ToolWebViewBridgeFragment.this) == getItemList(ToolWebViewBridgeFragment.this).size()) {

                    try {
                        // Only for type 2 are the source files deleted as well, after every file
                        // has been sent.
                        if (imgType==2) {
                            for (int i = 0; i < getItemList(ToolWebViewBridgeFragment.this).size(); i++) {
                                if (StringUtil.isStringValid((String) getItemList(ToolWebViewBridgeFragment.this).get(i))) {
                                    File tempFile = new File((String) getItemList(ToolWebViewBridgeFragment.this).get(i));
                                    if (tempFile.exists()) {
                                        tempFile.delete();
                                    }
                                }
                            }
                        }

                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    setCompressIndex(ToolWebViewBridgeFragment.this, 0);
                    getItemList(ToolWebViewBridgeFragment.this).clear();
                    setImageSizeKb(ToolWebViewBridgeFragment.this, 0);
                    setPhotoSendReady(ToolWebViewBridgeFragment.this, true);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }).launch();
    }



    private void openDocumentPicker(String[] acceptTypes){
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        // 启动文件选择界面
        try {
            // Uses request code 101, the same as openGallery, so both results arrive under one
            // code.
            startActivityForResult(intent, 101);
        } catch (android.content.ActivityNotFoundException e) {
            ToastUtil.showToast(getActivity(),"打开文件管理失败");
        }catch(SecurityException se){
        }
    }


    public static int setUploadedCount(ToolWebViewBridgeFragment toolWebViewBridgeFragment, int i) {
        return toolWebViewBridgeFragment.callCount = i;
    }
    private String callbackName;
    private void handleCallbackData(String data, final CallBackFunction function) {
        downloadFileFromJson(data);

    }



    private void openGallery() {
        // Below KitKat the generic content picker is used. From KitKat on, the action is replaced
        // with ACTION_OPEN_DOCUMENT while the images URI from the constructor is kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);

            // Both branches offer images and mp4 videos and ask for local items only.
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/mp4"});
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY,true);
            try {
                startActivityForResult(intent, 101);
            } catch (android.content.ActivityNotFoundException e) {
                ToastUtil.showToast(getActivity(),"打开相册失败");
            }
        }else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/mp4"});
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY,true);
            try {
                startActivityForResult(intent, 101);
            } catch (android.content.ActivityNotFoundException e) {
                ToastUtil.showToast(getActivity(),"打开相册失败");
            }catch(SecurityException se){
            }
        }
    }

    public static boolean isPhotoSendReady(ToolWebViewBridgeFragment toolWebViewBridgeFragment) {
        return toolWebViewBridgeFragment.enabled;
    }





    /**
     * The page must have a .barcode element whose first child takes a value, and jQuery as $. The
     * query button is clicked right after the value is filled in.
     */
    private void fillBarcodeToPage() {
        wv_content.loadUrl("javascript:document.getElementsByClassName(\"barcode\")[0].children[0].value = \""+escapeJsString(barcodeValue)+"\";\n" +
                "    $('.query').click();");
    }

    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Control characters, both quote kinds, the backslash, angle brackets and
            // U+2028/U+2029 are escaped. The last two count as line breaks in older JS string
            // literals. % is escaped because a javascript: URL passed to loadUrl may read %xx as a
            // URL escape.
            if (c < 0x20 || c == '"' || c == '\'' || c == '\\' || c == '%' || c == '<' || c == '>'
                    || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }


    /**
     * Returns the value just stored, like the other static setters here.
     */
    public static boolean setPhotoSendReady(ToolWebViewBridgeFragment toolWebViewBridgeFragment, boolean b) {
        return toolWebViewBridgeFragment.enabled = b;
    }

    /**
     * Opens the url from the JSON in a new page flagged "consult". A missing or empty url does
     * nothing, and function is never called.
     */
    private void openConsultPage(String data, CallBackFunction function) {
        if (!TextUtils.isEmpty(data)) {
            LogUtil.e(TAG, "data>>>" + data);
            HashMap<String, Object> map = JsonUtil.toHashMap(data);
            if (map != null && map.size() > 0) {
                String mUrl = (String) map.get("url");
                if (StringUtil.isStringValid(mUrl)){
                    ToolItem item = new ToolItem();
                    item.setItemHtmlPushUrl(mUrl);
                    item.setShowNavigationBar("Y");
                    item.setItemName("");

                    if (!TextUtils.isEmpty(subToken)) {
                        ToolBridgeWebViewActivity.startToolBridgeWebViewFlagActivitySubToken(getActivity(), item, null,"consult", subToken);
                    }else {
                        ToolBridgeWebViewActivity.startToolBridgeWebViewFlagActivity(getActivity(), item, null,"consult");
                    }
                }
            }
        }
    }
    public AlertDialogSimple alertDialog;
    /**
     * @方法描述：展示蓝牙询问弹窗
     */
    private void showBluetoothPermissionDialog() {
        // Built once and reused, so later calls show the same dialog.
        if (alertDialog == null) {
            alertDialog = new AlertDialogSimple(getContext(), "蓝牙权限设置",
                    "请在Android的\\\"蓝牙\\\"页面中，打开蓝牙权限并允许新连接",
                    "取消", "去设置",
                    new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                        @Override
                        public void onNegativeClick() {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onPositiveClick() {
                            Intent intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
                            startActivity(intent);
                            alertDialog.dismiss();
                        }
                    });
        }
        alertDialog.show();
    }


    public static int setIgnoreSizeKb(ToolWebViewBridgeFragment toolWebViewBridgeFragment, int i) {
        return toolWebViewBridgeFragment.ignoreSizeKb = i;
    }


    private AlertDialogSimple cloudConfigDialog;
    /**
     * @方法描述：展示定位服务提示弹窗
     */
    private void showLocationPermissionDialog() {
        // A dialog still on screen is closed before the field is replaced. Otherwise the old one
        // would stay visible with nothing referencing it.
        if (cloudConfigDialog != null) {
            if (cloudConfigDialog.isShowing()) {
                cloudConfigDialog.dismiss();
            }
        }
        cloudConfigDialog = new AlertDialogSimple(getActivity(), "提示",
                "请您授予获取位置信息的定位服务", "取消", "去设置",
                new AlertDialogSimple.AlertDialogSimpleOnClickListener() {
                    @Override
                    public void onNegativeClick() {
                        getPrimaryDialog(ToolWebViewBridgeFragment.this).dismiss();
                    }

                    @Override
                    public void onPositiveClick() {
                        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                        getActivity().startActivity(intent);
                        getPrimaryDialog(ToolWebViewBridgeFragment.this).dismiss();
                    }
                });
        // The user can leave only through one of the two buttons.
        cloudConfigDialog.setCanceledOnTouchOutside(false);// 外部不可点击
        cloudConfigDialog.setCancelable(false);// 不可取消
        cloudConfigDialog.show();
    }


    public static View getRootView(ToolWebViewBridgeFragment toolWebViewBridgeFragment) {
        return toolWebViewBridgeFragment.mView;
    }

    /**
     * payType "1" opens Alipay with the query string "appId=<id>&page=<path>", and "2" opens the
     * WeChat mini program. Any other value, or a missing one, does nothing. function is never
     * called.
     */
    private void launchPayment(String data, CallBackFunction function) {
        if (!TextUtils.isEmpty(data)) {
            LogUtil.e(TAG, "data>>>" + data);
            HashMap<String, Object> map = JsonUtil.toHashMap(data);
            if (map != null && map.size() > 0) {
                String appId = (String) map.get("app_id");
                String page_path = (String) map.get("page_path");
                String payType = (String) map.get("payType");
                if (!TextUtils.isEmpty(payType)) {
                    if (payType.equals("1")) {
                        YtoPayController.getInstance().GoAlipays(getActivity(), "appId=" + appId + "&page=" + page_path);
                    } else if (payType.equals("2")) {
                        YtoPayController.getInstance().GoWXLaunchMini(getActivity(), appId, page_path);
                    }
                }
            }
        }
    }

    private void openPrintSetting() {
        PrintUtil.startPrintSetting(mActivity, REQCODE);
    }

    public static String getWaybillNo(ToolWebViewBridgeFragment toolWebViewBridgeFragment) {
        return toolWebViewBridgeFragment.waybillNo;
    }

}
