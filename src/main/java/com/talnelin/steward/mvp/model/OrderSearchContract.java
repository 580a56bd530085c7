/*
 * Declares a parameterless request for search criteria and a channel-type lookup by parent id. The
 * View has three callbacks, one each for order types, channel types and stations.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.ChannelType;
import com.talnelin.steward.entity.bean.OrderType;
import com.talnelin.steward.entity.bean.Station;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface OrderSearchContract {
    interface View extends BaseView {
        void onGetOrderTypes(List<OrderType> orderTypes);

        void onGetChannelTypes(List<ChannelType> channelTypes);

        void onGetStations(List<Station> stations);
    }

    interface Presenter extends BasePrsenter<View> {
        void getOrderSearchCriterias();

        void getChannelTypes(String parentId);
    }

}
