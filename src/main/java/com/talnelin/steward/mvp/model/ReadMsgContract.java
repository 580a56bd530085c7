/*
 * The presenter marks a message read from a ReadPushMsgItem. The View's onReadMsg gets an id and
 * declares UnsupportedEncodingException, which callers must handle.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.ReadPushMsgItem;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.io.UnsupportedEncodingException;

/**
 * ReadMsgContract
 */
public interface ReadMsgContract {
    interface View extends BaseView {
        void onReadMsg(long id) throws UnsupportedEncodingException;
    }

    interface Presenter extends BasePrsenter<View> {
        void readMsg(ReadPushMsgItem data);
    }
}
