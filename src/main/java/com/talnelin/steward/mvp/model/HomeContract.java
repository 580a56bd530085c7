/*
 * Drives the home screen, covering real-time data, banners, KPI figures, announcements, push
 * messages, call-name counts, reminder checks and tool navigation. The requests take no arguments
 * or simple ids, and each kind of result has its own typed View callback. The View additionally
 * exposes an Activity and separate failure callbacks for banners and announcements beyond
 * BaseView's.
 */
package com.talnelin.steward.mvp.model;

import android.app.Activity;

import com.talnelin.steward.data.greendao.entity.RemindApartmentEntity;
import com.talnelin.steward.entity.bean.BannerItem;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.http.response.AnnounceResponseNew;
import com.talnelin.steward.entity.http.response.KpiResponse;
import com.talnelin.steward.entity.http.response.PicturePathResponse;
import com.talnelin.steward.entity.http.response.PushMessageItemResponse;
import com.talnelin.steward.entity.http.response.RealTimeDataResponse;
import com.talnelin.steward.mvp.presenter.BasePrsenter;

import java.util.ArrayList;
import java.util.List;

public interface HomeContract {
    interface Presenter extends BasePrsenter<View> {
        void getRealTimeData(); //实时数据
        void getBanner(); //获取banner
        void getMiddleBanner(); //获取中间列表banner
        void getKpiData(); //获取kpi指标数据
        /**
         * cloudCallQuery is the only request that takes an Activity; the View can also supply one
         * through getActivity.
         */
        void cloudCallQuery(Activity activity);
        void getCallNameMsgCount();
        void queryAnnounce();
        void jumpTo(ToolItem toolItem, String userId);
        /**
         * pageNo is a boxed Integer and may be null, while pageSize and readStatus are primitive
         * ints.
         */
        void getPagePushMessage(Integer pageNo, String appId, String moduleId, int pageSize, int readStatus);
        void checkAlert(String day);
        /**
         * Unlike every other Presenter method here, isNewDay returns its answer directly instead
         * of through the View, comparing two time strings.
         */
        boolean isNewDay(String currentSTime, String homeSTime);
    }

    interface View extends BaseView {
        Activity getActivity();
        void onGetBanner(List<BannerItem> list);
        void onGetCallNameMsgCount(int count);
        void onGetMiddleBanner(List<PicturePathResponse.PicturePathResponseBean> picturePathResponseBeans);
        /**
         * Banner failures have their own callback, separate from BaseView's loadFailure.
         */
        void loadBannerFailure(String err);
        void showRealTimeData(RealTimeDataResponse.DataBean infoBean);
        void getKpiData(KpiResponse.DataBean.KpiResponseBean kpiResponseBeans);
        void onPagePushMessageList(PushMessageItemResponse.DataBean list);
        void onQueryAnnounce(ArrayList<AnnounceResponseNew.DataBeanX> arrayList);
        /**
         * Announcement failures carry an error code and an Exception rather than a message string.
         */
        void onQueryAnnounceFail(String errCode, Exception e);
        void onGetMainBanner(List<KpiResponse.DataBean.PicturePathResponseBean.ContentBean> list);
        void showDialog(List<RemindApartmentEntity> list);
        void onEvent(String type);

    }
}
