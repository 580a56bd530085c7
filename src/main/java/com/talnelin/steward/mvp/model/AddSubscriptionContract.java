/*
 * Adds no members of its own and reuses BaseSubscriptionContract's presenter and view unchanged
 * under a screen-specific name.
 */
package com.talnelin.steward.mvp.model;

public interface AddSubscriptionContract {

    interface Presenter extends BaseSubscriptionContract.Presenter{

    }


    interface View extends BaseSubscriptionContract.View {

    }
}
