/*
 * Tests the announcement list, detail and file screens as Robolectric activities against the
 * running backend. The first test takes one list activity through loading and opening a notice,
 * then through the time, status and topic popups in turn. Each filter acts on the list left by the
 * one before. Popups are reached through the application's latest popup window, and date pickers
 * through the latest dialog. The second test adds seven copies to the notices table so the list
 * holds ten, checks that loading more keeps them, and removes the copies afterwards. The third
 * points the file screen at a file the server lacks and checks that nothing is saved.
 */
package com.talnelin.steward.mvp.view.activity.announcement;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.steward.R;
import com.talnelin.steward.Screens;
import com.talnelin.steward.entity.bean.AnnouncementListItem;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The announcement list loads the user's notices, newest first and unread, and a tapped one
 * opens AnnouncementDetailActivity, which shows it and marks the row read; the time popup's dates,
 * the status popup's choices and the topic filter narrow the list.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementListActivityTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    /**
     * Polls up to 500 times at 10 ms, draining the main looper between checks so that loads and
     * clicks queued there can finish. On timeout it simply returns.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The view and all views within it, breadth first. */
    private static List<View> views(View root) {
        // The list grows while it is walked by index, which gives breadth-first order without a
        // separate queue. A view that is not a ViewGroup adds no children.
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
                views.add(((ViewGroup) view).getChildAt(c));
            }
        }
        return views;
    }

    /** Turns the open date picker's wheels to the year, month and day shown, and taps its 确定. */
    private static void pick(String... shown) throws Exception {
        // The picker is taken to be the latest dialog shown, so pick must come right after the tap
        // that opens it.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        int i = 0;
        for (View view : views(picker)) {
            if (view instanceof NumberPicker) {
                NumberPicker wheel = (NumberPicker) view;
                // Each NumberPicker, in breadth-first order, takes the next shown string in turn:
                // year, then month, then day. Its value is set to that string's position among the
                // wheel's displayed values.
                wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(shown[i++]));
            }
        }
        Screens.tap(Screens.find(picker, "确定"));
    }

    @Test
    public void theListLoadsAndATappedNoticeOpensItsDetail() throws Exception {
        SharedPreferencesUtil.setParam("token", Store.get().issue(Store.TOKEN, "10001"));
        AnnouncementListActivity list = Robolectric.buildActivity(AnnouncementListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.lv_announcement);
        // Waits for the first load, which is expected to bring three notices.
        waitFor(() -> rows.getAdapter().getCount() > 0);

        assertEquals(3, rows.getAdapter().getCount());
        AnnouncementListItem newest = (AnnouncementListItem) rows.getAdapter().getItem(0);
        assertEquals("面单打印规范", newest.getTitle());
        assertEquals("未读", newest.getStatus());

        // performItemClick with a freshly built row view at position 0 runs the list's item click
        // handler just as a tap would.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(AnnouncementDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals((long) newest.getNoticeId(), opened.getLongExtra("id", -1));
        // The same item object now reads 已读, so the row was marked read when it was opened, before
        // the detail screen existed.
        assertEquals("已读", newest.getStatus());

        AnnouncementDetailActivity detail = Robolectric.buildActivity(AnnouncementDetailActivity.class, opened).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        // The title is filled only after the detail screen's own request returns, hence the wait.
        waitFor(() -> "面单打印规范".contentEquals(title.getText()));
        assertEquals("面单打印规范", title.getText().toString());

        // the time filter: its popup's two dates, each from its picker, and 确定
        list.ll_time.performClick();
        View time = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tap(Screens.find(time, "开始日期"));
        // The start and end dates picked here leave two of the three notices in range.
        pick("2026年", "01月", "15日");
        Screens.tap(Screens.find(time, "结束日期"));
        pick("2026年", "02月", "28日");
        Screens.tap(Screens.find(time, "确定"));
        waitFor(() -> rows.getAdapter().getCount() == 2);
        assertEquals(2, rows.getAdapter().getCount());
        // the status filter: 已读 lists the notice just read, 所有公告 all of the time's again
        list.ll_status.performClick();
        View status = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // 已读 leaves one notice, the one opened above.
        Screens.tap(Screens.find(status, "已读"));
        waitFor(() -> rows.getAdapter().getCount() == 1);
        assertEquals("面单打印规范", ((AnnouncementListItem) rows.getAdapter().getItem(0)).getTitle());
        assertEquals("已读", list.tv_status.getText().toString());
        list.ll_status.performClick();
        // The content view captured when the status popup first opened is tapped again, which
        // relies on the popup reusing that view.
        Screens.tap(Screens.find(status, "所有公告"));
        waitFor(() -> rows.getAdapter().getCount() == 2);
        assertEquals(2, rows.getAdapter().getCount());

        // the topic filter: its bar, the popup's field and its confirm button
        list.ll_topic.performClick();
        View topic = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) topic.findViewById(R.id.et_topic)).setText("春节");
        topic.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> rows.getAdapter().getCount() == 1);
        assertEquals("春节期间收派安排", ((AnnouncementListItem) rows.getAdapter().getItem(0)).getTitle());
        assertEquals("春节", list.tv_topic.getText().toString());
    }

    /** With ten notices, one full page, a pull-up for more keeps the ten shown and no "暂无公告信息" over them. */
    @Test
    public void aPullUpPastAFullLastPageKeepsTheNotices() throws Exception {
        SharedPreferencesUtil.setParam("token", Store.get().issue(Store.TOKEN, "10001"));
        // Store's notices list is changed in place, so the added rows are removed in finally and
        // later tests still see the three seeded notices.
        List<JsonObject> notices = Store.get().table("notices");
        List<JsonObject> added = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Each copy is a deep copy of the first notice with a new id and title, so it passes
            // the same filters but is a separate notice.
            JsonObject notice = notices.get(0).deepCopy();
            notice.addProperty("id", Store.get().nextId());
            notice.addProperty("title", "网点通知" + i);
            added.add(notice);
        }
        notices.addAll(added);
        try {
            AnnouncementListActivity list = Robolectric.buildActivity(AnnouncementListActivity.class).setup().get();
            ListView rows = list.findViewById(R.id.lv_announcement);
            // Three seeded notices plus seven added make ten.
            waitFor(() -> rows.getAdapter().getCount() == 10);
            AtomicBoolean answered = new AtomicBoolean();
            // The observer records the next adapter change, so the test can wait until the answer
            // to loading more has been applied.
            rows.getAdapter().registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    answered.set(true);
                }
            });

            // Calls loadMoreFinished on the activity directly instead of scrolling the list.
            list.loadMoreFinished();
            waitFor(answered::get);
            assertEquals(10, rows.getAdapter().getCount());
            // The empty-list notice must stay hidden even though loading more added no notices.
            assertEquals(View.GONE, list.ll_no_msg.getVisibility());
        } finally {
            notices.removeAll(added);
        }
    }

    /** An attachment the server answers with an error (gone, 404) fails, and no file is left to be opened as it. */
    @Test
    public void anAttachmentTheServerNoLongerHasIsNotSavedAsTheFile() throws Exception {
        // start returns the server, whose port forms a local URL for a file the server does not
        // have.
        String url = "http://127.0.0.1:" + BackendServer.start().port() + "/files/gone.csv";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AnnouncementFileDetailActivity.class)
                .putExtra("fileUrl", url).putExtra("fileName", "旧表.csv");
        // Only setup is called; no tap follows before the failure toast is awaited.
        Robolectric.buildActivity(AnnouncementFileDetailActivity.class, open).setup();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("文件下载失败", ShadowToast.getTextOfLatestToast());
        // After the failure, no file named by the fileName extra may exist in the steward folder
        // of external storage.
        assertFalse(new File(Environment.getExternalStorageDirectory() + "/steward/", "旧表.csv").exists());
    }
}
