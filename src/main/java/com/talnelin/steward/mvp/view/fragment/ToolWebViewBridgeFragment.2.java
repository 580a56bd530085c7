package com.talnelin.steward.mvp.view.fragment;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import androidx.core.content.ContextCompat;
import com.bigkoo.pickerview.OptionsPickerView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.StringUtil;
import com.talnelin.nim.entity.bean.SessionBean;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.entity.bean.DownFnBean;
import com.talnelin.steward.entity.bean.ImgInfoBean;
import com.talnelin.steward.entity.bean.PlaceBean;
import com.talnelin.steward.entity.bean.PreviewImgResult;
import com.talnelin.steward.entity.bean.PrintResponseBean;
import com.talnelin.steward.entity.bean.ShowAddressBean;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.login.util.FaceUtil;
import com.talnelin.steward.mvp.model.ToolWebViewContract;
import com.talnelin.steward.mvp.presenter.ToolWebViewPresenter;
import com.talnelin.steward.mvp.view.activity.dialog.TokenOutSwitchActivity;
import com.talnelin.steward.mvp.view.activity.noworry.ShowPicActivity;
import com.talnelin.steward.mvp.view.base.SubscribeBaseFragment;
import com.talnelin.steward.mvp.view.widget.WaybillTrackInfoView;
import com.talnelin.steward.mvp.view.widget.dialog.AlertDialogSimple;
import com.talnelin.steward.util.BridgeMethodUtil;
import com.talnelin.steward.util.CityDataUtil;
import com.talnelin.steward.util.DeviceUtil;
import com.talnelin.steward.util.JumpAppUrlUtil;
import com.talnelin.steward.util.LocationNewUtil;
import com.talnelin.steward.util.MPermission;
import com.talnelin.steward.util.SharedPreferencesUtil;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * WebView的Fragment界面
 */

public class ToolWebViewBridgeFragment extends SubscribeBaseFragment implements ToolWebViewContract.View {

    private static final int REQUEST_CODE_BASE = 1;
    public static String TAG = ToolWebViewBridgeFragment.class.getSimpleName();
    private ImgInfoBean imgInfo;

    //标题栏回调
    private titleListener titleCallback;

    private int currentIndex;
    private String callbackName;
    private String cacheKey;
    private AlertDialogSimple cloudConfigDialog;
    private String waybillNo;
    private String employeeCode;
    private String pageTitle;
    private String bizParam;
    private String bizValue;
    private String pageType;
    private Integer typeCode;
    private String extraData;
    private ToolItem toolItem;
    private String toolUrl;
    private WaybillTrackInfoView trackInfoView;
    private JavaScriptinterface javaScriptInterface;
    public String selectedWaybill;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> filePathCallback;
    private String[] acceptTypes2;//选择接收类型
    public ToolWebViewPresenter mPresenter;
    public ArrayList<NameCodeContact> contactList;
    public UserInfo userInfo5;
    public PrintResponseBean printResponse;
    private CallBackFunction pendingCallback;
    private AlertDialogSimple alertDialog3;
    public String subToken;
    private CallBackFunction gpsCallback;
    private CallBackFunction locationCallback;
    private List<String> itemList = new ArrayList<>();
    private boolean isFirstLoad = true;
    private int count = 0;
    private int lastIndex = -1;
    private boolean isLoaded = false;
    public int printType = 0;
    public Handler handler = new Handler();
    public boolean scanMode = false;
    public boolean continuousMode = false;
    private Vibrator vibrator = null;
    public String resultText = "";
    private boolean permissionRequested = false;
    private List<PlaceBean> placeList = new ArrayList<>();
    private List<List<PlaceBean>> cities = new ArrayList<>();
    private List<List<List<PlaceBean>>> areas = new ArrayList<>();
    public ShowAddressBean selectedAddress = new ShowAddressBean();
    private String lastData = "";

    public interface titleListener {
        void isShowTitleBar(boolean isShow);
        void setTitle(String title);
    }

    private void applyTitleBarVisibility(String data, CallBackFunction function) {

        try {
            if (!TextUtils.isEmpty(data)) {
                    LogUtil.e(TAG, "data>>>" + data);
                    HashMap<String, Object> map = JsonUtil.toHashMap(data);
                    if (null == map || map.size() <= 0) return;
                    boolean isshow = true;
                    if (map.containsKey("isshow")) {
                        isshow = (boolean) map.get("isshow");
                    }
                    if (null != titleCallback) {
                        titleCallback.isShowTitleBar(isshow);
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCityPicker(String data, CallBackFunction function) {
        //选项选择器
        placeList = CityDataUtil.getOptions1Items();
        cities = CityDataUtil.getOptions2Items();
        areas = CityDataUtil.getOptions3Items();
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                try {
                    ShowAddressBean.ProvinceBean provinceBean = new ShowAddressBean.ProvinceBean();
                    provinceBean.setName(!TextUtils.isEmpty(((PlaceBean) getPlaceList(ToolWebViewBridgeFragment.this).get(options1)).getValue()) ? ((PlaceBean) getPlaceList(ToolWebViewBridgeFragment.this).get(options1)).getValue() : "");
                    provinceBean.setValue(!TextUtils.isEmpty(((PlaceBean) getPlaceList(ToolWebViewBridgeFragment.this).get(options1)).getCode()) ? ((PlaceBean) getPlaceList(ToolWebViewBridgeFragment.this).get(options1)).getCode() : "");

                    ShowAddressBean.CityBean cityBean = new ShowAddressBean.CityBean();
                    cityBean.setName(!TextUtils.isEmpty(cities.get(options1).get(option2).getValue()) ? cities.get(options1).get(option2).getValue() : "");
                    cityBean.setValue(!TextUtils.isEmpty(cities.get(options1).get(option2).getCode()) ? cities.get(options1).get(option2).getCode() : "");

                    ShowAddressBean.AreaBean areaBean = new ShowAddressBean.AreaBean();
                    areaBean.setName(!TextUtils.isEmpty(areas.get(options1).get(option2).get(options3).getValue()) ? areas.get(options1).get(option2).get(options3).getValue() : "");
                    areaBean.setValue(!TextUtils.isEmpty(areas.get(options1).get(option2).get(options3).getCode()) ? areas.get(options1).get(option2).get(options3).getCode() :  "");


                    selectedAddress.setProvince(provinceBean);
                    selectedAddress.setCity(cityBean);
                    selectedAddress.setArea(areaBean);

                    if (null != selectedAddress) {
                        function.onCallBack(JsonUtil.toJson(selectedAddress));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).setTitleText("选择地区")
                .setContentTextSize(24)
                .build();

        pvOptions.setPicker(placeList, cities, areas);//三级选择器
        pvOptions.show();
    }

    public static void forwardStartP2P(ToolWebViewBridgeFragment f, String empCode, String waybillNo) {
        f.startP2P(empCode, waybillNo);
    }

    private void readStoredProperty(String data, CallBackFunction function) {
        try {
            if (data != null && userInfo5 != null) {
                String employeeCode = userInfo5.getEmployee_code();
                String propertyValue;
                if (!TextUtils.isEmpty(employeeCode)) {
                    propertyValue = (String) com.talnelin.steward.util.SharedPreferencesUtil.getPropertyParams(employeeCode + data, "");
                } else {
                    propertyValue = (String) com.talnelin.steward.util.SharedPreferencesUtil.getPropertyParams(data, "");
                }
                if (!TextUtils.isEmpty(propertyValue) && !"".equals(propertyValue)) {
                    String result = propertyValue;
                    getActivity().runOnUiThread(() -> function.onCallBack(result));
                } else {
                    getActivity().runOnUiThread(() -> function.onCallBack(""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void forwardStartStationShowActivity(ToolWebViewBridgeFragment f, String orgCode, String orgName, String wayBill) {
        f.startStationShowActivity(orgCode, orgName, wayBill);
    }

    /**
     * 回传 subToken，为空时取本地保存的 token 并做 URL 编码。
     */
    private void sendSubToken(String data, CallBackFunction function) {
        boolean empty = TextUtils.isEmpty(this.subToken);
        String fallback = "";
        String token;
        if (!empty) {
            token = this.subToken;
        } else {
            token = (String) SharedPreferencesUtil.getParam("token", "");
            try {
                token = URLEncoder.encode(token, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (function != null) {
            function.onCallBack(StringUtil.isStringValid(token) ? token : fallback);
        }
    }

    public static int getIndex(ToolWebViewBridgeFragment f) {
        return f.currentIndex;
    }

    public static int setIndex(ToolWebViewBridgeFragment f, int i) {
        return f.currentIndex = i;
    }

    private void forwardJumpToAppUrl(String data, CallBackFunction function) {
        JumpAppUrlUtil.jump(getActivity(), data);
    }

    public static int getAndIncrementIndex(ToolWebViewBridgeFragment f) {
        return f.currentIndex++;
    }

    public static ImgInfoBean getImgInfo(ToolWebViewBridgeFragment f) {
        return f.imgInfo;
    }

    /**
     * 根据data中的url打开页面
     */
    private void openLinkByUrl(String data,CallBackFunction function) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        HashMap<String, Object> map = JsonUtil.toHashMap(data);
        if(null == map || map.size() <= 0) return;

        String url = "";
        if(map.containsKey("url")) {
            url = (String)map.get("url");
        }

        if(TextUtils.isEmpty(url)) {
            return;
        }

        openExternalUrl(getActivity(), url);
    }

    public static int getCount(ToolWebViewBridgeFragment f) {
        return f.count;
    }

    public static int setCount(ToolWebViewBridgeFragment f, int i) {
        return f.count = i;
    }

    private void flagAndLoad(String data,CallBackFunction function) {
        continuousMode = true;
        handleAddImage(data);
    }

    /**
     * 启动人脸识别。
     */
    private void startFaceVerify(String data, CallBackFunction function) {
        if (TextUtils.isEmpty(data)) {
            return;
        }

        HashMap<String, Object> map = JsonUtil.toHashMap(data);
        if(null == map || map.size() <= 0) return;

        String certifyId = "";
        if(map.containsKey("certifyId")) {
            certifyId = (String)map.get("certifyId");
        }
        if(TextUtils.isEmpty(certifyId)) {
            return;
        }

        FaceUtil.face(getActivity(), certifyId, new FaceUtil.FaceCallback() {
            @Override
            public void faceBack(String code, String msg) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("responseCode", code);
                map.put("responseSubCode", msg);
                if(function != null) {
                    function.onCallBack(JsonUtil.MaptoJson(map));
                }
            }
        });
    }

    public static String getPendingData(ToolWebViewBridgeFragment f) {
        return f.callbackName;
    }

    public static String getPendingUrl(ToolWebViewBridgeFragment f) {
        return f.cacheKey;
    }

    private void handleStoreProperty(String data, CallBackFunction function) {
        handleImagePermission(data);
    }

    private void getFaceMetaInfos(String data, CallBackFunction function) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        String metaInfos = FaceUtil.getAliMetaInfos(getActivity());
        map.put("metaInfos", metaInfos);

        if(function != null) {
            function.onCallBack(JsonUtil.MaptoJson(map));
        }
    }

    public static List getItemList(ToolWebViewBridgeFragment f) {
        return f.itemList;
    }

    public static void forwardDownloadFile(ToolWebViewBridgeFragment f, String url, String fileName) {
        f.openBrowsableUrl(url, fileName);
    }

    private void showImagePreview(String data, CallBackFunction function) {
        if (null != data) {
           PreviewImgResult mPreviewImgResult = (PreviewImgResult) JsonUtil.fromJson(data, PreviewImgResult.class);
            if (null != mPreviewImgResult && null != mPreviewImgResult.getUrl() && mPreviewImgResult.getUrl().length > 0) {
                Intent mintent2 = new Intent(getContext(), ShowPicActivity.class);
                mintent2.putExtra("imgUrlArr", mPreviewImgResult.getUrl());
                mintent2.putExtra("Click_Index", Double.valueOf(mPreviewImgResult.getIndex()).intValue());
                startActivity(mintent2);
            }
        }
    }

    public static void forwardCall(ToolWebViewBridgeFragment f, String phone) {
        f.call(phone);
    }

    /**
     * 根据data中的url打开页面
     */
    private void handleJumpBrowserByUrl(String data,CallBackFunction function) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        HashMap<String, Object> map = JsonUtil.toHashMap(data);
        if(null == map || map.size() <= 0) return;

        String url = "";
        if(map.containsKey("url")) {
            url = (String)map.get("url");
        }

        if(TextUtils.isEmpty(url)) {
            return;
        }

        openExternalUrl(getActivity(), url);
    }

    public static String[] getAcceptTypes(ToolWebViewBridgeFragment f) {
        return f.acceptTypes2;
    }

    private void requestLocationPermission(String data, CallBackFunction function) {
        //判断是否打开GPS
        if (DeviceUtil.isGPSOn(getActivity())) {
            String[] permissions = new String[]{MPermission.ACCESS_COARSE_LOCATION, MPermission.ACCESS_FINE_LOCATION};
            if (!MPermission.getInstance(getActivity()).checkAllPermissions(permissions)) {
                this.gpsCallback = function;
                requestPermissions(permissions, 28);
            } else {
                requestLocation(function);
            }
        } else {
            showLocationPermissionDialog();
        }


    }

    public static String[] setAcceptTypes(ToolWebViewBridgeFragment f, String[] ss) {
        return f.acceptTypes2 = ss;
    }

    private void showTokenExpired(String data, CallBackFunction function) {
        TokenOutSwitchActivity.toTokenOutOfDateActivity(getActivity());
    }

    public static void forwardCompareBlurred(ToolWebViewBridgeFragment f, boolean b) {
        f.takePhoto2(b);
    }

    /**
     * 传递定位
     */
    private void requestLocationWithCallback(String data, CallBackFunction function) {
        //判断是否打开GPS
        if (DeviceUtil.isGPSOn(getActivity())) {
            String[] permissions = new String[]{MPermission.ACCESS_COARSE_LOCATION, MPermission.ACCESS_FINE_LOCATION};
            if (!MPermission.getInstance(getActivity()).checkAllPermissions(permissions)) {
                this.locationCallback = function;
                requestPermissions(permissions, 32);
                LocationNewUtil.locationNot(function, 1002,"用户未开启定位权限");
            } else {
                LocationNewUtil.getLoactionNew(function);
            }
        } else {
            showLocationPermissionDialog();
            LocationNewUtil.locationNot(function, 1002,"用户未开启定位权限");
        }

    }

    public static void forwardSetCount(ToolWebViewBridgeFragment f, int i) {
        f.openAlbum(i);
    }

    private void lookShopDetails(String data, CallBackFunction function) {
        if (!TextUtils.isEmpty(data)) {
            LogUtil.i(TAG, "data>>>" + data);
            BridgeMethodUtil.bridgeLookShopDetailsWithParams(getActivity(),data,subToken,function);
        }


    }

    public static void forwardOpenGallery(ToolWebViewBridgeFragment f) {
        f.openGallery();
    }

    private void loadModeZero(String data, CallBackFunction function) {
        this.printType = 0;
        printTicket(data);
    }

    public static void forwardRequestPermissions(ToolWebViewBridgeFragment f, String[] ss) {
        f.openDocumentPicker(ss);
    }

    public static void forwardClearUploadCallbacks(ToolWebViewBridgeFragment f) {
        f.clearUploadCallbacks();
    }

    private void loadModeSix(String data, CallBackFunction function) {
        this.printType = 6;
        pendingCallback = function;
        printTicket(data);
    }

    private void requestLoginData(String data, CallBackFunction function) {
        callLoginData(function);
    }

    public static NameCodeContact forwardSetGroup(ToolWebViewBridgeFragment f, NimUserInfo nimUserInfo, UserInfo userInfo) {
        return f.setGroup(nimUserInfo, userInfo);
    }

    public static Integer getStatus(ToolWebViewBridgeFragment f) {
        return f.typeCode;
    }

    private void loadModeOne(String data, CallBackFunction function) {
        this.printType = 1;
        printTicket(data);
    }

    public static String getTitleText(ToolWebViewBridgeFragment f) {
        return f.pageType;
    }

    private void handleDownloadFile(String data) {
        try {
            DownFnBean downFnBean = (DownFnBean) JsonUtil.fromJson(data, DownFnBean.class);
            if (downFnBean != null) {
                openBrowsableUrl(downFnBean.getUrl(), downFnBean.getFileName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static AlertDialogSimple getSecondaryDialog(ToolWebViewBridgeFragment f) {
        return f.alertDialog3;
    }

    private void loadModeTwo(String data, CallBackFunction function) {
        this.printType = 2;
        printTicket(data);
    }

    private void call(String phone) {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        } else {
            this.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 991);
        }
    }
    /**
     * 打开手机相册
     */
    private void chooseAlbumPic() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(intent, "Image Chooser");
        startActivityForResult(chooserIntent, 5);
    }


    /**
     * h5跳转聊天室页面。
     *
     * @param data data
     */
    private void createChatRoom(String data) {
        try {
            SessionBean sessionBean = (SessionBean) JsonUtil.fromJson(data, SessionBean.class);
            if (sessionBean != null) {
                startP2P(sessionBean.getUserCode(), sessionBean.getWayBill());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void forwardNativeOrgStation(ToolWebViewBridgeFragment f, String data) {
        f.nativeOrgStation(data);
    }

    public static String forwardGetAppInfo(ToolWebViewBridgeFragment f) {
        return f.getAppInfo();
    }

    public static void forwardOpenScan(ToolWebViewBridgeFragment f) {
        f.openScan();
    }

    public static void forwardOpenPrintSetting(ToolWebViewBridgeFragment f) {
        f.openPrintSetting();
    }

    private void createSubSession(String data, CallBackFunction function) {
        openP2PSession(data);
    }

    public static List getCities(ToolWebViewBridgeFragment f) {
        return f.cities;
    }

    public static CallBackFunction getPendingCallback(ToolWebViewBridgeFragment f) {
        return f.pendingCallback;
    }


    /**
     * 回传时间
     *
     * @param function function
     */
    private void callbackDateTime(final CallBackFunction function) {
        if (null != toolItem && !TextUtils.isEmpty(toolItem.getDateTime())) {
            function.onCallBack(this.toolItem.getDateTime());
        }
    }

    public static List getAreas(ToolWebViewBridgeFragment f) {
        return f.areas;
    }

    public static AlertDialogSimple getPrimaryDialog(ToolWebViewBridgeFragment f) {
        return f.cloudConfigDialog;
    }

    private void loadModeSeven(String data, CallBackFunction function) {
        this.printType = 7;
        printTicket(data);
    }

}
