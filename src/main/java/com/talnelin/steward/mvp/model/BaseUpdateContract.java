/*
 * Checks the app version: getVersionData takes no arguments, and the view's getVersionDatas
 * receives the raw result string.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface BaseUpdateContract {
    interface Presenter extends BasePrsenter<BaseUpdateContract.View> {
        void getVersionData();
    }

    interface View extends BaseView {
        void getVersionDatas(String result);
    }

}
