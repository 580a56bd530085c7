/*
 * Declares presenter requests for marking a message read at a list position, call-name messages
 * and their count, modules, push-message types and a paged message query. The View callbacks take
 * response data beans or lists.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.CallnameResult;
import com.talnelin.steward.entity.bean.PushMsgTypeItem;
import com.talnelin.steward.entity.bean.ReadPushMsgItem;
import com.talnelin.steward.entity.http.response.NewPushMsgResponse;
import com.talnelin.steward.entity.http.response.PushMessageItemResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.io.UnsupportedEncodingException;
import java.util.List;

public interface NewPushMsgContract {
    interface View extends BaseView {
        /**
         * Receives the message id and a position that has the same name and type as the one
         * readMsg takes. It also declares UnsupportedEncodingException, which callers must handle.
         */
        void onReadMsg(long id, int position) throws UnsupportedEncodingException;
        void onGetCallNameMsg(CallnameResult data);
        void onGetCallNameMsgCount(int count);
        void onGetModuleList(NewPushMsgResponse.DataBean data);
        void onGetPushMsgType(List<PushMsgTypeItem> data);
        void onPagePushMessageList(PushMessageItemResponse.DataBean data);
    }

    interface Presenter extends BasePrsenter<View> {
        void readMsg(ReadPushMsgItem data, int position);
        void getCallNameMsg();
        void getCallNameMsgCount();
        void getModule();
        void getPushMsgType();
        /**
         * serverId is a boxed Integer and so may be null, unlike currentPage and pageSize, which
         * are primitive ints; the other filters are strings.
         */
        void getPagePushMessage(Integer serverId, String startTime, String endTime,
                                String mailNo, String status, String hasRead, int currentPage, int pageSize);
    }

}
