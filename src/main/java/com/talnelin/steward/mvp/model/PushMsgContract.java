/*
 * Declares presenter requests for a paged message list, marking a message read, push-message
 * types, call-name messages and their count, and the View callbacks that receive each result.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.CallnameResult;
import com.talnelin.steward.entity.bean.PushMsgItem;
import com.talnelin.steward.entity.bean.PushMsgTypeItem;
import com.talnelin.steward.entity.bean.ReadPushMsgItem;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

/**
 * PushMsgContract
 */
public interface PushMsgContract {

    interface View extends BaseView {
        void onGetMsgList(List<PushMsgItem> data);
        /**
         * Unlike onReadMsg in ReadMsgContract and MsgContract, this one declares no checked
         * exception.
         */
        void onReadMsg(long id);
        void onGetPushMsgType(List<PushMsgTypeItem> data);
        void onGetCallNameMsg(CallnameResult data);
        void onGetCallNameMsgCount(int count);
    }

    interface Presenter extends BasePrsenter<View> {
        /**
         * page and size are primitive ints, so neither can be null.
         */
        void getMsgList(int page, int size);
        void readMsg(ReadPushMsgItem data);
        void getPushMsgType();
        void getCallNameMsg();
        void getCallNameMsgCount();
    }

}
