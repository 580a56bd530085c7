/*
 * Lets a presenter look up the user codes for a group, given an Integer id and a customer group
 * code, and return them to the view.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface ToolWebViewContract {

    interface View extends BaseView {
        void onGetGroupUser(List<String> userCodes);
    }

    interface Presenter extends BasePrsenter<View> {

        void getGroupUser(Integer groupId, String customerGroupCode);
    }
}
