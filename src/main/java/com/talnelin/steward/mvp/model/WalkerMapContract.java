/*
 * Queries map positions for an employee, passing a type, a fetch type and three external account
 * ids, and returns them to the view as a list.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.http.response.WalerMapListBean;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface WalkerMapContract {

    interface View extends BaseView {
        void onQueryListWalkerMap(List<WalerMapListBean> listBeans);
    }

    interface Presenter extends BasePrsenter<View> {

        //获取巡街定位
        void queryListWalkerMap(String empCode, int type, int fetchType, String weiXinUnionId, String taoBaoUserId, String alipayId);
    }
}
