/*
 * The presenter's getCSRight takes a station code and a work code; the view's onGetCSRight
 * receives a work code string.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface MsgListContract {
    interface View extends BaseView {
        void onGetCSRight(String workCode);
    }

    interface Presenter extends BasePrsenter<View> {
        void getCSRight(String stationCode, String workcode);
    }

}
