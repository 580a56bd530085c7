/*
 * The presenter requests high-frequency pick men for a station code with an int size, and the View
 * receives them as a list of OrderPickMan.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.OrderPickMan;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

/**
 * PickManContract
 */
public interface PickManContract {
    interface View extends BaseView {
        void onGetHighFrequencePickManList(List<OrderPickMan> pickMans);
    }

    interface Presenter extends BasePrsenter<View> {
        void getHighFrequencePickManList(int size, String stationCode);
    }

}
