package com.talnelin.steward.mvp.view.fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.bean.PhoneInfoBean;
import com.netease.nim.uikit.business.session.extension.attachment.ProblemAttachment;
import com.netease.nim.uikit.business.util.UrlReplaceUtil;
import com.netease.nim.uikit.http.response.H5JwtTokenResponse;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.ShareBean;
import com.talnelin.nim.entity.bean.WaybillChatBean;
import com.talnelin.nim.im.session.viewmode.ContactCommonData;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.nim.view.widget.AlwaysMarqueeTextView;
import com.talnelin.nim.view.widget.CustomBridgeWebView;
import com.talnelin.steward.App;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.QRScanResult;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.mvp.model.ToolWebViewContract;
import com.talnelin.steward.mvp.presenter.ToolWebViewPresenter;
import com.talnelin.steward.mvp.view.activity.hik.HikPreviewActivity;
import com.talnelin.steward.mvp.view.activity.noworry.ShowPicActivity;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.AppUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ToolWebViewBridgeFragment extends SubscribeBaseFragment implements ToolWebViewContract.View{

    private static final int REQUEST_CODE_24 = 24;

    public ProblemAttachment mProblemAttachment;

    private static final int MODE_CONTINUOUS = 2;
    private static final int MAX_RETRY_COUNT = 3;
    public static String TAG =ToolWebViewBridgeFragment.class.getSimpleName();

    /**
     * 分享者的信息
     */
    public ContactCommonData contactData = null;
    /**
     * 连续扫描标识
     */
    public boolean continuousScan=false;
    public boolean continuousMode=false;

    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;

    @BindView(R.id.tv_title)
    public AlwaysMarqueeTextView tvTitle;

    @BindView(R.id.wv_content)
    public CustomBridgeWebView wv_content;

    private ToolItem toolItem;

    public AlertDialogSimple alertDialog;

    public AlertDialogSimple printSettingDialog;

    private int mode;

    private String[] values;

    private String url;

    private String waybillNo,employeeCode;

    private String complaintId;

    private String complaintType;

    private Vibrator vibrator = null;
    public String subToken;

    private String pageType;

    public ToolWebViewPresenter presenter;
    private String newType;
    private Integer chatType;

    private boolean autoCaiNiao = false;
    /**
     * 计数器
     */
    private double counter = 0;
    /**
     * 内存中缓存的扫描条码
     */
    private String barcodeValue = "";

    private boolean isPrintChecking = false;

    private ValueCallback<Uri[]> uploadCallbackArray;



    private String getAppInfo() {
        String appInfo = "";
        try {
            PhoneInfoBean mPhoneInfoBean = new PhoneInfoBean();
            // 渠道标示
            mPhoneInfoBean.setChannel(YtoNimCache.getChannel());
            // 设备类型
            mPhoneInfoBean.setPlatform("Android");
            // 系统版本
            String mSystemVersion = AppUtil.getSystemVersion();
            if (!TextUtils.isEmpty(mSystemVersion)) {
                mPhoneInfoBean.setVersion(mSystemVersion);
            }
            // 应用版本
            mPhoneInfoBean.setBuild(AppUtil.getVersionCode()+"");
            // 设备型号
            String model = AppUtil.getSystemModel();
            if (!TextUtils.isEmpty(model)) {
                mPhoneInfoBean.setModel(model);
            }
            // 获取设备id
            String IMEI = AppUtil.getDeviceId(getActivity());
            mPhoneInfoBean.setDeviceId(IMEI);
            // 获取jwttoken
            H5JwtTokenResponse mH5JwtTokenResponse = CommonUtil.getInstance().getmH5JwtTokenResponse();
            if (mH5JwtTokenResponse != null) {
                if (!TextUtils.isEmpty(mH5JwtTokenResponse.getJwtToken())) {
                    mPhoneInfoBean.setToken(mH5JwtTokenResponse.getJwtToken());
                }
            }
            appInfo = JsonUtil.toJson(mPhoneInfoBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appInfo;
    }

    /**
     * 拼接HTML数据
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head>";
        return head + "<body>" + bodyHTML + "</body>" + "</html>";
    }
    private void groupChat(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                WaybillChatBean mWaybillChatBean = (WaybillChatBean) JsonUtil.fromJson(data, WaybillChatBean.class);
                if (null != mWaybillChatBean) {
                    waybillNo = mWaybillChatBean.getOddNum();
                    newType = mWaybillChatBean.getNewtype();
                    if (!TextUtils.isEmpty(waybillNo)) {
                        chatType = mWaybillChatBean.getType();
                        presenter.getGroupUser(chatType,waybillNo);
                    } else {
                        ToastUtil.showToast(getActivity(), "\u60a8\u8f93\u5165\u7684\u5355\u53f7\u4e0d\u6b63\u786e\u6216\u5c1a\u672a\u8f93\u5165\u5355\u53f7\uff0c\u8bf7\u786e\u8ba4\u5355\u53f7\u6b63\u786e\u540e\u91cd\u8bd5~");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ValueCallback setFileChooserCallback(ToolWebViewBridgeFragment fragment, ValueCallback newValue) {
        fragment.uploadCallbackArray = (ValueCallback<Uri[]>) newValue;
        return newValue;
    }

    public static void relayMessage(ToolWebViewBridgeFragment fragment, String reason) {
        fragment.showToast(reason);
    }

    private void dispatchCallback(final CallBackFunction fn) {
        returnAppInfo(fn);
    }


    public static ToolItem getToolItem(ToolWebViewBridgeFragment fragment) {
        return fragment.toolItem;
    }

    public static boolean setLoadingFlag(ToolWebViewBridgeFragment fragment, boolean val) {
        fragment.isPrintChecking = val;
        return val;
    }

    /**
     * 群聊获取人员
     */
    private void sendGroupChatMembers(String data, CallBackFunction function) {
        String callBackData = "";
        if (null != contactData && contactData.getShare()) {
            List<ShareBean> mShareBeanList = contactData.getShareBeanList();
            if (null == mShareBeanList || mShareBeanList.size() <= 0) {
                mShareBeanList = new ArrayList<ShareBean>();
            }
            // 还原群成员，通知H5
            callBackData = JsonUtil.toJson(mShareBeanList);
        }
        function.onCallBack(callBackData);
    }

    private void initData() {
        Bundle mBundle = getArguments();
        try {
            toolItem = (ToolItem) mBundle.getSerializable("toolItem");
            waybillNo = mBundle.getString("oddNum");
            employeeCode = mBundle.getString("consultType");
            complaintId = mBundle.getString("complaintId");
            complaintType = mBundle.getString("complaintType");//问题件
            autoCaiNiao = mBundle.getBoolean("isAutoCaiNiao",false);
            mProblemAttachment = (ProblemAttachment) mBundle.getSerializable("toolData");
            subToken = mBundle.getString("subToken");
            LogUtil.i(TAG, "subToken present = " + !TextUtils.isEmpty(subToken));
        } catch (Exception e) {
            e.printStackTrace();
        }
        url = mBundle.getString("url");
        if (null != toolItem) {
            url = toolItem.getItemHtmlPushUrl();
            pageType = toolItem.getItemPushName();
        }
        String token = "";
        if(!TextUtils.isEmpty(subToken)){
            token = subToken;
        }else{
            token = (String) SharedPreferencesUtil.getParam("token","");
        }
        try {
            if (null != pageType && pageType.equals("NoWorryCompensation")) {
                //不愁赔修改补充资料
                if (!TextUtils.isEmpty(waybillNo)) {//不愁赔添加补充资料
                    url += token + "&waybillNo=" + waybillNo;
                } else {
                    url += token;
                }
            }else{
                //正常流程
                if (!TextUtils.isEmpty(url) && (url.endsWith("token=") || url.endsWith("Token="))) {
                    if (!TextUtils.isEmpty(waybillNo)) {
                        url += token + "&waybillNo=" + waybillNo;
                    } else {
                        url += token;
                    }
                }else{
                    if (null != pageType && pageType.equals("SearchInfoViewController")) {
                        if(null != url && !TextUtils.isEmpty(waybillNo) && !url.contains("waybillNo")){
                            url += "?waybillNo=" + waybillNo;
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        url = UrlReplaceUtil.getUrlInit(url);
        LogUtil.d(TAG, "url loaded");
        String tooItemPushType=null!=toolItem?toolItem.getItemPushType():"";
        if ("H5".equals(tooItemPushType)) {
            rlTitleBar.setVisibility(View.VISIBLE);
            tvTitle.setText(toolItem.getItemName());
            wv_content.loadDataWithBaseURL(null, getHtmlData(url), "text/html", "utf-8", null);
        } else {
            rlTitleBar.setVisibility(View.GONE);
            wv_content.loadUrl(url);
        }
        if (!TextUtils.isEmpty(waybillNo)) {
            QRScanResult jso = new QRScanResult();
            jso.setStatus(200);
            jso.setData(waybillNo);
            String data = JsonUtil.toJson(jso);
            wv_content.callHandler("getScanResult", data, new CallBackFunction() {

                @Override
                public void onCallBack(String data) {

                }
            });
        }
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
    }

    private void initMethod() {
        wv_content.registerHandler("goBack", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        function.onCallBack("");
                    }
                });
            }
        });
        wv_content.registerHandler("backClick", (data, function) -> {
            handleBackClick(data, function);
        });
        //跳转到原生界面
        wv_content.registerHandler("nativeOrgStation", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                forwardNativeOrgStation(ToolWebViewBridgeFragment.this, data);

            }
        });
        //QR_扫描
        wv_content.registerHandler("QRScan", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                continuousScan = false;
                openQrScanner(ToolWebViewBridgeFragment.this);

            }
        });

        //QR_连续扫描扫描
        wv_content.registerHandler("QRContinuityScan", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                continuousScan = true;
                openQrScanner(ToolWebViewBridgeFragment.this);

            }
        });

        wv_content.registerHandler("QRContinuityScanResponse", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    HashMap<String, Object> mHashMap = JsonUtil.toHashMap(data);
                    if (null != mHashMap && mHashMap.size() > 0) {
                        String message = (String) mHashMap.get("message");
                        if (!TextUtils.isEmpty(message)) {
                            Toast mToast = Toast.makeText(App.getInstance() , message, Toast.LENGTH_SHORT);
                            //调整显示位置
                            mToast.setGravity(Gravity.CENTER, 0, 0);
                            //显示Toast
                            mToast.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        wv_content.registerHandler("setP2PSessionColor", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    getActivity().runOnUiThread(() -> {
                        applyP2PSessionColor(ToolWebViewBridgeFragment.this, data, function);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //单聊入口
        wv_content.registerHandler("openP2PSession", (data, function) -> {
            handleOpenP2PSession(data, function);
        });

        wv_content.registerHandler("getAppInfo", (data, function) -> {
            handleGetAppInfo(data, function);
        });

        wv_content.registerHandler("getUserInfo", (data, function) -> {
            returnUserInfo(data, function);
        });

        wv_content.registerHandler("getNewUserInfo", (data, function) -> {
            handleGetNewUserInfo(data, function);
        });

        wv_content.registerHandler("getNewAppInfo", (data, function) -> {
            handleGetNewAppInfo(data, function);
        });

        wv_content.registerHandler("cancleSearchUser", (data, function) -> {
            handleCancelSearchUser(data, function);
        });

        wv_content.registerHandler("createChatRoom", (data, function) -> {
            startChat(data, function);
        });

        wv_content.registerHandler("setStorage", (data, function) -> {
            saveProperties(data, function);
        });

        wv_content.registerHandler("getStorage", (data, function) -> {
            readStoredProperty(data, function);
        });

        wv_content.registerHandler("clearStorage", (data, function) -> {
            handleClearStorage(data, function);
        });

        wv_content.registerHandler("getAbnormalProblem", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != mProblemAttachment) {
                            function.onCallBack(!TextUtils.isEmpty(mProblemAttachment.getExt()) ? mProblemAttachment.getExt() : "");
                        } else {
                            function.onCallBack("");
                        }
                    }
                });
            }
        });

        wv_content.registerHandler("getActivationTime", (data, function) -> {
           handleGetActivationTime(data, function);
        });
        wv_content.registerHandler("pushVCName", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                if (!TextUtils.isEmpty(data)) {
                    HashMap<String, Object> mHashMap = JsonUtil.toHashMap(data);
                    String name = (String) mHashMap.get("name");
                    String param = (String) mHashMap.get("param");
                    jump(name, param);

                }
            }
        });
        wv_content.registerHandler("goH5page", (data, function) -> {
            handleGoH5Page(data, function);
        });
        wv_content.registerHandler("pictureImageKBytes", (data, function) -> {
            handlePictureImageKBytes(data, function);
        });
        wv_content.registerHandler("pictureContinuity", (data, function) -> {
            flagAndLoad(data, function);
        });

        wv_content.registerHandler("pictureAlbum", (data, function) -> {
            handleStoreProperty(data, function);
        });

        wv_content.registerHandler("appPreviewImg", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JSONArray mJSONArray = JSON.parseArray(data);
                if (null != mJSONArray && mJSONArray.size() > 0) {
                    Intent mIntent = new Intent(getContext(), ShowPicActivity.class);
                    String[] imgUrlsArr = new String[mJSONArray.size()];
                    for (int i = 0; i < mJSONArray.size(); i++) {
                        String img = (String) mJSONArray.get(i);
                        LogUtil.e(TAG, "\u56fe\u7247" + i + "\u5730\u5740>>>" + img);
                        imgUrlsArr[i] = img;
                    }
                    mIntent.putExtra("imgUrlArr", imgUrlsArr);
                    startActivity(mIntent);
                }
            }
        });

        wv_content.registerHandler("appNewPreviewImg", (data, function) -> {
            showImagePreview(data, function);
        });

        wv_content.registerHandler("getAppPosition", (data, function) -> {
            requestLocationPermission(data, function);
        });

        wv_content.registerHandler("getNewAppPosition", (data, function) -> {
            requestLocationWithCallback(data, function);
        });

        wv_content.registerHandler("unassuredPrint", (data, function) -> {
            loadModeZero(data, function);
        });


        wv_content.registerHandler("correctPrint", (data, function) -> {
            loadModeSix(data, function);
        });

        wv_content.registerHandler("waybillNoPrint", (data, function) -> {
            loadModeOne(data, function);
        });

        wv_content.registerHandler("labelPrint", (data, function) -> {
            loadModeTwo(data, function);
        });
        wv_content.registerHandler("retuenChangePrint", (data, function) -> {
            loadModeSeven(data, function);
        });
        wv_content.registerHandler("showAppAddress", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (null != data) {
                    forwardData(ToolWebViewBridgeFragment.this, data, function);
                }
            }
        });

        wv_content.registerHandler("getGroupChatRoomMember", (data, function) -> {
            sendGroupChatMembers(data, function);
        });
        wv_content.registerHandler("addSubscribeClickWithWaybillNo", (data, function) -> {
            handleWaybillQuery(data, function);
        });


        wv_content.registerHandler("shortSystemVibrate", (data, function) -> {
            vibratePattern(data, function);
        });


        wv_content.registerHandler("longSystemVibrate", (data, function) -> {
            vibrateShort(data, function);
        });

        wv_content.registerHandler("goTip", (data, function) -> {
            openHelpCenter(data, function);
        });
        wv_content.registerHandler("getPhoneNumber", (data, function) -> {
            showCopyDialog(data, function);
        });
        wv_content.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                forwardDownloadFile(ToolWebViewBridgeFragment.this, url, "");
            }
        });

        wv_content.registerHandler("downLoadFn", (data, function) -> {
            handleCallbackData(data, function);
        });

        wv_content.registerHandler("viewClipboards", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // 1.查看剪贴版
                    ClipboardManager mCmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    //获取剪贴板的剪贴数据集
                    CharSequence cs = mCmb != null ? mCmb.getText() : "";//将其它应用复制的存入内部,形参弹出数据存在就显示最新的cs,没内容转字符串成空""
                    String result = cs!=null?cs.toString():"";//转字符串(有内容就显示最新的cs,不在空字符"")
                    // 2.回调
                    if (function != null) {
                        function.onCallBack(StringUtil.isStringValid(result) ? result : "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });



        wv_content.registerHandler("viewVideo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    HashMap<String, Object> mHashMap = JsonUtil.toHashMap(data);
                    if (null != mHashMap && mHashMap.size() > 0) {
                        final String previeUri = StringEscapeUtils.unescapeJava((String) mHashMap.get("videoUrl"));
                        String titleString ="";
                        if(mHashMap.containsKey("title")){
                            titleString=(String) mHashMap.get("title");
                        }
                        String startTimeString ="";
                        if(mHashMap.containsKey("startTime")){
                            startTimeString=(String)mHashMap.get("startTime");
                        }
                        String endTimeString="";
                        if(mHashMap.containsKey("endTime")){
                            endTimeString=(String)mHashMap.get("endTime");
                        }

                        if(TextUtils.isEmpty(startTimeString) || TextUtils.isEmpty(endTimeString) ){
                            startActivity(new Intent(getActivity(), HikPreviewActivity.class)
                                    .putExtra("previewUri", previeUri)
                                    .putExtra("titleString", titleString)
                            );
                        }else{
                            startActivity(new Intent(getActivity(), HikPreviewActivity.class)
                                    .putExtra("previewUri", previeUri)
                                    .putExtra("titleString", titleString)
                                    .putExtra("startTime", startTimeString)
                                    .putExtra("endTime", endTimeString)
                            );
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        wv_content.registerHandler("lookShopDetails", (data, function) -> {
            openConsultPage(data, function);
        });

        wv_content.registerHandler("triggerPay", (data, function) -> {
            launchPayment(data, function);
        });


        wv_content.registerHandler("ShareVideo", (data, function) -> {
            share(data, function);
        });


        wv_content.registerHandler("videoFullScreen", (data, function) -> {
            setVideoInfo(data, function);
        });

        wv_content.registerHandler("appShowNativeHeader", (data, function) -> {
            applyTitleBarVisibility(data, function);
        });

        wv_content.registerHandler("getAccessToken", (data, function) -> {
            returnSubToken(data, function);
        });

        wv_content.registerHandler("jumpAppUrl", (data, function) -> {
            jumpToAppUrl(data, function);
        });

        wv_content.registerHandler("jumpOriginBrowser", (data, function) -> {
            openLinkByUrl(data, function);
        });

        wv_content.registerHandler("aliyunFaceAuth", (data, function) -> {
            startFaceVerify(data, function);
        });

        wv_content.registerHandler("getMetaInfo", (data, function) -> {
            getFaceMetaInfos(data, function);
        });

        wv_content.registerHandler("jumpSchemesApps", (data, function) -> {
            openLinkByUrlAlt(data, function);
        });

        wv_content.registerHandler("showTokenInvalidAlert", (data, function) -> {
            showTokenExpired(data, function);
        });

        wv_content.registerHandler("lookShopDetailsWithParams", (data, function) -> {
            lookShopDetails(data, function);
        });
        // 回调 app 版本 code以及 version
        wv_content.registerHandler("getAppVersion", (data, function) -> {
            try {
                JSONObject jsn = new JSONObject();
                jsn.put("version", AppUtil.getVersionName());
                jsn.put("buildCode", AppUtil.getVersionCode());
                function.onCallBack(jsn.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }




}
