/*
 * Drives the home screen: each query method fires one network request, parses the JSON body into a
 * response bean and pushes the useful part to HomeContract.View, mostly only when the status field
 * is 0. attachView must run first, because it sets the view, its Context, the
 * CompositeSubscription most requests are added to, and a token field that is URL-encoded twice;
 * several methods instead read the raw token from SharedPreferences on each call. unsubscribe
 * clears that set, cancelling pending requests, but the cloud call query is never added to it.
 * Besides requests, tool item taps are routed to a tool list, the QR scanner or a tool page, and a
 * date-plus-user marker in SharedPreferences limits the alert dialog to once per day per user.
 */
package com.talnelin.steward.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.talnelin.common.util.DateUtil;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.net.util.Utils;
import com.talnelin.nim.entity.bean.UserInfo;
import com.talnelin.steward.App;
import com.talnelin.steward.data.api.NetWorkInterface;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.bean.CallNameMsgCountData;
import com.talnelin.steward.entity.bean.CallNameMsgCountDetailData;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.http.request.KpiRequest;
import com.talnelin.steward.entity.http.response.AnnounceResponseNew;
import com.talnelin.steward.entity.http.response.CallNameMsgCountResponse;
import com.talnelin.steward.entity.http.response.HomeBannerGrandSonResponse;
import com.talnelin.steward.entity.http.response.HomeBannerResponse;
import com.talnelin.steward.entity.http.response.HomeBannerSonResponse;
import com.talnelin.steward.entity.http.response.KpiResponse;
import com.talnelin.steward.entity.http.response.MainPageAlertResponse;
import com.talnelin.steward.entity.http.response.PicturePathResponse;
import com.talnelin.steward.entity.http.response.RealTimeDataResponse;
import com.talnelin.steward.entity.http.response.StewardResponse;
import com.talnelin.steward.mvp.model.HomeContract;
import com.talnelin.steward.mvp.view.activity.application_edit.ToolAllActivity;
import com.talnelin.steward.mvp.view.activity.scan.QRScanActivity;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.MPermission;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import sipmanager.SipConfig;
import sipmanager.SipConnectManager;

public class HomePresenter implements HomeContract.Presenter {
    private static String logTag = "HomePresenter";
    private CompositeSubscription subscriptions;
    private Context context;
    private HomeContract.View view;
    /**
     * Set by attachView to the saved token URL-encoded twice; getKpiData, getMiddleBanner,
     * checkAlert and cloudCallQuery send this value, while queryAnnounce, getCallNameMsgCount,
     * getBanner and getRealTimeData read the unencoded token from SharedPreferences at call time.
     */
    private String token;

    @Override
    public void getPagePushMessage(Integer readID, String startTime, String endTime, int i, int MAX_NEWS_COUNT) {

    }

    @Override
    public void subscribe() {
        LogUtil.e(logTag+"subscribe","");
    }

    @Override
    public void unsubscribe() {
        LogUtil.e(logTag+"unsubscribe","");
        // Null before attachView; clear() unsubscribes every tracked request but keeps the set
        // usable for later additions.
        if(subscriptions != null){
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(HomeContract.View basePageView) {
        this.view = basePageView;
        subscriptions = new CompositeSubscription();
        context = this.view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token","");
        try {
            // The second pass re-encodes the percent signs produced by the first, so a token "a+b"
            // becomes "a%2Bb" and then "a%252Bb"; letters and digits pass through both passes
            // unchanged.
            token = URLEncoder.encode(token,"UTF-8");
            token = URLEncoder.encode(token,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询插播公告
     */
    @Override
    public void queryAnnounce() {
        // This local shadows the field, so the announcement request carries the raw saved token
        // rather than the double-encoded one.
        String token = (String) SharedPreferencesUtil.getParam("token","");
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context,NetWorkUtil.Base_IP_NEW).postWithToken(NetWorkUtil.ANNOUNCE_QUERY, token,"{}", new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.e("queryAnnounce", e.getMessage());
                // A 401 goes to the general loadFailure path; every other error goes to
                // onQueryAnnounceFail together with its throwable.
                if (NetWorkUtil.isHttp401(e.getMessage())) {
                    view.loadFailure(e.getMessage());
                } else {
                    view.onQueryAnnounceFail(e.getMessage(), e);
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String json = new String(responseBody.bytes());
                    LogUtil.i("queryAnnounce", json);
                    AnnounceResponseNew announceResponse = JsonUtil.fromJson(json, AnnounceResponseNew.class);
                    if (announceResponse != null) {
                        if (announceResponse.getStatus() == 0) {
                            ArrayList<AnnounceResponseNew.DataBeanX> data = announceResponse.getData();
                            // On status 0 the view always receives a non-null list, empty when
                            // data is missing or has no entries.
                            if(data != null && data.size() > 0){
                                view.onQueryAnnounce(data);
                            }else {
                                view.onQueryAnnounce(new ArrayList<>());
                            }
                        } else {
                            view.onQueryAnnounceFail(announceResponse.getMessage(), null);
                        }
                    } else {
                        view.onQueryAnnounceFail("请求失败", null);
                    }
                }catch (Exception e){
                    view.onQueryAnnounceFail(e.getMessage(), e);
                }
            }
        });
        subscriptions.add(subscribe);
    }

    @Override
    public void getCallNameMsgCount() {
        Map<String,Object> request = new HashMap<String,Object>();
        UserInfo userInfo = App.getUserInfo();
        // Without a logged-in user the map is sent with no launchPeople entry.
        if(userInfo != null){
            request.put("launchPeople",userInfo.getEmployee_code());
        }
        String token = (String) SharedPreferencesUtil.getParam("token","");
        // The parameter map is passed to getWithToken together with the raw saved token, on
        // HOST_IP.
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context,NetWorkUtil.HOST_IP).getWithToken(NetWorkUtil.GET_CALL_NAME_MSG_COUNT,token,request,new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(logTag,e.getMessage());
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String json = new String(responseBody.bytes());
                    LogUtil.d(logTag, json);
                    CallNameMsgCountResponse response = JsonUtil.fromJson(json,CallNameMsgCountResponse.class);
                    if(response != null){
                        // A non-zero status or any missing level of the nested data ends with no
                        // view callback; only the count found under data.bdResponse reaches the
                        // view.
                        if (response.getStatus() == 0) {
                            CallNameMsgCountData bd = response.getData();
                            if(bd != null){
                                CallNameMsgCountDetailData detail = bd.getBdResponse();
                                if(detail != null){
                                    view.onGetCallNameMsgCount(detail.getCallnameCountResult());
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    view.loadFailure(e.getMessage());
                }
            }
        });
        subscriptions.add(subscribe);
    }

    @Override
    public void getBanner() {
        String token = (String) SharedPreferencesUtil.getParam("token","");
        // Same shape as getCallNameMsgCount but with no parameter map, and failures go to the
        // banner-specific loadBannerFailure instead of loadFailure.
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context,NetWorkUtil.HOST_IP).getWithToken(NetWorkUtil.GET_BANNER, token, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(logTag,e.getMessage());
                view.loadBannerFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String json = new String(responseBody.bytes());
                    LogUtil.d(logTag,json);
                    HomeBannerResponse response = JsonUtil.fromJson(json,HomeBannerResponse.class);
                    if(response != null){
                        // The view gets onGetBanner only when the status is 0 and
                        // data.bdResponse.content is non-null; every other parsed response
                        // produces no callback at all.
                        if (response.getStatus() == 0) {
                            HomeBannerSonResponse bdResponse = response.getData();
                            if(bdResponse != null){
                                HomeBannerGrandSonResponse temp = bdResponse.getBdResponse();
                                if(temp != null){
                                    if(temp.getContent() != null) {
                                        view.onGetBanner(temp.getContent());
                                    }
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    view.loadBannerFailure(e.getMessage());
                }
            }
        });
        subscriptions.add(subscribe);
    }

    @Override
    public void getKpiData() {
        // A freshly constructed KpiRequest is serialized as the body, so it carries whatever
        // defaults that class sets.
        KpiRequest requert = new KpiRequest();
        String json = JsonUtil.toJson(requert);
        // Posted to HOST_IP_NEW with the double-encoded token field.
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context,NetWorkUtil.HOST_IP_NEW).postWithToken(NetWorkUtil.GET_KPI, token,json, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                view.loadFailure(e.getMessage());
                LogUtil.d(logTag,e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String json = new String(responseBody.bytes());
                    KpiResponse response = JsonUtil.fromJson(json,KpiResponse.class);
                    if(response != null ){
                        if (response.getStatus() == 0) {
                            KpiResponse.DataBean data = response.getData();
                            // One response yields one callback: the KPI block when present,
                            // otherwise the picture path list through onGetMainBanner, otherwise
                            // getKpiData(null); a non-zero status or missing data gives no
                            // callback.
                            if(data != null){
                                KpiResponse.DataBean.KpiResponseBean dataBean1 = data.getKpiResponse();
                                if(dataBean1 != null){
                                    view.getKpiData(dataBean1);
                                }else {
                                    KpiResponse.DataBean.PicturePathResponseBean dataBean2 = data.getPicturePathResponse();
                                    if(dataBean2 != null){
                                        List<KpiResponse.DataBean.PicturePathResponseBean.ContentBean> content2List = dataBean2.getContent();
                                        if(content2List != null){
                                            view.onGetMainBanner(content2List);
                                        }else {
                                            view.getKpiData(null);
                                        }
                                    }else {
                                        view.getKpiData(null);
                                    }
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    // Read and parse exceptions are only printed, and the view is not told.
                    e.printStackTrace();
                }
            }
        });
        subscriptions.add(subscribe);
    }

    @Override
    public void getMiddleBanner() {
        // Posts an empty JSON object to HOST_IP_MAIN with the double-encoded token.
        Subscription subscribe = NetWorkUtil.getRetrofitManager(context,NetWorkUtil.HOST_IP_MAIN).postWithToken(NetWorkUtil.GET_MIDDLE_BANNER, token,"{}", new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.i(logTag,"getMiddleBanner："+e.getMessage());
                view.loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String json = new String(responseBody.bytes());
                    LogUtil.i(logTag,"getMiddleBanner："+json);
                    PicturePathResponse pictureResponse =
                            JsonUtil.fromJson(json,PicturePathResponse.class);
                    if (pictureResponse != null) {
                        // Every parsed response ends in onGetMiddleBanner, with null when the
                        // status is non-zero or data is missing; a non-zero status also reports
                        // the server message through loadFailure.
                        if (pictureResponse.getStatus() == 0) {
                            PicturePathResponse.DataBeanX dataBeanX = pictureResponse.getData();
                            if (dataBeanX != null) {
                                view.onGetMiddleBanner(dataBeanX.getPicturePathResponse());
                            }else{
                                view.onGetMiddleBanner(null);
                            }
                        }  else {
                            view.loadFailure(pictureResponse.getMessage());
                            view.onGetMiddleBanner(null);
                        }
                    }  else {
                        view.onGetMiddleBanner(null);
                    }
                } catch (IOException e) {
                    // A body read failure is only printed, with no view callback.
                    e.printStackTrace();
                }
            }
        });
        subscriptions.add(subscribe);
    }



    /**
     * 获取实时数据
     */

    @Override
    public void getRealTimeData(){
        // An empty saved token is filtered out, so no request is built and nothing reaches the
        // subscriber. Responses that are unsuccessful, have a null body or a non-zero status are
        // dropped by the filters without calling onError, so the view simply receives nothing in
        // those cases. The request runs on the io scheduler, and the data bean is delivered on the
        // main thread.
        Subscription subscribe =    Observable.just(SharedPreferencesUtil.getParam("token", "").toString())
                .filter(t->t.isEmpty() == false)
                .flatMap(token-> NetWorkUtil.create(NetWorkUtil.HOST_IP_MAIN, NetWorkInterface.class)
                        .getRealTimeData(token, Utils.createJson("{}")))
                .filter(responseBody -> responseBody != null && responseBody.isSuccessful())
                .map(Response::body)
                .filter(realTimeDataResponse -> realTimeDataResponse != null && realTimeDataResponse.getStatus() == 0)
                .map(RealTimeDataResponse::getData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RealTimeDataResponse.DataBean>() {
                    @Override
                    public void onNext(RealTimeDataResponse.DataBean realTimeDataResponse) {
                        LogUtil.i(logTag,"realTimeDataResponse.dataBean>>>"+JsonUtil.toJson(realTimeDataResponse));
                        view.showRealTimeData(realTimeDataResponse);
                    }

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        // Errors are only logged; the view gets no failure callback for real-time
                        // data.
                        LogUtil.e(logTag,e.getMessage());
                    }
                });
        // When subscriptions is null the request still runs but is not tracked, so unsubscribe
        // cannot cancel it.
        if(subscriptions != null){
            subscriptions.add(subscribe);
        }
    }

    /**
     * 封装跳转更多，打开更多列表页面，跳转扫一扫页面
     * @param toolItem
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void jumpTo(ToolItem toolItem, String pushName) {
        // Nothing happens when either argument is null, or when the item has no groups or group
        // items and pushName differs from its push name.
        if (toolItem != null && pushName != null) {
            // An item with any groups or group items opens the full tool list regardless of
            // pushName; for example an item with one group opens ToolAllActivity even if its push
            // name contains "ScanItem".
            if ((toolItem.getGroups() != null && toolItem.getGroups().size() > 0) ||
                    (toolItem.getGroupItems() != null && toolItem.getGroupItems().size() > 0)) {
                //跳转打开更多页面
                ToolAllActivity.startToolAllActivity(this.view.getActivity(), toolItem);
                // 点击统计
                ActivityUtil.getOnEvent(this.view.getActivity(), toolItem);
            } else if (pushName.equals(toolItem.getItemPushName())) {
                String toItemPushName = toolItem.getItemPushName();
                // Matching is by substring, so any push name containing "ScanItem" opens the
                // scanner; the scan path reports both view.onEvent and ActivityUtil.getOnEvent,
                // while the tool page path records neither.
                if (toItemPushName.contains("ScanItem")) { // 跳转扫一扫页面
                    // 执行跳转扫一扫页面
                    toScanActivity();
                    // 点击统计
                    view.onEvent(toItemPushName);
                    ActivityUtil.getOnEvent(this.view.getActivity(), toolItem);
                } else { // 跳转二级菜单页面
                    ActivityUtil.toSpecificToolActivity(this.view.getActivity(), toolItem, null);
                }
            }
        }
    }

    /**
     * 跳转扫一扫页面
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void toScanActivity() {
        // 先判断是否有权限。
        String[] chackPermission = new String[]{
                MPermission.CAMERA,
                MPermission.READ_EXTERNAL_STORAGE,
                MPermission.WRITE_EXTERNAL_STORAGE
        };

        // Activity.requestPermissions needs API 23, which the RequiresApi annotation on this
        // method and on jumpTo reflects.
        MPermission mPermission = MPermission.getInstance(this.view.getActivity());
        // If any of the three permissions is missing, all three are requested with code 24 and
        // this call returns without opening the scanner; only when all are granted is
        // QRScanActivity started with the current activity's local class name.
        if (!mPermission.checkAllPermissions(chackPermission)) {
            this.view.getActivity().requestPermissions(chackPermission, 24);
        } else {
            QRScanActivity.startQRScanActivity(this.view.getActivity(), this.view.getActivity().getLocalClassName());
        }
    }


    /**
     * 某一天判断
     */
    @Override
    public boolean isNewDay(String key, String  targetDay) {
        // recordDay is today's date as yyyy-MM-dd with targetDay appended, for example today's
        // date string followed by "42" for targetDay "42". The result is true whenever the stored
        // value under key differs: a new day, a different targetDay, or no stored value yet.
        boolean isTrue = false;
        String recordDay = DateUtil.getDate("yyyy-MM-dd")+targetDay;
            String dayDate = (String) SharedPreferencesUtil.getRecodeParam(key,"");
            if (!recordDay.equals(dayDate)) {
                isTrue = true;
            }
        return isTrue;
    }

    /**
     * 告警弹框接口
     */
    @Override
    public void checkAlert(String userId) {
        // The user id is the target, so the once-per-day limit is tracked per user.
        if(isNewDay("alert_frequency",userId)){
            // The marker is written before the request is sent, so even a failed request
            // suppresses the alert for this user until the date changes.
            SharedPreferencesUtil.setRecodeParam("alert_frequency",DateUtil.getDate("yyyy-MM-dd")+userId);
            // Posts an empty string body to HOST_IP_MAIN with the double-encoded token.
            Subscription subscribe = NetWorkUtil.getRetrofitManager(context,NetWorkUtil.HOST_IP_MAIN).postWithToken(NetWorkUtil.GET_NO_USED_DETAIL,token,"", new BaseSubscriber<ResponseBody>() {
                @Override
                public void onNext(ResponseBody responseBody) {
                    try {
                        String json = new String(responseBody.bytes());
                        LogUtil.d(logTag,json);
                        MainPageAlertResponse alertBean = JsonUtil.fromJson(json,MainPageAlertResponse.class);
                        if(alertBean.getStatus() == 0) {
                            // The dialog appears only for status 0 with a non-empty data list;
                            // other statuses, read failures and network errors end without any
                            // callback.
                            if (alertBean.getData() != null && alertBean.getData().size()>0) {
                                view.showDialog(alertBean.getData());
                            }
                        }
                    }catch (IOException e){
                    }
                }
                @Override
                public void onError(com.talnelin.net.exception.Throwable e) {
                }
            });
            if(subscriptions != null){
                subscriptions.add(subscribe);
            }
        }

    }

    /** 云呼查询 */
    @Override
    public void cloudCallQuery(final Activity activity) {
        // Uses the double-encoded token field and the activity passed in rather than the view; the
        // returned subscription is not stored, so unsubscribe() does not cancel this request.
        NetWorkUtil.create(NetWorkUtil.HOST_IP, NetWorkInterface.class)
                .cloudCalQuery(token, Utils.createJson("{}"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<StewardResponse<SipConfig>>() {
                    @Override
                    public void onNext(StewardResponse<SipConfig> sipConfigBaseResponse) {
                        // A null response changes nothing, leaving SIP_CONFIG as it was.
                        if (sipConfigBaseResponse != null) {
                            if (sipConfigBaseResponse.getStatus() == 0) {
                                SipConfig sc = sipConfigBaseResponse.getData();
                                // The config is saved whenever the status is 0 and data is
                                // present, even when isValue() is false. Only SIP_CONFIG and
                                // setSp depend on that flag.
                                if (sc != null) {
                                    SipConnectManager.getInstance(activity).saveConfig(sc);
                                }
                                if (sc != null && sc.isValue()) {
                                    // SIP_CONFIG holds the employee code while the config is
                                    // enabled. It is emptied on a missing or disabled config, an
                                    // error status or a failed request.
                                    UserInfo userInfo = App.getUserInfo();
                                    SharedPreferencesUtil.setParam("SIP_CONFIG", userInfo != null ? userInfo.getEmployee_code() : "");
                                    SipConnectManager.getInstance(activity).setSp(sc);
                                } else {
                                    SharedPreferencesUtil.setParam("SIP_CONFIG", "");
                                }
                            }else{
                                // A non-zero status shows the server message as a toast, in
                                // addition to emptying SIP_CONFIG.
                                ToastUtil.showToast(activity,sipConfigBaseResponse.getMessage());
                                SharedPreferencesUtil.setParam("SIP_CONFIG", "");
                            }
                        }
                    }

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        SharedPreferencesUtil.setParam("SIP_CONFIG", "");
                    }
                });

    }
}
