package com.talnelin.steward.mvp.view.fragment;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.netease.nim.uikit.JwtTokenSdk;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.netease.nim.uikit.business.session.extension.attachment.ProblemAttachment;
import com.netease.nim.uikit.http.response.H5JwtTokenResponse;
import com.talnelin.album.Album;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.PicUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.nim.im.session.viewmode.ContactCommonData;
import com.talnelin.nim.im.session.viewmode.ContactsTextUtil;
import com.talnelin.nim.util.CollectionUtils;
import com.talnelin.nim.util.CommonUtil;
import com.talnelin.nim.view.widget.CustomBridgeWebView;
import com.talnelin.steward.App;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.ComplainCheckResponseInfo;
import com.talnelin.steward.entity.bean.NoWorryData;
import com.talnelin.steward.entity.bean.PlaceBean;
import com.talnelin.steward.entity.bean.PrintResponseBean;
import com.talnelin.steward.entity.bean.QRScanResult;
import com.talnelin.steward.entity.bean.ScanResultBean;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.WaybillBean;
import com.talnelin.steward.entity.event.MultipleScanH5Event;
import com.talnelin.steward.entity.event.QRScanH5Event;
import com.talnelin.steward.mvp.model.ToolWebViewContract;
import com.talnelin.steward.mvp.presenter.ToolWebViewPresenter;
import com.talnelin.steward.mvp.view.activity.complaint.ToolComplainCheckActivity;
import com.talnelin.steward.mvp.view.activity.complaint.ToolComplainRegisterActivity;
import com.talnelin.steward.mvp.view.activity.complaint.ToolUrgeRegisterActivity;
import com.talnelin.steward.mvp.view.activity.noworry.CompensateActivity;
import com.talnelin.steward.mvp.view.activity.order.ToolOrderActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.mvp.view.interfaces.VideoImpl;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.MPermission;
import com.talnelin.steward.util.printset.PrintUtil;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * 类描述:h5页面+业务处理
 */

public class ToolWebViewBridgeFragment extends SubscribeBaseFragment implements ToolWebViewContract.View {
    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @BindView(com.talnelin.steward.R.id.wv_content)
    public CustomBridgeWebView wv_content;

    public ToolWebViewPresenter presenter7;

    public UserInfo userInfo5;
    private File photoFile;
    private ValueCallback<Uri> uploadCallback;
    private ValueCallback<Uri[]> uploadCallbackArray;
    private List<String> itemList = new ArrayList<>();

    /**
     * 参数
     */
    private String[] acceptTypes2;
    private String waybillNo;
    public String subToken;
    private AlertDialogSimple alertDialog3;
    public ArrayList<NameCodeContact> contacts;
    private String bizParamN;

    public PrintResponseBean printResponse;
    public int printType = 0;
    public ContactCommonData contactData = null;
    private String pageType;  //页面标识
    private List<PlaceBean> placeList = new ArrayList<>();
    private String barcodeValue = ""; //扫码枪内容
    public static String TAG = ToolWebViewBridgeFragment.class.getSimpleName();
    private CallBackFunction gpsCallback;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * fragment.
     */
    public Handler delayHandler = new Handler();

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void initEventAndData() {
        // User info and contact data are loaded before the init steps that follow.
        userInfo5 = App.getUserInfo();
        contactData = ContactsTextUtil.getInstance().getCommonData();
        initViewLayout();
        initWebSetting();
        initMethod();
        initData();
        initWebView();
        initRequest();
        wv_content.setWebChromeClient(new ToolWebViewBridgeFragment.VideoChromeClient(new VideoImpl(getActivity(), wv_content)));
        wv_content.setWebViewClient(new ToolWebViewBridgeFragment.BridgeClient(wv_content));
        setupLongClick();
    }

    @Override
    public boolean onBackPressed() {
        LogUtil.d(TAG, "onBackPressed");
        // Only these page types defer to the base class. Every other page reports false without
        // calling it.
        if ("Certification".equals(pageType) || "KingKong".equals(pageType) || "MonitorManagement".equals(pageType)
                || "GreenHand".equals(pageType) || "BusinessVolume".equals(pageType) || "ElectronicSurface".equals(pageType)) {
            return super.onBackPressed();
        } else {
            return false;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On cancel, the file chooser callbacks for requests 5, 101 and 3 get null and are
        // cleared. A WebView file chooser that never receives a value will not open again.
        if (resultCode != Activity.RESULT_OK) {
            //取消时删除空的拍照文件，并通知网页文件选择结束
            if (photoFile != null && photoFile.exists() && photoFile.length() <= 0L) {
                photoFile.delete();
            }
            // Requests 1, 2 and 100 only leave the empty photo file cleanup behind on cancel.
            // itemList is not touched.
            if (requestCode == 5 || requestCode == 101 || requestCode == 3) {
                if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(null);
                    uploadCallback = null;
                }
                if (uploadCallbackArray != null) {
                    uploadCallbackArray.onReceiveValue(null);
                    uploadCallbackArray = null;
                }
            }
            return;
        }
        switch (requestCode) {
            case 1:
            case 3: {
                //拍照结果：无网页回调时上传，否则回传给网页
                String path = photoFile.getPath();
                if (uploadCallback == null && uploadCallbackArray == null) {
                    itemList.add(path);
                    compressAndSendImages(1);
                } else {
                    Uri uri = Uri.fromFile(photoFile);
                    if (uploadCallback != null) {
                        uploadCallback.onReceiveValue(uri);
                        // Each callback is cleared after one delivery, so a later result cannot
                        // reach a chooser that has already finished.
                        uploadCallback = null;
                    }
                    if (uploadCallbackArray != null) {
                        uploadCallbackArray.onReceiveValue(new Uri[]{uri});
                        uploadCallbackArray = null;
                    }
                }
                break;
            }
            case 2: {
                ArrayList<String> pathList = data.getStringArrayListExtra("PATH_LIST");
                if (!CollectionUtils.isEmpty(pathList)) {
                    itemList.addAll(pathList);
                    compressAndSendImages(2);
                }
                break;
            }
            case 5:
            case 101: {
                //文件选择结果回传给网页
                if (uploadCallback == null && uploadCallbackArray == null) {
                    break;
                }
                Uri uri = data != null ? data.getData() : null;
                if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(uri);
                    uploadCallback = null;
                }
                if (uploadCallbackArray != null) {
                    uploadCallbackArray.onReceiveValue(new Uri[]{uri});
                    uploadCallbackArray = null;
                }
                break;
            }
            case 24:
                // Below Android 6 permissions are granted at install, so only M and above re-check
                // acceptTypes2 after returning from request 24.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && !MPermission.getInstance(getActivity()).checkAllPermissions(acceptTypes2)) {
                    ToastUtil.showToast(getContext(), "权限未获取！");
                }
                break;
            case 100:
                // Album results are appended to itemList, not replacing it, the same as cases 1
                // and 2.
                itemList.addAll(Album.parseResult(data));
                compressAndSendImages(100);
                break;
            default:
                break;
        }
    }

    public void jump(String pageName, String paramsMap) {
        try {
            if ("NoWorryDetail".equals(pageName)) {
                if (!TextUtils.isEmpty(paramsMap)) {
                    NoWorryData mData = (NoWorryData) JsonUtil.fromJson(paramsMap, NoWorryData.class);
                    waybillNo = mData.getWaybillNo();
                    String noWorryId = TextUtils.isEmpty(mData.getNoWorryId()) ? "" : mData.getNoWorryId();
                    CompensateActivity.startActivity(getActivity(), waybillNo, noWorryId);
                }
            } else if ("abnormalWaybillNumber".equals(pageName)) {
                if (!TextUtils.isEmpty(paramsMap)) {
                    ProblemAttachment mProblemAttachment = (ProblemAttachment) JsonUtil.fromJson(paramsMap, ProblemAttachment.class);
                    if (mProblemAttachment != null) {
                        // ext keeps the whole payload with JSON escapes removed, alongside the
                        // parsed fields.
                        mProblemAttachment.setExt(org.apache.commons.lang3.StringEscapeUtils.unescapeJson(paramsMap));
                        String routerType = mProblemAttachment.getRouterType();
                        if ("noWorry".equals(routerType)) {
                            // All three route types mark the attachment as type 20 before it is
                            // handed on.
                            mProblemAttachment.setType(20);
                            String dutyDotCode = mProblemAttachment.getDutyDotCode();
                            String dutyDotName = mProblemAttachment.getDutyDotName();
                            if (TextUtils.isEmpty(dutyDotName)) {
                                // The fallback name is used both as the item title and as the
                                // orgName query value.
                                dutyDotName = "网点客服";
                            }
                            ToolItem tooItem = new ToolItem();
                            tooItem.setItemName(dutyDotName);
                            tooItem.setItemPushName("searchDepartmentUser");
                            tooItem.setShowNavigationBar("Y");
                            // Only dutyDotName is URL-encoded as UTF-8, and waybill and orgCode go
                            // in as they are. An encoding exception falls to the catch at the end.
                            tooItem.setItemHtmlPushUrl(NetWorkUtil.NIM_H5_IP + "searchGoodsByCode?wayBill=" + mProblemAttachment.getWaybillNo() + "&orgCode="
                                    + dutyDotCode + "&orgName=" + URLEncoder.encode(dutyDotName, "UTF-8"));
                            if (!TextUtils.isEmpty(subToken)) {
                                ToolBridgeWebViewActivity.startToolBridgeWebViewActivitySubToken(getActivity(),
                                        tooItem, waybillNo, bizParamN, mProblemAttachment, subToken);
                            } else {
                                ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(getActivity(),
                                        tooItem, waybillNo, bizParamN, mProblemAttachment);
                            }
                        } else if ("problem".equals(routerType)) {
                            String problemDescribe = mProblemAttachment.getProblemDescribe();
                            // Text longer than 100 characters is cut to its first 100. For
                            // example, 150 characters keep indexes 0 to 99. Empty or null text is
                            // left alone.
                            if (!TextUtils.isEmpty(problemDescribe) && problemDescribe.length() > 100) {
                                problemDescribe = problemDescribe.substring(0, 100);
                                mProblemAttachment.setProblemDescribe(problemDescribe);
                            }
                            mProblemAttachment.setType(20);
                            startP2PCustom(mProblemAttachment);
                        } else if ("complain".equals(routerType)) {
                            String complainContent = mProblemAttachment.getComplainContent();
                            if (!TextUtils.isEmpty(complainContent) && complainContent.length() > 100) {
                                complainContent = complainContent.substring(0, 100);
                                mProblemAttachment.setComplainContent(complainContent);
                            }
                            mProblemAttachment.setType(20);
                            startP2PCustom(mProblemAttachment);
                        }
                    }
                }
            } else if ("groupChat".equals(pageName)) {
                groupChat(paramsMap);
            } else {
                // Any exception in this method, such as a payload that does not parse, is caught
                // at the end and only printed, so nothing opens.
                WaybillBean mWaybillBean = (WaybillBean) JsonUtil.fromJson(paramsMap, WaybillBean.class);
                String oddNum = mWaybillBean.getOddNum();
                // The alias is renamed before lookup, so both the tool item and the switch below
                // see SearchInfoViewController.
                if (pageName.equals("SearchOddNumViewController")) {
                    pageName = "SearchInfoViewController";
                }
                ToolItem toolItem = DynamicToolDataUtil.getToolItemByPushName(pageName);
                // A push name with no configured tool item opens nothing.
                if (toolItem == null) {
                    return;
                }
                switch (pageName) {
                    case "SearchOddNumViewController":
                    case "SearchFreightViewController":
                    case "SearchTelViewController":
                    case "SearchInfoViewController":
                    case "SearchWaybillNoH5":
                        if (!TextUtils.isEmpty(toolItem.getItemHtmlPushUrl())){
                            String itemHtmlPushUrl = toolItem.getItemHtmlPushUrl();
                            // Any existing query is dropped so waybillNo is the only parameter.
                            // For example, page?a=1 becomes page?waybillNo=<oddNum>.
                            if (itemHtmlPushUrl.contains("?")){
                                itemHtmlPushUrl = itemHtmlPushUrl.substring(0, itemHtmlPushUrl.indexOf("?"));
                            }
                            toolItem.setItemHtmlPushUrl(itemHtmlPushUrl + "?waybillNo=" + oddNum);
                        }
                        // A non-empty subToken selects the launch variant that forwards it.
                        // Otherwise the plain variant is used.
                        if (!TextUtils.isEmpty(subToken)) {
                            ToolBridgeWebViewActivity.startToolBridgeWebViewFlagActivitySubToken(getActivity(),
                                    toolItem, oddNum,null, subToken);
                        } else {
                            ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(getActivity(), toolItem,
                                    null,null, oddNum, false);
                        }
                        break;
                    case "SearchComplaintViewController":
                        ToolComplainCheckActivity.startToolComplainCheckActivity(getActivity(), toolItem, oddNum);
                        break;
                    case "SendViewController":
                        ToolOrderActivity.startToolOrderActivity(getActivity(), toolItem, null);
                        break;
                    case "ComplaintViewController":
                        ComplainCheckResponseInfo complainInfo = new ComplainCheckResponseInfo();
                        complainInfo.setWaybillNo(oddNum);
                        ToolComplainRegisterActivity.startToolComplainRegisterActivity(getActivity(), toolItem, complainInfo);
                        break;
                    case "UrgeParcelViewController":
                        ToolUrgeRegisterActivity.startToolUrgeRegisterActivity(getActivity(), toolItem, oddNum);
                        break;
                    case "NewViewController":
                    case "ConsultationRegistration":
                    case "UrgeParcelHandle":
                    case "ProblemQuery":
                    case "ProblemHandle":
                    case "ProblemReport":
                    case "ComplaintHandle":
                        if (!TextUtils.isEmpty(subToken)) {
                            ToolBridgeWebViewActivity.startToolBridgeWebViewActivitySubToken(getActivity(),toolItem, oddNum,"expressSearch", subToken);
                        } else {
                            ToolBridgeWebViewActivity.startToolBridgeWebViewActivity(getActivity(), toolItem, oddNum,"expressSearch");
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void searchWaybill(String waybillStr) {
        // Only one waybill number is passed to the subscription settings dialog. An invalid string
        // shows a toast instead.
        if (StringUtil.isStringValid(waybillStr)) {
            List<String> waybillNos = new ArrayList<>();
            waybillNos.add(waybillStr);
            subscribeSettingsView.setWaybillNos(waybillNos);
            showSubscribeSettingsDialog();
        } else {
            ToastUtil.showToast(getActivity(), "您输入的单号不正确或尚未输入单号，请确认单号正确后重试~");
        }
    }

    /**
     * [加载失败]
     *
     * @param str
     */
    @Override
    public void loadFailure(String str) {
        super.loadFailure(str);
        // A 401 failure is passed to the base class but shows no tip here.
        if (!NetWorkUtil.isHttp401(str)) {
            showTip(getActivity(), str);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getQRScanH5Event(final QRScanH5Event event) {
        if (event != null) {
            // Null or invalid scan text becomes "", so the prefix checks below never see null. The
            // field is kept for fillBarcodeToPage.
            barcodeValue = StringUtil.isStringValid(event.getText()) ? event.getText() : "";
            // Strips the four-character prefix. For example, R02T123 becomes 123.
            if (barcodeValue.startsWith("R02T") || barcodeValue.startsWith("R02Z")) {
                barcodeValue = barcodeValue.substring(4);
            }
            LogUtil.d(TAG, "getQRScanEvent = " + barcodeValue);
            // The Certification page gets the barcode through fillBarcodeToPage, posted to the web
            // view's queue. Other pages get a JSON result.
            if ("Certification".equals(pageType)) {
                wv_content.post(() -> {
                    fillBarcodeToPage();
                });
            } else {
                QRScanResult qrScanResult = new QRScanResult();
                qrScanResult.setStatus(200);
                qrScanResult.setData(barcodeValue);
                if (!TextUtils.isEmpty(event.getFileFullPath())) {
                    // The scan image is sent as base64 and the bitmap recycled, then the file is
                    // deleted once read so scan files do not pile up.
                    Bitmap bitmap = BitmapFactory.decodeFile(event.getFileFullPath());
                    qrScanResult.setImg(PicUtil.imgToBase64(bitmap));
                    if (bitmap!=null){
                        bitmap.recycle();
                    }
                    File file = new File(event.getFileFullPath());
                    if (file.exists()) {
                        file.delete();
                    }
                }
                // The same JSON goes both to the bridge handler and to window.nativeApp.qrScan, so
                // the page may listen on either.
                wv_content.callHandler("getScanResult", JsonUtil.toJson(qrScanResult), data -> {
                });
                //转义后再拼入脚本，防止扫码内容注入脚本
                String jsArgument = String.valueOf(JsonUtil.toJson(qrScanResult))
                        .replace("\\", "\\\\").replace("'", "\\'");
                // Backslashes are escaped before single quotes, so the backslash added in front of
                // a quote is not doubled again. For example, a'b\c becomes a\'b\\c inside the
                // quoted script argument.
                wv_content.loadUrl("javascript:window.nativeApp." + "qrScan" + "('" + jsArgument + "')");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMultipleScanH5Event(MultipleScanH5Event event) {
        if (event != null) {
            String barcodeValue = StringUtil.isStringValid(event.getText()) ? event.getText() : "";
            // Empty continuous scans are dropped. This local barcodeValue hides the field, so the
            // single-scan value is not changed here.
            if (!StringUtil.isStringValid(barcodeValue)) {
                return;
            }
            if (barcodeValue.startsWith("R02T") || barcodeValue.startsWith("R02Z")) {
                barcodeValue = barcodeValue.substring(4);
            }
            List<String> data = new ArrayList<>();
            data.add(barcodeValue);
            ScanResultBean scanResult = new ScanResultBean();
            scanResult.setData(data);
            // Each scan is sent as a list of one code.
            wv_content.callHandler("getContinuityScanResult", JsonUtil.toJson(scanResult), data1 -> {
            });
        }
    }

    /**
     * 回传Bridge硬件蓝牙打印
     */

    private void printWithConnectionCheck() {
        // A connection error and a false result both end in handlePrinterUnavailable.
        PrintUtil.isConnectAsync().subscribe(new Subscriber<Boolean>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                handlePrinterUnavailable(ToolWebViewBridgeFragment.this);
            }

            @Override
            public void onNext(Boolean bl) {
                if (bl) {
                    showLoading("正在打印...");
                    // printType 1, 0, 6 and 7 pick their own layouts, and any other value prints
                    // the unassured layout. The field defaults to 0, the report layout.
                    if (printType == 1) {
                        PrintUtil.printCanDan(printResponse);
                    } else if (printType == 0) {
                        PrintUtil.printReport(printResponse);
                    } else if (printType == 6) {
                        PrintUtil.printCorrect(printResponse);
                    } else if (printType == 7) {
                        PrintUtil.print_retuenChange(printResponse);
                    } else {
                        PrintUtil.printUnassured(printResponse);
                    }
                    // The loading dialog is shown before printing. printTimeoutRunnable runs 10000
                    // ms (10 s) after the print call starts, on delayHandler.
                    delayHandler.postDelayed(printTimeoutRunnable, 10000);
                } else {
                    handlePrinterUnavailable(ToolWebViewBridgeFragment.this);
                }
            }
        });
    }

    public void getH5JwtToken(CallBackFunction callBackFunction) {
        JwtTokenSdk.refreshjwtToken(new JwtTokenSdk.RefreshjwtTokenCallBack() {
            @Override
            public void refreshjwtTokenCallBack(H5JwtTokenResponse h5JwtTokenResponse) {
                // A null response sends nothing back, so the page's callback is never called.
                if (h5JwtTokenResponse != null) {
                    try {
                        // The token and expiry are stored before the page is answered.
                        YtoNimCache.setJwtToken(h5JwtTokenResponse.getJwtToken());
                        YtoNimCache.setExpireTime(h5JwtTokenResponse.getExpireTime());
                        CommonUtil.getInstance().setmH5JwtTokenResponse(h5JwtTokenResponse);
                        if (callBackFunction != null) {
                            // The reply is run on the UI thread. If the fragment is detached,
                            // getActivity() is null, and the exception is caught below with no
                            // reply sent.
                            ToolWebViewBridgeFragment.this.getActivity().runOnUiThread(() -> callBackFunction.onCallBack(forwardGetAppInfo(ToolWebViewBridgeFragment.this)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
