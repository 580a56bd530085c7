package com.talnelin.steward.mvp.model;

import com.talnelin.nim.entity.http.request.PriceSetRequest;
import com.talnelin.steward.entity.http.response.PriceSetResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

/**
 * The request type comes from com.talnelin.nim, while the response type comes from com.talnelin.steward.
 */
public interface PriceSetListContract {
    interface View extends BaseView {
        void getPriceSetList(List<PriceSetResponse.DataBean.RmBean.ListBean> priceSetLists);
    }

    interface Presenter extends BasePrsenter<View> {
        void getPriceSetList(PriceSetRequest request);
    }

}
