/*
 * Declares two presenter actions that each take a customer code and a type string. Each has a view
 * callback that receives the WalkerManagementResponse for its result.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.http.response.WalkerManagementResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface WalkerManagementContract {

    interface View extends BaseView {
        void onLeaveJob(WalkerManagementResponse walkerManagementResponse);
        void onDeviceUnlock(WalkerManagementResponse walkerManagementResponse);
    }

    interface Presenter extends BasePrsenter<View> {

        //离职(注销操作)
        void leaveJob(String custCode, String type);

        //设备解锁
        void deviceUnlock(String custCode, String type);
    }
}
