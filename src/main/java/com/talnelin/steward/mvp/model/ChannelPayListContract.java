/*
 * Looks up client names with a SyCancelAndTransferRequest and fetches electronic object info from
 * a parameter map. Results are split across four view methods, each with its own bean list type.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.nim.im.main.bean.response.SearchUnifiedResponse;
import com.talnelin.steward.entity.bean.CommonClientListBean;
import com.talnelin.steward.entity.bean.EmpListBean;
import com.talnelin.steward.entity.bean.OrgListBean;
import com.talnelin.steward.entity.http.request.SyCancelAndTransferRequest;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;
import java.util.Map;

public interface ChannelPayListContract {


    interface Persenter extends BasePrsenter<View> {
        void getClientName(SyCancelAndTransferRequest syCancelAndTransferRequest);
        /**
         * One request with three typed view methods, one each for org, employee and client lists;
         * the mark string travels beside the parameter map.
         */
        void getElectronicObjInfo(Map<String,Object> paras, String mark);
    }


    interface View extends BaseView {
        void showClientName(List<SearchUnifiedResponse.DataBean.RmBean> rm);
        void electronicOrgInfo(List<OrgListBean> result);
        void electronicEmpInfo(List<EmpListBean> result);
        void electronicClientInfo(List<CommonClientListBean> result);
    }
}
