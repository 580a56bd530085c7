/*
 * Backs the balance withdrawal screen: it uploads an image by multipart POST, and fetches or saves
 * Alipay account details, cancels, submits and lists withdrawal applications through
 * token-carrying JSON POSTs. Each request method builds a JSON body, posts it through
 * NetWorkUtil's Retrofit manager and parses the response body in an anonymous BaseSubscriber,
 * where status 0 means success and other outcomes go to the view's error callbacks. attachView
 * must run first, because it sets the view, the Android context, the stored token and the
 * CompositeSubscription that every request is added to. unsubscribe clears that composite so
 * pending responses no longer reach the view.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.entity.http.request.BalanceWithdrawRequest;
import com.talnelin.steward.entity.http.response.BalanceWithdrawResponse;
import com.talnelin.steward.entity.http.response.UploadResponse;
import com.talnelin.steward.entity.http.response.WithdrawRecordResponse;
import com.talnelin.steward.mvp.model.BalanceWithdrawContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BalanceWithdrawPresenter implements BalanceWithdrawContract.Presenter {

    private BalanceWithdrawContract.View view;
    private CompositeSubscription compositeSubscription;
    private static String logTag = BalanceWithdrawPresenter.class.getSimpleName();
    private Context context;
    /**
     * Read once from shared preferences in attachView, defaulting to an empty string when nothing
     * is stored; a token saved later is not seen until attachView runs again.
     */
    private String token;

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Callbacks reach the view through this accessor, so they use whatever view the presenter
     * holds when the response arrives, not the one held when the request was made.
     */
    public static BalanceWithdrawContract.View getView(BalanceWithdrawPresenter presenter) {
        return presenter.view;
    }

    //上传图片
    @Override
    public void uploadImg(String url, File file, final Subscriber<? super String> subscriber) {
        // A fresh OkHttpClient is built for each upload, separate from the Retrofit manager used
        // by the other requests, and the token field is not sent with this request.
        OkHttpClient okHttpClient = new OkHttpClient();
        // The file is sent as the single form field "file" with the fixed name upload.png,
        // whatever the file's real name or type.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", "upload.png", RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();
        // Each upload carries a newly generated random UUID as its Client-ID authorization value.
        Request request = new Request.Builder().header("Authorization", "Client-ID " + UUID.randomUUID()).url(url).post(requestBody).build();

        // enqueue returns at once; OkHttp calls onFailure or onResponse on one of its background
        // threads, so the subscriber and the view are called off the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(getLogTag(), e.getMessage());
                subscriber.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx response has its body closed here because the body is never read on
                // this branch.
                if (!response.isSuccessful()) {
                    response.body().close();
                    subscriber.onError(new IOException("Unexpected code " + response));
                } else {
                    try {
                        // string() reads the whole body and closes it.
                        UploadResponse uploadResponse = JsonUtil.fromJson(response.body().string(), UploadResponse.class);
                        if (uploadResponse != null) {
                            // Status 0 is success; any other status becomes an IOException
                            // carrying that number.
                            if (uploadResponse.getStatus() == 0) {
                                UploadResponse.DataBean dataBean = uploadResponse.getData();
                                if (dataBean != null) {
                                    String filePath = dataBean.getFilePath();
                                    if (filePath != null) {
                                        subscriber.onNext(filePath);
                                    } else {
                                        // A missing file path, like missing data below, goes to
                                        // the view as onUploadImg(null), and the subscriber then
                                        // gets neither onNext nor onError.
                                        getView(BalanceWithdrawPresenter.this).onUploadImg(null);
                                    }
                                } else {
                                    getView(BalanceWithdrawPresenter.this).onUploadImg(null);
                                }
                            } else {
                                subscriber.onError(new IOException("Upload failed with status " + uploadResponse.getStatus()));
                            }
                        } else {
                            subscriber.onError(new IOException("Unparsable upload response"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                }
            }
        });
    }

    //获取支付宝信息
    @Override
    public void GetAlipayInfo() {
        // No parameters are sent; the request carries only the token.
        String requestString = "{}";
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.GET_ALIPAY_INFO, token, requestString, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(getLogTag(), e.getMessage());
                // Transport errors are reported to the view with the wrapped exception's message.
                getView(BalanceWithdrawPresenter.this).loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // bytes() reads the whole body; the String uses the platform default charset,
                    // which is UTF-8 on Android.
                    String result = new String(responseBody.bytes());
                    LogUtil.d(getLogTag(), result);
                    BalanceWithdrawResponse response = JsonUtil.fromJson(result, BalanceWithdrawResponse.class);
                    if (response != null) {
                        if (response.getStatus() == 0) {
                            BalanceWithdrawResponse.DataBean data = response.getData();
                            // Status 0 with no data produces no view callback at all.
                            if (data != null) {
                                getView(BalanceWithdrawPresenter.this).onGetAlipayInfo(data);
                            }
                        } else {
                            getView(BalanceWithdrawPresenter.this).loadFailure(response.getMessage());
                        }
                    } else {
                        // A body that parses to null is reported with an empty message.
                        getView(BalanceWithdrawPresenter.this).loadFailure("");
                    }

                } catch (Exception e) {
                    getView(BalanceWithdrawPresenter.this).loadFailure(e.getMessage());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    //保存支付宝信息
    @Override
    public void SaveAlipayInfo(String mAlipayName, String mAlipayNumber) {
        Map<String, Object> data = new HashMap<>();
        // The body is a JSON object with the keys name and account.
        data.put("name", mAlipayName);
        data.put("account", mAlipayNumber);
        String requestString = JsonUtil.MaptoJson(data);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.SAVE_ALIPAY_INFO, token, requestString, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(getLogTag(), e.getMessage());
                getView(BalanceWithdrawPresenter.this).loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // The response is only logged: on success the view gets no callback, and only a
                // failure to read the body reaches loadFailure.
                try {
                    String result = new String(responseBody.bytes());
                    LogUtil.d(getLogTag(), result);
                } catch (Exception e) {
                    getView(BalanceWithdrawPresenter.this).loadFailure(e.getMessage());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    //撤销提现申请
    @Override
    public void WithdrawCancel(String apply_no) {
        Map<String, Object> data = new HashMap<>();
        // The application number is sent under the key apply_no.
        data.put("apply_no", apply_no);
        String requestString = JsonUtil.MaptoJson(data);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.WITHDRAW_CANCEL, token, requestString, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(getLogTag(), e.getMessage());
                getView(BalanceWithdrawPresenter.this).loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String result = new String(responseBody.bytes());
                    LogUtil.d(getLogTag(), result);
                    BalanceWithdrawResponse response = JsonUtil.fromJson(result, BalanceWithdrawResponse.class);
                    if (response != null) {
                        // Success and server refusal both go to onWithdrawCancel with the status
                        // code, e.g. status 3 with an empty message gives (3, "撤销失败"); transport
                        // and parse problems go to loadFailure instead.
                        if (response.getStatus() == 0) {
                            getView(BalanceWithdrawPresenter.this).onWithdrawCancel(0, "撤销成功");
                        } else {
                            getView(BalanceWithdrawPresenter.this).onWithdrawCancel(response.getStatus(), TextUtils.isEmpty(response.getMessage()) ? "撤销失败" : response.getMessage());
                        }
                    } else {
                        getView(BalanceWithdrawPresenter.this).loadFailure("");
                    }
                } catch (Exception e) {
                    getView(BalanceWithdrawPresenter.this).loadFailure(e.getMessage());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    //获取金额信息
    @Override
    public void onGetWithdraw() {
        String requestString = "{}";
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.GET_BALANCE_WITHDRAW, token, requestString, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(getLogTag(), e.getMessage());
                getView(BalanceWithdrawPresenter.this).loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String result = new String(responseBody.bytes());
                    LogUtil.d(getLogTag(), result);
                    BalanceWithdrawResponse response = JsonUtil.fromJson(result, BalanceWithdrawResponse.class);
                    // If the body parses to null, no view callback is made.
                    if (response != null) {
                        if (response.getStatus() == 0) {
                            BalanceWithdrawResponse.DataBean data = response.getData();
                            // The data is passed even when null, so the view's onGetWithdraw must
                            // accept null.
                            getView(BalanceWithdrawPresenter.this).onGetWithdraw(data);
                        } else {
                            // A refused request still forwards the response data, so the view can
                            // show it alongside the server message.
                            getView(BalanceWithdrawPresenter.this).onGetWithdrawFailure(response.getMessage(), response.getData());
                        }
                    }
                } catch (Exception e) {
                    getView(BalanceWithdrawPresenter.this).loadFailure(e.getMessage());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    //提交申请
    @Override
    public void onSubmitWithdraw(BalanceWithdrawRequest mBalanceWithdrawRequest) {
        // The whole request object is serialized as the JSON body.
        String requestString = JsonUtil.toJson(mBalanceWithdrawRequest);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.SUBMIT_WITHDRAW, token, requestString, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(getLogTag(), e.getMessage());
                getView(BalanceWithdrawPresenter.this).loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String result = new String(responseBody.bytes());
                    LogUtil.d(getLogTag(), result);
                    BalanceWithdrawResponse response = JsonUtil.fromJson(result, BalanceWithdrawResponse.class);
                    if (response != null) {
                        if (response.getStatus() == 0) {
                            BalanceWithdrawResponse.DataBean data = response.getData();
                            // The view receives a fixed confirmation text; the response data is
                            // not passed on.
                            getView(BalanceWithdrawPresenter.this).onSubmitWithdraw("提现申请已提交");
                        } else {
                            getView(BalanceWithdrawPresenter.this).loadFailure(response.getMessage());
                        }
                    } else {
                        getView(BalanceWithdrawPresenter.this).loadFailure("");
                    }
                } catch (Exception e) {
                    getView(BalanceWithdrawPresenter.this).loadFailure(e.getMessage());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    //提现记录
    @Override
    public void onHistory(Integer pag, Integer page_size) {
        Map<String, Object> data = new HashMap<>();
        // Page number and page size go under the keys pag and page_size.
        data.put("pag", pag);
        data.put("page_size", page_size);
        String requestString = JsonUtil.MaptoJson(data);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.WITHDRAW_HISTORY, token, requestString, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onError(com.talnelin.net.exception.Throwable e) {
                LogUtil.d(getLogTag(), e.getMessage());
                getView(BalanceWithdrawPresenter.this).loadFailure(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String result = new String(responseBody.bytes());
                    LogUtil.d(getLogTag(), result);
                    WithdrawRecordResponse response = JsonUtil.fromJson(result, WithdrawRecordResponse.class);
                    if (response != null) {
                        if (response.getStatus() == 0) {
                            WithdrawRecordResponse.DataBean data = response.getData();
                            if (data != null) {
                                // Only the rm part of the data reaches the view; status 0 with
                                // null data produces no callback.
                                getView(BalanceWithdrawPresenter.this).onHistory(data.getRm());
                            }
                        } else {
                            getView(BalanceWithdrawPresenter.this).loadFailure(response.getMessage());
                        }
                    } else {
                        getView(BalanceWithdrawPresenter.this).loadFailure("");
                    }
                } catch (Exception e) {
                    getView(BalanceWithdrawPresenter.this).loadFailure(e.getMessage());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * No work starts here; requests begin only when the view calls one of the request methods.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        if (compositeSubscription != null) {
            // clear() unsubscribes every pending request but keeps the composite usable, so later
            // requests can still be added without another attachView.
            compositeSubscription.clear();
        }
    }

    @Override
    public void attachView(BalanceWithdrawContract.View view) {
        this.view = view;
        // A new composite is made on each attach; subscriptions held by a previous composite are
        // not cleared here.
        compositeSubscription = new CompositeSubscription();
        // The context comes from the view, so the view passed in must not be null.
        this.context = this.view.getContext();
        // The cast expects the stored value to be a String; an empty string is used when nothing
        // is stored.
        token = (String) SharedPreferencesUtil.getParam("token", "");
    }
}
