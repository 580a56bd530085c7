/*
 * Pairs a view and a presenter for the push-log screen: the presenter declares three queries (push
 * configuration, recent senders, one page of a sender's logs) and the view declares one callback
 * per query, each taking the result and a message, plus onError. attachView hands the presenter
 * its view.
 */
package com.netease.nim.uikit.contract;

import com.netease.nim.uikit.business.bean.QueryAllConfigBean;
import com.netease.nim.uikit.http.response.QueryRecentListResponse;
import com.netease.nim.uikit.http.response.QueryRecentLogsBean;

import java.util.ArrayList;

/**
 * 系统推送记录
 */
public interface PushLogContract {

    interface IView {
        void onError(String msg);

        void OnAllConfig(ArrayList<QueryAllConfigBean> data, String msg);

        void OnQueryRecentList(QueryRecentListResponse response, String msg);

        void OnQueryRecentLogs(QueryRecentLogsBean data, String msg);
    }

    interface IPresenter {
        void queryAllConfigApp();

        void queryRecentList();

        void queryRecentLogs(String fromAccid, int pageNo, long createTimeStamp);

        void subscribe();

        void unsubscribe();

        void attachView(IView view);
    }
}
