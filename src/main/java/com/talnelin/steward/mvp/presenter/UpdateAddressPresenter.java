/*
 * Drives the address-change screen. It fetches problem records for a waybill, splits a free-text
 * address, fetches the three-code list for a structured address, fetches a waybill digest and
 * uploads the change request. Each of these is a JSON POST whose parsed reply is handed back to
 * the attached view. attachView must run before any request, because it sets the context, session
 * token and subscription container they rely on. Every request except the digest lookup sends the
 * stored token; the digest call builds a header map from YtoNimCache instead. The success test
 * differs by endpoint: status 0, an empty error message, a "200" code, or simply a non-null parse.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.YtoNimCache;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.entity.bean.WaybillDigestInfo;
import com.talnelin.nim.entity.http.request.ReturnUpdateAddressRequest;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.request.SegmentationRequest;
import com.talnelin.steward.entity.http.request.UploadExpUpdateRequest;
import com.talnelin.steward.entity.http.response.ProblemBillResponse;
import com.talnelin.steward.entity.http.response.ReturnOrgCodeThreeResponse;
import com.talnelin.steward.entity.http.response.SegmentationResponse;
import com.talnelin.steward.entity.http.response.UploadExpReturnResponse;
import com.talnelin.steward.mvp.model.UpdateAddressContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UpdateAddressPresenter implements UpdateAddressContract.Presenter{
    /**
     * Log tag built from the simple class name. It is also exposed through getTag.
     */
    private static String tag = UpdateAddressPresenter.class.getSimpleName();
    private UpdateAddressContract.View view;
    private CompositeSubscription subscriptions;
    private Context context;
    private String token;

    /**
     * Static accessor for the log tag so other code can log under the same name.
     */
    public static String getTag() {
        return tag;
    }

    /**
     * Static accessor that reads the private view of the given presenter. It returns null until
     * attachView has run on that instance.
     */
    public static UpdateAddressContract.View getView(UpdateAddressPresenter addressPresenter) {
        return addressPresenter.view;
    }

    /**
     * Does nothing. Each request is started explicitly by its own method.
     */
    @Override
    public void subscribe() {
    }

    /**
     * clear() cancels every pending request but keeps the container usable for new ones. The null
     * check covers a call made before attachView.
     */
    @Override
    public void unsubscribe() {
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    /**
     * Must precede any request. It stores the view, creates the subscription container, and reads
     * the context and token used by every request method.
     */
    @Override
    public void attachView(UpdateAddressContract.View view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
        context = view.getContext();
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    /**
     * Builds a one-entry map {"waybillNo": billNO} and serializes it with MaptoJson instead of
     * using a request bean. The result is posted to POST_WAYBILL_PROBLEM_INFO.
     */
    @Override
    public void getProblemBillData(String billNO) {
        Map<String,Object> mMap=new HashMap<>();
        mMap.put("waybillNo",billNO);

        String json = JsonUtil.MaptoJson(mMap);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.POST_WAYBILL_PROBLEM_INFO, token, json, new BaseSubscriber<ResponseBody>() {

                    // The error message is forwarded to the view without being logged, unlike the
                    // order presenter's handlers.
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String strData = new String(responseBody.bytes());
                            // Logs under ToolTrackPresenter.TAG, so these lines carry that class's
                            // tag instead of this presenter's.
                            LogUtil.d(ToolTrackPresenter.TAG,"getProblemBillData response = "+ strData);
                            ProblemBillResponse mProblemBillResponse = JsonUtil.fromJson(strData,
                                    ProblemBillResponse.class);
                            // The view is called only when status is 0, data is present and the
                            // list is non-empty. Trace: status 0 with an empty list, a non-zero
                            // status, missing data or a null parse all give the view no callback
                            // at all.
                            if (mProblemBillResponse != null) {
                                if (mProblemBillResponse.getStatus() == 0) {
                                    ProblemBillResponse.DataBean dataBean = mProblemBillResponse.getData();
                                    if (dataBean != null) {
                                        List<ProblemBillResponse.DataBean.ListBean> problemBillList = dataBean.getList();
                                        if (problemBillList != null && problemBillList.size() > 0) {
                                            view.getProblemBillData(problemBillList);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.d(ToolTrackPresenter.TAG,e.getMessage());
                            view.loadFailure(e.getMessage());
                        }
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Sends the raw address in a SegmentationRequest to SEGMENTATION. The request JSON is logged
     * before posting.
     */
    @Override
    public void getSegmentation(String address) {

        SegmentationRequest segmentationRequest = new SegmentationRequest();
        segmentationRequest.setAddress(address);

        String json = JsonUtil.toJson(segmentationRequest);

        LogUtil.d(tag,json);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.SEGMENTATION, token, json, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = new String(responseBody.bytes());
                            LogUtil.d(tag, response);
                            SegmentationResponse segmentationResponse = JsonUtil.fromJson(response,
                                    SegmentationResponse.class);
                            // Any non-null parse is forwarded whole, whatever the server reported,
                            // so the view must inspect the response itself. A null parse gets a
                            // fixed failure text.
                            if (segmentationResponse != null) {
                                view.onGetSegmentation(segmentationResponse);
                            } else {
                                view.loadFailure("请求服务器异常！");
                            }
                        } catch (Exception e) {
                            view.loadFailure("请求服务器异常！");
                        }
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Copies the province, city, county and street address into a ReturnUpdateAddressRequest and
     * posts it to GET_THREEE_CODE_LIST. getWaybillDigest fills only the waybill number of the same
     * request type.
     */
    @Override
    public void getThreeCodeList(String recipientProvName, String recipientCityName, String recipientCountyName, String recipientAddress) {
        ReturnUpdateAddressRequest updateAddressRequest = new ReturnUpdateAddressRequest();
        updateAddressRequest.setRecipientProvName(recipientProvName);
        updateAddressRequest.setRecipientCityName(recipientCityName);
        updateAddressRequest.setRecipientCountyName(recipientCountyName);
        updateAddressRequest.setRecipientAddress(recipientAddress);

        String json = JsonUtil.toJson(updateAddressRequest);
        LogUtil.d(tag, json);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GET_THREEE_CODE_LIST, token, json, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = new String(responseBody.bytes());
                            LogUtil.d(tag, response);
                            ReturnOrgCodeThreeResponse threeResponse = JsonUtil.fromJson(response,
                                    ReturnOrgCodeThreeResponse.class);
                            if (threeResponse != null) {
                                // TextUtils.isEmpty treats null and empty alike. Trace: no error
                                // message calls onThreeCodeList(response). Error "x" calls
                                // onThreeCodeList(null). A null parse gives no callback.
                                if (TextUtils.isEmpty(threeResponse.getErrorMessage())) {
                                    view.onThreeCodeList(threeResponse);
                                } else {
                                    view.onThreeCodeList(null);
                                }
                            }
                        } catch (IOException e) {
                            view.loadFailure("请求服务器异常！");
                        }
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * waybillNo is final because the callback below uses it as the lookup key in the reply.
     */
    @Override
    public void getWaybillDigest(final String waybillNo) {

        ReturnUpdateAddressRequest updateAddressRequest = new ReturnUpdateAddressRequest();
        updateAddressRequest.setWaybillNo(waybillNo);

        String json = JsonUtil.toJson(updateAddressRequest);
        LogUtil.d(tag, json);

        // Authenticates with YtoNimCache's JWT token and channel as headers rather than the stored
        // session token. It uses the postWithToken overload that takes a header map.
        Map<String, String> headerMap=new HashMap<String, String>();
        headerMap.put("token",YtoNimCache.getJwtToken());
        headerMap.put("channel",YtoNimCache.getChannel());
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.GET_WAYBILL_DIGEST, headerMap, json, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = new String(responseBody.bytes());
                            LogUtil.d(tag, response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // The response is a JSON object keyed by the waybill number
                                // itself. A missing key, or a value that is not an object, throws
                                // JSONException. That exception is caught below and reported to
                                // the view as a failure.
                                JSONObject data = jsonObject.getJSONObject(waybillNo);
                                if (data != null) {
                                    // The matching object is turned back into a string and parsed
                                    // as WaybillDigestInfo. A null parse still calls
                                    // onWaybillDigest(null), so the view sees an empty result
                                    // rather than a failure.
                                    WaybillDigestInfo digestInfo = JsonUtil.fromJson(data.toString(), WaybillDigestInfo.class);
                                    if (digestInfo != null) {
                                        view.onWaybillDigest(digestInfo);
                                    } else {
                                        view.onWaybillDigest(null);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                view.loadFailure("请求服务器异常！");
                            }
                        } catch (IOException e) {
                            view.loadFailure("请求服务器异常！");
                        }
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Posts the caller's UploadExpUpdateRequest unchanged to UPLOAD_FOR_WORD. The result is judged
     * by the reply's string code rather than a numeric status.
     */
    @Override
    public void uploadForWordUpdate(UploadExpUpdateRequest mUploadExpUpdateRequest) {
        String json = JsonUtil.toJson(mUploadExpUpdateRequest);
        LogUtil.d(tag, json);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.UPLOAD_FOR_WORD, token, json, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        view.loadFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = new String(responseBody.bytes());
                            LogUtil.d(tag, response);
                            UploadExpReturnResponse uploadExpReturnResponse = JsonUtil.fromJson(response,
                                    UploadExpReturnResponse.class);
                            if (uploadExpReturnResponse != null) {
                                String code = uploadExpReturnResponse.getCode();

                                // Calling equals on the constant means a null code takes the else
                                // branch instead of throwing.
                                if ("200".equals(code)) {
                                    // On success the server text is replaced by a fixed message.
                                    // Both branches call onUploadForWordUpdate, so the view must
                                    // branch on the code; for example, code "500" arrives with the
                                    // server's message.
                                    view.onUploadForWordUpdate(code, "更址成功!");
                                } else {
                                    view.onUploadForWordUpdate(code, uploadExpReturnResponse.getMessage());
                                }
                            } else {
                                // A null parse and any exception below both end in the same fixed
                                // failure text through loadFailure.
                                view.loadFailure("更址失败请稍后再试！");
                            }
                        } catch (Exception e) {
                            view.loadFailure("更址失败请稍后再试！");
                        }
                    }
                });

        // Registered so unsubscribe can cancel the upload if the screen is torn down first.
        subscriptions.add(subscription);
    }

}
