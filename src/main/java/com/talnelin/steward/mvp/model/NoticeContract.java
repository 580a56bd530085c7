/*
 * Declares a keyword search by type with page number and size, and a detail lookup by id. The View
 * receives a list of nested notice beans or a single detail bean.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.http.response.GetDetailNoticeResponse;
import com.talnelin.steward.entity.http.response.NoticeResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface NoticeContract {
    interface View extends BaseView {
        void onNewsSerach(List<NoticeResponse.DataBeanX.ResultBean.DataBean> dataBeans);

        /**
         * This is a View callback despite its get prefix, and it receives the detail bean.
         */
        void getNoticeDetail(GetDetailNoticeResponse.DataBeanX.ResultBean.DataBean dataBean);
    }

    interface Presenter extends BasePrsenter<View> {
        void newsSerach(String keyword, String type, int pageNum, int pageSize);

        void getNoticeDetail(String id);
    }

}
