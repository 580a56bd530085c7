/*
 * Fetches push-log data from the push server and delivers the results to an attached view, or, for
 * one method, to a callback the caller supplies. Each query builds token and channel headers from
 * YtoNimCache, serializes a request bean to JSON and enqueues the call on a PushLogInterface
 * service built from the base URL read at construction. Status 0 counts as success; other
 * statuses, transport failures and exceptions while handling the body take error paths that differ
 * per method. attachView must be called first for view-based results to arrive, because every
 * callback drops its result while mView is null.
 */
package com.netease.nim.uikit.presenter;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.bean.QueryAllConfigBean;
import com.netease.nim.uikit.business.session.activity.YtoIMMessage;
import com.netease.nim.uikit.contract.PushLogContract;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.netease.nim.uikit.data.api.PushLogInterface;
import com.netease.nim.uikit.http.request.QueryAllConfigRequest;
import com.netease.nim.uikit.http.request.QueryRecentListRequest;
import com.netease.nim.uikit.http.request.QueryRecentLogsRequest;
import com.netease.nim.uikit.http.response.QueryAllConfigResponse;
import com.netease.nim.uikit.http.response.QueryRecentListBean;
import com.netease.nim.uikit.http.response.QueryRecentListResponse;
import com.netease.nim.uikit.http.response.QueryRecentLogsBean;
import com.netease.nim.uikit.http.response.QueryRecentLogsResponse;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.common.util.LogUtil;
import com.talnelin.net.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.subscriptions.CompositeSubscription;

public class PushLogPresenter implements PushLogContract.IPresenter {
    private static final String TAG = "PushLogPresenter";
    /**
     * Read once in the constructor, so a later change to the URL returned by NimNetWorkUtil is not
     * seen by this instance.
     */
    private String pushUrl;

    /**
     * Null until attachView runs; every callback checks it before reporting.
     */
    private PushLogContract.IView mView;
    private Context mContext;

    /**
     * Created fresh in attachView and cleared in unsubscribe; it stays null if unsubscribe is
     * called before attachView, which the null check there allows.
     */
    private CompositeSubscription mCompositeSubscription;

    /**
     * Sender account id whose entries queryRecentList removes from the recent list, compared with
     * equals against getFromAccid.
     */
    public static final String OnlyNotificationID = "999993999";

    /**
     * A second sender id that is removed the same way.
     */
    public static final String OnlyReturnContentNotificationID = "999993998";

    public PushLogPresenter(Context _mContext) {
        this.mContext = _mContext;
        this.pushUrl = NimNetWorkUtil.getPushUrl();
    }

    /**
     * Loads the app's config list once. When YtoNimCache already holds data, the method returns
     * without sending a request or calling the view. On success the list is filtered to the
     * current channel, its button URLs get a source parameter, and the result is cached and passed
     * to OnAllConfig. A non-zero status passes null and caches nothing.
     */
    @Override
    public void queryAllConfigApp() {
        if (YtoNimCache.getData() != null) {
            return;
        }
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("token", YtoNimCache.getJwtToken());
        headerParams.put("channel", YtoNimCache.getChannel());

        // No fields are set on the request bean, so the body is the bean's default JSON.
        QueryAllConfigRequest dataMap = new QueryAllConfigRequest();
        PushLogInterface mApiService = NimNetWorkUtil.create(pushUrl, PushLogInterface.class);

        Call<QueryAllConfigResponse> call = mApiService.queryAllConfigApp(headerParams, Utils.createJson(JsonUtil.toJson(dataMap)));
        // The request is only enqueued when the service returns a call; on null nothing is
        // reported.
        if (call != null) {
            call.enqueue(new Callback<QueryAllConfigResponse>() {

                @Override
                public void onFailure(@NonNull Call<QueryAllConfigResponse> call, @NonNull Throwable t) {
                    if (mView != null) {
                        // Transport failures reach the view through onError, not OnAllConfig.
                        mView.onError(t.getMessage());
                    }

                    LogUtil.e(TAG, "queryAllConfigApp:" + t.getMessage());
                }

                @Override
                public void onResponse(@NonNull Call<QueryAllConfigResponse> call, @NonNull Response<QueryAllConfigResponse> response) {
                    if (response != null) {
                        try {
                            QueryAllConfigResponse response1 = response.body();
                            // A null body throws here, with a message of base URL, path and
                            // "return null" joined with no separator; the catch below turns it
                            // into onError.
                            Objects.requireNonNull(response1, pushUrl + "v1/im/pushconfig/queryAllConfigApp" + "return null");
                            LogUtil.i(TAG, "queryAllConfigApp:" + JsonUtil.toJson(response.body()));

                            // Status 0 is success; any other value reports null data along with
                            // the server message.
                            if (response1.getStatus() == 0) {
                                ArrayList<QueryAllConfigBean> data = new ArrayList<>();
                                ArrayList<QueryAllConfigBean> list = response1.getData();

                                // keep only configs shown on the current channel
                                if (list != null) {
                                    for (int i = 0; i < list.size(); i++) {
                                        // Configs whose channel list is null are dropped, as are
                                        // those that do not contain the current channel.
                                        if ((list.get(i)).getShowAppButtonChannels() != null && (list.get(i)).getShowAppButtonChannels().contains(YtoNimCache.getChannel())) {
                                            data.add(list.get(i));
                                        }
                                    }
                                }

                                // append the channel as "source" parameter to button urls
                                for (int i = 0; i < data.size(); i++) {
                                    ArrayList<YtoIMMessage.ListButtonApp> listButtonApps = data.get(i).getListButtonApp();
                                    if (listButtonApps != null) {

                                        for (int j = 0; j < listButtonApps.size(); j++) {
                                            String url = listButtonApps.get(j).getUrl();
                                            if (url != null && url.contains("http")) {
                                                if (url.contains("?")) {
                                                    // Both separators are checked so that a URL already
                                                    // carrying a source parameter does not get a second
                                                    // one.
                                                    if (!url.contains("&source=") && !url.contains("?source=")) {
                                                        // setUrl writes into the beans held in the filtered
                                                        // list, so the cache and the view both see the
                                                        // rewritten URLs.
                                                        listButtonApps.get(j).setUrl(url + "&source=" + YtoNimCache.getChannel());
                                                    }
                                                } else {
                                                    listButtonApps.get(j).setUrl(url + "?source=" + YtoNimCache.getChannel());
                                                }
                                            }
                                        }
                                    }
                                }

                                // Cached even when filtering leaves an empty list; this is the
                                // cache the early return at the top of the method checks.
                                YtoNimCache.setData(data);
                                if (mView != null) {
                                    mView.OnAllConfig(data, response1.getMessage());
                                }
                            } else {
                                if (mView != null) {
                                    mView.OnAllConfig(null, response1.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            // Any exception from parsing, filtering, caching or the view callback
                            // ends up here and is reported through onError.
                            e.printStackTrace();
                            if (mView != null) {
                                mView.onError(e.getMessage());
                            }
                            LogUtil.e(TAG, "queryAllConfigApp:" + e.getMessage());
                        }
                    }
                }
            });
        }
    }

    /**
     * Fetches the recent-conversation list using an empty request bean. Nothing is cached, so
     * every call sends a request.
     */
    @Override
    public void queryRecentList() {
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("token", YtoNimCache.getJwtToken());
        headerParams.put("channel", YtoNimCache.getChannel());

        QueryRecentListRequest dataMap = new QueryRecentListRequest();

        PushLogInterface mApiService = NimNetWorkUtil.create(pushUrl, PushLogInterface.class);

        Call<QueryRecentListResponse> call = mApiService.queryRecentList(headerParams, Utils.createJson(JsonUtil.toJson(dataMap)));
        if (call != null) {
            call.enqueue(new Callback<QueryRecentListResponse>() {

                @Override
                public void onFailure(@NonNull Call<QueryRecentListResponse> call, @NonNull Throwable t) {
                    if (mView != null) {
                        mView.onError(t.getMessage());
                    }

                    LogUtil.e(TAG, "queryRecentList:" + t.getMessage());
                }

                @Override
                public void onResponse(@NonNull Call<QueryRecentListResponse> call, @NonNull Response<QueryRecentListResponse> response) {
                    if (response != null) {
                        try {
                            QueryRecentListResponse response1 = response.body();
                            Objects.requireNonNull(response1, pushUrl + "v1/im/pushlog/queryRecentFromAccidsApp" + "return null");
                            LogUtil.i(TAG, "queryRecentList:" + JsonUtil.toJson(response.body()));

                            if (response1.getStatus() == 0) {
                                ArrayList<QueryRecentListBean> data = response1.getData();

                                if (data != null) {

                                    // drop the notification-only senders
                                    Iterator<QueryRecentListBean> iterator = data.iterator();
                                    // Entries are removed through the iterator because removing
                                    // from the list inside a for-each loop would throw
                                    // ConcurrentModificationException. The list is filtered in
                                    // place, so the response passed on below no longer holds these
                                    // senders.
                                    while (iterator.hasNext()) {
                                        QueryRecentListBean recentListBean = iterator.next();
                                        if (OnlyNotificationID.equals(recentListBean.getFromAccid()) || OnlyReturnContentNotificationID.equals(recentListBean.getFromAccid())) {
                                            iterator.remove();
                                        }
                                    }
                                }

                                if (mView != null) {
                                    // The whole response object is passed, not just its list,
                                    // together with its message.
                                    mView.OnQueryRecentList(response1, response1.getMessage());
                                }

                            } else {
                                if (mView != null) {
                                    // A non-zero status passes a null response along with the
                                    // server message.
                                    mView.OnQueryRecentList(null, response1.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mView != null) {
                                mView.onError(e.getMessage());
                            }
                            LogUtil.e(TAG, "queryRecentList:" + e.getMessage());
                        }
                    }
                }
            });
        }
    }

    /**
     * Requests one page of logs from one sender, 50 entries per page. A zero timestamp leaves the
     * field unset instead of sending 0. A transport failure or a non-zero status gives the view an
     * empty bean with an empty list plus the message, so it can show an empty page. An exception
     * while handling the body goes to onError instead.
     */
    @Override
    public void queryRecentLogs(String fromAccid, int pageNo, long createTimeStamp) {
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("token", YtoNimCache.getJwtToken());
        headerParams.put("channel", YtoNimCache.getChannel());

        QueryRecentLogsRequest dataMap = new QueryRecentLogsRequest();
        dataMap.setFromAccid(fromAccid);
        dataMap.setPageNo(pageNo);
        if (createTimeStamp != 0) {
            dataMap.setCreateTimeStamp(createTimeStamp);
        }
        // The page size is fixed at 50, the same as in queryRecentLogsIN.
        dataMap.setLimit(50);
        Log.i(TAG, "queryRecentLogs:" + dataMap.toString());
        PushLogInterface mApiService = NimNetWorkUtil.create(pushUrl, PushLogInterface.class);

        Call<QueryRecentLogsResponse> call = mApiService.queryRecentLogs(headerParams, Utils.createJson(JsonUtil.toJson(dataMap)));
        if (call != null) {
            call.enqueue(new Callback<QueryRecentLogsResponse>() {

                @Override
                public void onFailure(@NonNull Call<QueryRecentLogsResponse> call, @NonNull Throwable t) {
                    LogUtil.e(TAG, "queryRecentLogs:" + t.getMessage());

                    final QueryRecentLogsBean _data = new QueryRecentLogsBean();
                    ArrayList<QueryRecentLogsBean._logs> _list = new ArrayList<>();
                    _data.setList(_list);
                    if (mView != null) {
                        mView.OnQueryRecentLogs(_data, t.getMessage());
                    }
                }

                @Override
                public void onResponse(@NonNull Call<QueryRecentLogsResponse> call, @NonNull Response<QueryRecentLogsResponse> response) {
                    if (response != null) {
                        try {
                            QueryRecentLogsResponse response1 = response.body();
                            Objects.requireNonNull(response1, pushUrl + "v1/im/pushlog/pageQueryRecentLogsApp" + "return null");
                            LogUtil.i(TAG, "queryRecentLogs:" + JsonUtil.toJson(response.body()));

                            if (response1.getStatus() == 0) {
                                if (mView != null) {
                                    // On success the data is passed exactly as returned, without
                                    // the empty placeholder the failure paths build.
                                    mView.OnQueryRecentLogs(response1.getData(), response1.getMessage());
                                }
                            } else {
                                QueryRecentLogsBean _data = new QueryRecentLogsBean();
                                ArrayList<QueryRecentLogsBean._logs> _list = new ArrayList<>();
                                _data.setList(_list);
                                if (mView != null) {
                                    mView.OnQueryRecentLogs(_data, response1.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mView != null) {
                                mView.onError(e.getMessage());
                            }
                            LogUtil.e(TAG, "queryRecentLogs:" + e.getMessage());
                        }
                    }
                }
            });
        }
    }


    /**
     * Sends the same request as queryRecentLogs but reports to the given callback instead of the
     * view, so it works without attachView. The flag is true only on status 0. A transport
     * failure, a non-zero status or any exception while handling the body each deliver an empty
     * bean with an empty list and false. A null callback is allowed and simply drops the result.
     */
    public void queryRecentLogsIN(String fromAccid, int pageNo, long createTimeStamp, final QueryRecentLogsCallBack callBack) {
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("token", YtoNimCache.getJwtToken());
        headerParams.put("channel", YtoNimCache.getChannel());

        QueryRecentLogsRequest dataMap = new QueryRecentLogsRequest();
        dataMap.setFromAccid(fromAccid);
        dataMap.setPageNo(pageNo);
        if (createTimeStamp != 0) {
            dataMap.setCreateTimeStamp(createTimeStamp);
        }
        dataMap.setLimit(50);
        Log.i(TAG, "queryRecentLogsIN:" + dataMap.toString());
        PushLogInterface mApiService = NimNetWorkUtil.create(pushUrl, PushLogInterface.class);

        Call<QueryRecentLogsResponse> call = mApiService.queryRecentLogs(headerParams, Utils.createJson(JsonUtil.toJson(dataMap)));
        if (call != null) {
            call.enqueue(new Callback<QueryRecentLogsResponse>() {

                @Override
                public void onFailure(@NonNull Call<QueryRecentLogsResponse> call, @NonNull Throwable t) {
                    LogUtil.e(TAG, "queryRecentLogsIN:" + t.getMessage());

                    final QueryRecentLogsBean _data = new QueryRecentLogsBean();
                    ArrayList<QueryRecentLogsBean._logs> _list = new ArrayList<>();
                    _data.setList(_list);
                    if (callBack != null)
                        callBack.OnQueryRecentLogs(_data, false);
                }

                @Override
                public void onResponse(@NonNull Call<QueryRecentLogsResponse> call, @NonNull Response<QueryRecentLogsResponse> response) {
                    if (response != null) {
                        try {
                            QueryRecentLogsResponse response1 = response.body();
                            Objects.requireNonNull(response1, pushUrl + "v1/im/pushlog/pageQueryRecentLogsApp" + "return null");
                            LogUtil.i(TAG, "queryRecentLogsIN:" + JsonUtil.toJson(response.body()));

                            if (response1.getStatus() == 0) {
                                if (callBack != null)
                                    callBack.OnQueryRecentLogs(response1.getData(), true);
                            } else {
                                QueryRecentLogsBean _data = new QueryRecentLogsBean();
                                ArrayList<QueryRecentLogsBean._logs> _list = new ArrayList<>();
                                _data.setList(_list);
                                if (callBack != null)
                                    callBack.OnQueryRecentLogs(_data, false);
                            }
                        } catch (Exception e) {
                            // Unlike queryRecentLogs, an exception here still delivers the empty
                            // result to the callback instead of going to onError.
                            e.printStackTrace();
                            QueryRecentLogsBean _data = new QueryRecentLogsBean();
                            ArrayList<QueryRecentLogsBean._logs> _list = new ArrayList<>();
                            _data.setList(_list);
                            if (callBack != null)
                                callBack.OnQueryRecentLogs(_data, false);
                            LogUtil.e(TAG, "queryRecentLogsIN:" + e.getMessage());
                        }
                    }
                }
            });
        }
    }


    /**
     * Receives the page from queryRecentLogsIN; the boolean is true only when the server reported
     * status 0.
     */
    public interface QueryRecentLogsCallBack {
        void OnQueryRecentLogs(QueryRecentLogsBean data, boolean mRefresh);
    }


    @Override
    public void subscribe() {
        // Only writes a log line; it starts no requests.
        LogUtil.e("PushLogPresentersubscribe", "");
    }

    @Override
    public void unsubscribe() {
        LogUtil.e("PushLogPresenterunsubscribe", "");
        // Guards against unsubscribe being called before any attachView, while the field is still
        // null.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.clear();
        }
    }

    @Override
    public void attachView(PushLogContract.IView view) {
        // Replaces any previous view. Requests already in flight read mView when their callbacks
        // run, so they report to whichever view was set last.
        this.mView = view;
        // A new composite is created on each attach; the previous one is not cleared here.
        this.mCompositeSubscription = new CompositeSubscription();
    }

}
