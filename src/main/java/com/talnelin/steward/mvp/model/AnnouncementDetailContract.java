/*
 * Fetches one announcement by its long id and hands the view a single AnnouncementDetailItem; the
 * view also inherits BaseView's tip, loading and failure methods.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.AnnouncementDetailItem;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

public interface AnnouncementDetailContract {
    interface Presenter extends BasePrsenter<View> {
        void getAnnouncementDetail(long id);
    }

    interface View extends BaseView {
        void onGetAnnouncementDetail(AnnouncementDetailItem item);
    }
}
