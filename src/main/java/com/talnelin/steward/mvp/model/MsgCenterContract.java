/*
 * Declares three parameterless presenter requests, for push-message types, call-name messages and
 * their count, and View callbacks that receive a type list, a CallnameResult and an int count.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.CallnameResult;
import com.talnelin.steward.entity.bean.PushMsgTypeItem;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

/**
 * MsgCenterContract
 */
public interface MsgCenterContract {
    interface View extends BaseView {
        void onGetPushMsgType(List<PushMsgTypeItem> items);

        void onGetCallNameMsg(CallnameResult data);

        /**
         * The count arrives as a primitive int, so this callback can never receive null.
         */
        void onGetCallNameMsgCount(int MsgCount);
    }

    interface Presenter extends BasePrsenter<View> {
        void getPushMsgType();

        void getCallNameMsg();

        void getCallNameMsgCount();
    }

}
