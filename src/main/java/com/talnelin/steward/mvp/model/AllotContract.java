/*
 * Fetches allot types by a type and content string and exposes view callbacks for the types and
 * their details.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.AllotType;
import com.talnelin.steward.entity.bean.MaterielDto;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface AllotContract {

    interface Presenter extends BasePrsenter<View> {
        void getAllotType(String type, String content);
    }

    interface View extends BaseView {
        void onGetAllotTypes(List<AllotType> list);

        /**
         * Details arrive as a list of lists of MaterielDto, a nested grouping rather than one flat
         * list.
         */
        void onGetAllotTypeDetails(List<List<MaterielDto>> lists);
    }
}
