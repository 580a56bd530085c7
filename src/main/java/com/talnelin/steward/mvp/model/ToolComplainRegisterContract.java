/*
 * Declares presenter requests for problem categories, either by parent code or type as stored
 * entities or by mail number as response items, and a request for submitting a complaint. The View
 * gets entity lists, item lists or a message.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.data.greendao.entity.BigProblemEntity;
import com.talnelin.steward.data.greendao.entity.SmallProblemEntity;
import com.talnelin.steward.entity.bean.ComplaintProblemInfo;
import com.talnelin.steward.entity.http.response.BigProblemsResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

/**
 * ToolComplainRegisterContract
 */
public interface ToolComplainRegisterContract {
    interface View extends BaseView {
        void getSmallProblem(List<SmallProblemEntity> datas);
        void getBigProblem(List<BigProblemEntity> dataBeans);
        /**
         * getBigsProblem and getSmallsProblem take ItemsBean lists from BigProblemsResponse, while
         * getBigProblem and getSmallProblem take greenDAO entity lists.
         */
        void getBigsProblem(List<BigProblemsResponse.DataBean.ItemsBean> datas);
        void getSmallsProblem(List<BigProblemsResponse.DataBean.ItemsBean> dataBeans);
        void submitComplainRegister(String message);
    }

    interface Presenter extends BasePrsenter<View> {
        void getBigProblem(String parentCode);
        void getSmallProblem(String type);
        /**
         * Only getSmallsProblem takes a page size alongside the mail number.
         */
        void getSmallsProblem(String mailNo, int pageSize);
        void getBigsProblem(String mailNo);
        void submitComplainRegister(ComplaintProblemInfo complaintProblemList);
    }

}
