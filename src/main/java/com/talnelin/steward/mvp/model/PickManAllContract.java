/*
 * The presenter fetches all pick men for a station code, and the View receives them as a list of
 * StationUserForAll.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.StationUserForAll;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface PickManAllContract {
    interface View extends BaseView {
        void onGetAllPickManList(List<StationUserForAll> pickMans);
    }

    interface Presenter extends BasePrsenter<View> {
        void getAllPickManList(String stationCode);
    }

}
