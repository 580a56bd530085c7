/*
 * Declares one presenter query, taking a type string and a keyword, alongside three view
 * callbacks: one each for organisation info, client and courier lists. Each callback takes its own
 * bean type, so the view can receive any of the three list kinds.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.AllotClient;
import com.talnelin.steward.entity.bean.AllotCourier;
import com.talnelin.steward.entity.bean.AllotOrgInfo;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface AllotConfigurationContract {
    interface Presenter extends BasePrsenter<View> {
        void getAllotConfigurationData(String type, String keyword);
    }

    interface View extends BaseView {
        void onGetOrgInfoList(List<AllotOrgInfo> list);

        void onGetClientList(List<AllotClient> list);

        void onGetCourierList(List<AllotCourier> list);
    }

}
