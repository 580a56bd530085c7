/*
 * Loads complaint problem categories and submits a filled complaint form, passing every result to
 * the attached view. It uses two request styles. The first sends an empty request and gets the
 * list back as JSON text inside a BaseResponse msg field. The second sends a waybill number (plus
 * a big-problem id for the small list) and gets a status/data/items envelope. attachView must run
 * first: it stores the view, the Context, a fresh CompositeSubscription and the token, read once
 * from preferences. Each request posts JSON with that token, decodes and logs the body, and
 * reports the data or loadFailure. Subscriptions are kept so that unsubscribe cancels them all.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.steward.data.api.NetWorkUtil;
import com.talnelin.steward.data.greendao.entity.BigProblemEntity;
import com.talnelin.steward.data.greendao.entity.SmallProblemEntity;
import com.talnelin.steward.entity.bean.ComplaintProblemInfo;
import com.talnelin.steward.entity.http.request.BigProblemRequest;
import com.talnelin.steward.entity.http.request.BigProblemsRequest;
import com.talnelin.steward.entity.http.request.SmallsProblemRequest;
import com.talnelin.steward.entity.http.response.BaseResponse;
import com.talnelin.steward.entity.http.response.BigProblemsResponse;
import com.talnelin.steward.mvp.model.ToolComplainRegisterContract;
import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 投诉登记
 */
public class ToolComplainRegisterPresenter implements ToolComplainRegisterContract.Presenter {

    private static String TAG = "ToolComplainRegisterPresenter";

    private CompositeSubscription subscriptions;
    private ToolComplainRegisterContract.View view;

    /**
     * Read once in attachView; the empty-string default applies when no token is stored.
     */
    private String token;

    private Context context;

    @Override
    public void subscribe() {
        LogUtil.d(TAG + "subscribe", "");
    }

    @Override
    public void unsubscribe() {
        LogUtil.d(TAG + "unsubscribe", "");
        if (subscriptions != null) {
            // clear() cancels every pending request but leaves the composite reusable; the null
            // check covers a call made before attachView.
            subscriptions.clear();
        }
    }

    @Override
    public void attachView(ToolComplainRegisterContract.View mView) {
        view = mView;
        subscriptions = new CompositeSubscription();
        context = view.getContext();

        token = (String) SharedPreferencesUtil.getParam("token", "");
    }

    @Override
    public void getBigProblem(String initBillData) {
        // The request carries no fields set here, so its body is the serialized empty
        // BigProblemRequest.
        BigProblemRequest request = new BigProblemRequest();

        String requestParams = JsonUtil.toJson(request);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.COMPLAIN_TYPE_BIG_PROBLEM, token, requestParams, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody result) {
                        try {
                            // Body text is decoded with the platform default charset (UTF-8 on
                            // Android); a read failure goes to the catch below.
                            String string = new String(result.bytes());
                            LogUtil.d(TAG + "getBigProblem response = ", string);
                            // 去掉首尾引号
                            if (string.startsWith("\"") && string.endsWith("\"")) {
                                // For example, a 7-character body that begins and ends with a
                                // double quote becomes substring(1, 6), the 5 characters between
                                // the quotes.
                                string = string.substring(1, string.length() - 1);
                            }
                            BaseResponse response = JsonUtil.fromJson(string, BaseResponse.class);
                            if (response != null) {
                                // The success payload is not in a data field. msg holds JSON array
                                // text, which is parsed on its own below.
                                if (response.isSuc()) {
                                    String msg = response.getMsg();
                                    List<BigProblemEntity> mReasonTypes = null;
                                    if (msg != null) {
                                        // The anonymous TypeToken subclass keeps the generic
                                        // ArrayList<BigProblemEntity> type at runtime. Gson needs
                                        // it, because with the erased raw type it would build maps
                                        // instead of entities.
                                        Type listType = new TypeToken<ArrayList<BigProblemEntity>>() {
                                        }.getType();
                                        Gson gson = new Gson();
                                        mReasonTypes = gson.fromJson(msg, listType);
                                        // The view is called only when msg is present. A null msg,
                                        // or a body that fails to parse, produces no callback.
                                        view.getBigProblem(mReasonTypes);
                                    }
                                } else {
                                    view.loadFailure(response.getMsg());
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.loadFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable t) {
                        // Network and server errors reach the view through loadFailure with the
                        // exception message.
                        view.loadFailure(t.getMessage());
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void getBigsProblem(String initBillData) {
        BigProblemsRequest request = new BigProblemsRequest();
        // TextUtils.isEmpty turns both null and "" into "", so the body always carries a string
        // waybill number. It posts to the same COMPLAIN_TYPE_BIG_PROBLEM endpoint as
        // getBigProblem, but with a different request type and response format.
        request.setWaybillNo(TextUtils.isEmpty(initBillData) ? "" : initBillData);

        String requestParams = JsonUtil.toJson(request);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.COMPLAIN_TYPE_BIG_PROBLEM, token, requestParams, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody result) {
                        try {
                            String string = new String(result.bytes());
                            LogUtil.d(TAG + "getBigProblem response = ", string);

                            // This body is parsed straight into the status/data/items envelope,
                            // with no quote stripping and no BaseResponse.
                            BigProblemsResponse response = JsonUtil.fromJson(string, BigProblemsResponse.class);
                            if (response.getStatus() == 0) {
                                List<BigProblemsResponse.DataBean.ItemsBean> problems = response.getData().getItems();
                                // A null list and an empty list both reach the view as null, so
                                // the view has a single "none" case; for example, items [] lead to
                                // getBigsProblem(null). A non-zero status produces no callback.
                                if (problems != null && problems.size() > 0) {
                                    view.getBigsProblem(problems);
                                } else {
                                    view.getBigsProblem(null);
                                }
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            view.loadFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable t) {
                        view.loadFailure(t.getMessage());
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void getSmallProblem(String initBillData) {
        BigProblemRequest request = new BigProblemRequest();

        String requestParams = JsonUtil.toJson(request);
        // Sends the same empty request as getBigProblem, but to COMPLAIN_TYPE_SMALL_PROBLEM, and
        // the response is not quote-stripped.
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.COMPLAIN_TYPE_SMALL_PROBLEM, token, requestParams, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody result) {
                try {
                    String string = new String(result.bytes());
                    LogUtil.d(TAG + "getSmallProblem response = ", string);
                    BaseResponse response = JsonUtil.fromJson(string, BaseResponse.class);
                    if (response != null) {
                        if (response.isSuc()) {
                            String msg = response.getMsg();
                            List<SmallProblemEntity> resultList = null;
                            if (msg != null) {
                                Type listType = new TypeToken<ArrayList<SmallProblemEntity>>() {
                                }.getType();
                                Gson gson = new Gson();
                                resultList = gson.fromJson(msg, listType);
                            }
                            // Unlike getBigProblem, the view is called even when msg is null and
                            // then receives a null list.
                            view.getSmallProblem(resultList);
                        } else {
                            view.loadFailure(response.getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    view.loadFailure(e.getMessage());
                }
            }

            @Override
            public void onError(com.talnelin.net.exception.Throwable t) {
                view.loadFailure(t.getMessage());
            }
        });
        subscriptions.add(subscription);
    }

    @Override
    public void getSmallsProblem(String initBillData, int bigProblemId) {
        SmallsProblemRequest request = new SmallsProblemRequest();
        // The chosen big-problem id is sent along with the waybill number, which falls back to ""
        // when empty.
        request.setBigProblemId(bigProblemId);
        request.setWaybillNo(TextUtils.isEmpty(initBillData) ? "" : initBillData);

        String requestParams = JsonUtil.toJson(request);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP)
                .postWithToken(NetWorkUtil.COMPLAIN_TYPE_SMALL_PROBLEM, token, requestParams, new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody result) {
                        try {
                            String string = new String(result.bytes());
                            LogUtil.d(TAG + "getSmallProblem response = ", string);
                            // The small-problem list reuses the BigProblemsResponse envelope and
                            // item type, so both levels arrive as
                            // BigProblemsResponse.DataBean.ItemsBean.
                            BigProblemsResponse response = JsonUtil.fromJson(string, BigProblemsResponse.class);
                            if (response.getStatus() == 0) {
                                List<BigProblemsResponse.DataBean.ItemsBean> problems = response.getData().getItems();
                                // As in getBigsProblem, a null or empty list is passed to the view
                                // as null, and a non-zero status gives no callback.
                                if (problems != null && problems.size() > 0) {
                                    view.getSmallsProblem(problems);
                                } else {
                                    view.getSmallsProblem(null);
                                }
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            view.loadFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(com.talnelin.net.exception.Throwable t) {
                        view.loadFailure(t.getMessage());
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void submitComplainRegister(ComplaintProblemInfo info) {

        // The info object is serialized as is to form the whole request body; no fields are
        // checked or added here.
        String requestParams = JsonUtil.toJson(info);
        Subscription subscription = NetWorkUtil.getRetrofitManager(context, NetWorkUtil.HOST_IP).postWithToken(NetWorkUtil.COMPLAIN_REGISTER, token, requestParams, new BaseSubscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody result) {
                try {
                    String string = new String(result.bytes());
                    LogUtil.d(TAG + "submitComplainRegister response = ", string);
                    // The raw response text goes to the view unparsed, so the view decides whether
                    // the registration succeeded.
                    view.submitComplainRegister(string);
                } catch (IOException e) {
                    e.printStackTrace();
                    view.loadFailure(e.getMessage());
                }
            }

            @Override
            public void onError(com.talnelin.net.exception.Throwable t) {
                // Request failures reach the view through loadFailure with the exception message.
                view.loadFailure(t.getMessage());
            }
        });
        subscriptions.add(subscription);
    }
}
