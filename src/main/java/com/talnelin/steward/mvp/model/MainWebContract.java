/*
 * Pairs a View and a Presenter typed to it; the presenter's onGetWebFile takes a path, while the
 * view's takes nothing.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.mvp.presenter.BasePrsenter;

/**
 * MainWebContract
 */
public interface MainWebContract {
    interface View extends BaseView{
        void onGetWebFile();
    }

    interface Presenter extends BasePrsenter<View> {
        void onGetWebFile(String filePath);
    }
}
