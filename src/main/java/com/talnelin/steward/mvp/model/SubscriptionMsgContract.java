/*
 * Declares presenter requests for revoking subscriptions, marking a stored message read or unread,
 * paging through messages by type, and fetching call-name messages and their count, with a View
 * callback for each.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.data.greendao.entity.SubscriptionMsgEntity;
import com.talnelin.steward.entity.bean.CallnameResult;
import com.talnelin.steward.entity.bean.SubscribeRevokeBO;
import com.talnelin.steward.entity.bean.SubscriptionMsgWrapper;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

/**
 * SubscriptionMsgContract
 */
public interface SubscriptionMsgContract {
    interface View extends BaseView {
        void onWaybillNoUnsubscribe(List<SubscribeRevokeBO> list);

        /**
         * Has the same parameters as readMsg: the greenDAO message entity and an isRead flag.
         */
        void onReadMsg(SubscriptionMsgEntity msgEntity, boolean isRead);

        void onGetMsgList(SubscriptionMsgWrapper wrapper);

        void onGetCallNameMsg(CallnameResult data);

        void onGetCallNameMsgCount(int count);
    }

    interface Presenter extends BasePrsenter<View> {
        /**
         * Takes the message entity as well as the revoke list, unlike the request of the same name
         * in SubscriptionCenterContract, which takes only the list.
         */
        void waybillNoUnsubscribe(List<SubscribeRevokeBO> subscribeRevokeBOS, SubscriptionMsgEntity msgEntity);

        void readMsg(SubscriptionMsgEntity msgEntity, boolean isRead);

        void getMsgList(int msgType, int startPage, int pageSize);

        void getCallNameMsg();

        void getCallNameMsgCount();
    }

}
