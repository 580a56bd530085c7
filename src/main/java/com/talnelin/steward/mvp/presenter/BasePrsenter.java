/*
 * Presenter lifecycle: attachView binds the view; subscribe and unsubscribe manage work.
 */
package com.talnelin.steward.mvp.presenter;

import com.talnelin.steward.mvp.model.BaseView;

public interface BasePrsenter<T extends BaseView> {

    void subscribe();

    void unsubscribe();

    void attachView(T view);
}
