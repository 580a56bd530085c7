/*
 * Declares presenter requests for revoking subscriptions for a list of waybills, looking up
 * station users by source org number and name, and paging through subscriptions. The View receives
 * a revoke list, users or a wrapper.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.StationUser;
import com.talnelin.steward.entity.bean.SubscribeRevokeBO;
import com.talnelin.steward.entity.bean.SubscriptionWaybillInfoWrapper;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

/**
 * SubscriptionCenterContract
 */
public interface SubscriptionCenterContract {

    interface View extends BaseView {
        void onWaybillNoUnsubscribe(List<SubscribeRevokeBO> list);
        void onGetUser(List<StationUser> users);
        void onGetSubscriptionList(SubscriptionWaybillInfoWrapper wrapper);
    }

    interface Presenter extends BasePrsenter<View> {
        void waybillNoUnsubscribe(List<SubscribeRevokeBO> subscribeRevokeBOS);

        void getUser(String sourceOrgNo, String name);

        /**
         * startPage and pageSize are primitive ints; the other four filters are strings and may be
         * null.
         */
        void getSubscriptionList(int startPage, int pageSize, String staffCode, String mailNo, String userCode, String subscribeDesc);
    }

}
