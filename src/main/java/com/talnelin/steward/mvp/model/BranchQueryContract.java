/*
 * Looks up branch organisations from an org code and a search key; results arrive as the nested
 * BranchQueryResponse.DataBeanX.DataBean list.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.http.response.BranchQueryResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface BranchQueryContract {
    interface Presenter extends BasePrsenter<View> {
        void getOrgCodeList(String orgCode, String key);
    }

    interface View extends BaseView {
        void onGetOrgCodeList(List<BranchQueryResponse.DataBeanX.DataBean> list);
    }

}
