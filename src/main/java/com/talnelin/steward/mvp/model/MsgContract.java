/*
 * Declares presenter requests for version data, an address lookup by ip, logout by user id and
 * version, student state, reading a push message and a pop-up query. The View callbacks receive
 * strings or nested response data beans.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.ReadPushMsgItem;
import com.talnelin.steward.entity.http.response.HomePopResponse;
import com.talnelin.steward.entity.http.response.HomeStudentStateResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.io.UnsupportedEncodingException;

public interface MsgContract {
    interface View extends BaseView {
        void getVersionData(String fileDate);

        void Logout(String respMsg);

        void onGetStudentState(HomeStudentStateResponse.DataBeanX data);

        /**
         * Declares the checked UnsupportedEncodingException, so every caller of onReadMsg must
         * catch or rethrow it.
         */
        void onReadMsg(long msgId) throws UnsupportedEncodingException;

        void onQueryHomePop(HomePopResponse.DataBeanX data);
    }

    interface Presenter extends BasePrsenter<View> {
        void getVersionData();

        void getAddress(String ip);

        void Logout(String userId, String version);

        void getStudentState();

        void readMsg(ReadPushMsgItem data);

        void queryHomePop();
    }

}
