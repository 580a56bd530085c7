/*
 * The presenter searches stations by keyword, province code and city code, and the View receives a
 * list of Station.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.Station;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface SelectOperateItemContract {
    interface View extends BaseView {
        void onGetStations(List<Station> stations);
    }

    interface Presenter extends BasePrsenter<View> {
        void getStations(String keyword, String provinceCode, String cityCode);
    }

}
