/*
 * Shared subscription contract that AddSubscriptionContract extends: it submits subscriptions and
 * loads settings.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.SubscribeRule;
import com.talnelin.steward.entity.bean.SubscriptionSettingsWrapper;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface BaseSubscriptionContract {

    interface Presenter extends BasePrsenter<View> {
        /**
         * Sends rules, certification strings and a backup string in one call; the view's
         * onAddSubscription takes a plain String.
         */
        void addSubscription(List<SubscribeRule> subscribeRuleDtos,List<String> certificationList,String backup);
        void getSettings();
    }

    interface View extends BaseView {
        void onAddSubscription(String res);
        void onGetSettings(SubscriptionSettingsWrapper setting);
    }
}
