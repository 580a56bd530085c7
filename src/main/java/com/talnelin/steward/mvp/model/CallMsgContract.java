/*
 * Fetches call-name messages by an int module type and replies to one by its pkId.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.CallnameResult;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface CallMsgContract {
    interface Presenter extends BasePrsenter<View> {
        void getCallNameMsg(int moduleType);
        void replyCallName(String pkId, String repContent);
    }

    interface View extends BaseView {
        void onGetCallNameMsg(List<CallnameResult> list);
        /**
         * The reply outcome is reported only as a boolean.
         */
        void onReplyCallName(boolean isSuc);
    }
}
