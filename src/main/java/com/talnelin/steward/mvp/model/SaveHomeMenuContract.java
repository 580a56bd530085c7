/*
 * The presenter saves a list of HomeMenuBean entries from SaveHomeMenuRequest, and the View's
 * saveHomeMenuRetrun receives a message string.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.http.request.SaveHomeMenuRequest;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface SaveHomeMenuContract {
    interface View extends BaseView {
        void saveHomeMenuRetrun(String message);
    }

    interface Presenter extends BasePrsenter<View> {
        void saveHomeMenu(List<SaveHomeMenuRequest.HomeMenuBean> homeMenuBeans);
    }

}
