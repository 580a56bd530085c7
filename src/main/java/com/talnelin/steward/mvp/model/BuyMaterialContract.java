/*
 * Declares a purchase screen with two independent requests: buyMaterial sends a
 * CreateSubscribeRequest and its view callback takes a BuyMaterialResponse, while getOrgInfo takes
 * no arguments and its callback takes a SubscribeDto.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.SubscribeDto;
import com.talnelin.steward.entity.http.request.CreateSubscribeRequest;
import com.talnelin.steward.entity.http.response.BuyMaterialResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface BuyMaterialContract {

    interface Presenter extends BasePrsenter<View> {
        void buyMaterial(CreateSubscribeRequest subscribeRequest);

        void getOrgInfo();
    }

    interface View extends BaseView {
        void onBuyMaterial(BuyMaterialResponse baseModel);

        void onGetOrgInfo(SubscribeDto baseModel);
    }
}
