/*
 * Fetches a message count with no arguments and hands the view an int.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface DynamicToolContract {
    interface Presenter extends BasePrsenter<View> {
        void getMsgCount();
    }

    interface View extends BaseView {
        void onGetMsgCount(int count);
    }
}
