/*
 * Checks that a tool counted through ActivityUtil.getOnEvent adds a hit row on the local backend,
 * and that LivenessPresenter then reports today as the last day of its status list and that tool
 * as the first use record. The test signs in with a token issued by Store and loads the branch
 * menu into SharedPreferences and DynamicToolDataUtil, so that the tool can be found by its push
 * name. The anonymous View only keeps the two lists it receives. Each wait alternates a short
 * sleep with draining the Robolectric main looper, so that callbacks posted to the main thread get
 * to run.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.ToolPackage;
import com.talnelin.steward.entity.http.request.LivenessRequest;
import com.talnelin.steward.entity.http.response.LivenessRecordsResponse;
import com.talnelin.steward.entity.http.response.LivenessStatusResponse;
import com.talnelin.steward.mvp.model.LivenessContract;
import com.talnelin.steward.mvp.view.widget.calendar.CalendarUtil;
import com.talnelin.steward.util.ActivityUtil;
import com.talnelin.steward.util.DynamicToolDataUtil;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * A tool opened from the menu is counted (ActivityUtil.getOnEvent), and the app-use calendar
 * of LivenessActivity then shows the day as used and the tool among the use records.
 */
@RunWith(RobolectricTestRunner.class)
public class LivenessPresenterTest {

    /**
     * Stays null until onGetMenuStatus delivers a list. The wait loop polls for non-null, and this
     * works because JUnit builds a fresh instance for each test method.
     */
    private List<LivenessStatusResponse.DataBean> days;
    /**
     * Filled by onGetUseRecords, with the newest record expected at index 0.
     */
    private List<LivenessRecordsResponse.DataBean.ItemsBean> records;

    /**
     * Ignores failures and dialogs. A request that fails leaves its field null, so the final
     * assertions throw instead of showing the server's text.
     */
    private final LivenessContract.View view = new LivenessContract.View() {
        @Override
        public void onGetMenuStatus(List<LivenessStatusResponse.DataBean> statusList) {
            days = statusList;
        }

        @Override
        public void onGetUseRecords(List<LivenessRecordsResponse.DataBean.ItemsBean> recordList) {
            records = recordList;
        }

        @Override
        public void showTip(String msg) {
        }

        @Override
        public void showLoadingDialog() {
        }

        @Override
        public void closeLoadingDialog() {
        }

        @Override
        public void loadFailure(String msg) {
        }

        @Override
        public void loadFailure(String errCode, String errText) {
        }

        @Override
        public Context getContext() {
            // Gives the presenter the Robolectric application as a real Context.
            return RuntimeEnvironment.getApplication();
        }
    };

    /**
     * Runs once before any test of the class, which is why JUnit needs it to be static.
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    /**
     * The sleep of at least 10 ms gives work running off the test thread time to finish;
     * idleMainLooper then runs whatever it posted to the main looper.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(10);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aCountedToolShowsInTheCalendarAndTheRecords() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Signs in as employee 10001: Store issues a token for that code, and it is saved under
        // "token".
        SharedPreferencesUtil.setParam("token", Store.get().issue(Store.TOKEN, "10001"));
        // The "branch" entry of the menus seed, as JSON text, is both persisted and parsed, so the
        // stored copy and the in-memory ToolPackage agree.
        String menu = Store.get().seed("menus").getAsJsonObject().get("branch").toString();
        SharedPreferencesUtil.setPropertyParams("toolPackage", menu);
        DynamicToolDataUtil.setToolPackage(JsonUtil.fromJson(menu, ToolPackage.class));
        ToolItem tool = DynamicToolDataUtil.getToolItemByPushName("SearchFreightViewController");

        // Records the hit count before the event. The loop below stops at the first change, or
        // after 500 rounds of at least 10 ms each, and the test goes on either way.
        int hits = Store.get().table("menuHits").size();
        ActivityUtil.getOnEvent(context, tool);
        for (int i = 0; i < 500 && Store.get().table("menuHits").size() == hits; i++) {
            idle();
        }

        int[] ymd = CalendarUtil.getYMD(new Date());
        // Pads the year to four digits and the month and day to two, so a month of 3 becomes "03".
        // The result must match the date text the server returns.
        String today = String.format("%04d-%02d-%02d", ymd[0], ymd[1], ymd[2]);
        LivenessRequest request = new LivenessRequest();
        // The window ends today, so today has to be the last entry of the status list. Its start
        // comes from CalendarUtil.getDateStr with an offset of 30.
        request.setBeginTime(CalendarUtil.getDateStr(today, 30));
        request.setEndTime(today);
        request.setPageNo("1");
        request.setLimit("15");
        LivenessPresenter presenter = new LivenessPresenter();
        presenter.attachView(view);
        // Both requests go out before the wait, and the loop below only ends once both lists have
        // arrived or 500 rounds have passed.
        presenter.getMenuStatus(request);
        presenter.getUseRecords(request);
        for (int i = 0; i < 500 && (days == null || records == null); i++) {
            idle();
        }

        // Expects the status list in date order ending today, and the use records newest first,
        // headed by the tool just counted.
        assertEquals(today, days.get(days.size() - 1).getDate());
        assertEquals(tool.getItemName(), records.get(0).getMenuName());
    }
}
