/*
 * Lists announcements. The presenter takes a whole SearchNoticeRequest holding the criteria, and
 * the view receives a List of AnnouncementListItem for display.
 */
package com.talnelin.steward.mvp.model;

import com.talnelin.steward.entity.bean.AnnouncementListItem;
import com.talnelin.steward.entity.http.request.SearchNoticeRequest;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.List;

public interface AnnouncementListContract {
    interface Presenter extends BasePrsenter<View> {
        void getAnnouncementList(SearchNoticeRequest searchNoticeRequest);
    }

    interface View extends BaseView {
        void onGetAnnouncementList(List<AnnouncementListItem> list);
    }
}
