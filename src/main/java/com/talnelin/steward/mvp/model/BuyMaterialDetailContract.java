/*
 * Shows one material subscription by its id and allows it to be cancelled with a reason.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.MatItem;
import com.talnelin.steward.entity.bean.SubscribeBaseInfoDto;
import com.talnelin.steward.entity.http.response.CanCelSubscribeResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface BuyMaterialDetailContract {
    interface Presenter extends BasePrsenter<View> {
        void getBuyMaterialDetail(String subscribeId);

        /**
         * Cancelling uses the same subscription id plus a reason string; the view counterpart is
         * onCancelSubscribeSuc, which takes a CanCelSubscribeResponse.
         */
        void cancelSubscribe(String subscribeId, String reason);
    }

    interface View extends BaseView {
        /**
         * Line items and the base info record arrive together in one callback.
         */
        void onGetBuyMaterialDetail(List<MatItem> matItemList, SubscribeBaseInfoDto subscribeBaseInfoDto);

        void onCancelSubscribeSuc(CanCelSubscribeResponse cancelSubscribeDto);

    }
}
