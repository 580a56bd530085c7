package com.talnelin.steward.mvp.view.activity.announcement;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.steward.R;
import com.talnelin.steward.entity.bean.AnnouncementListItem;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J17: the announcement list loads the user's notices, newest first and unread, and a tapped one
 * opens AnnouncementDetailActivity, which shows it and marks the row read; the topic filter lists
 * the notices whose title holds the topic.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementListActivityTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theListLoadsAndATappedNoticeOpensItsDetail() throws Exception {
        SharedPreferencesUtil.setParam("token", Store.get().issue(Store.TOKEN, "10001"));
        AnnouncementListActivity list = Robolectric.buildActivity(AnnouncementListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.lv_announcement);
        waitFor(() -> rows.getAdapter().getCount() > 0);

        assertEquals(3, rows.getAdapter().getCount());
        AnnouncementListItem newest = (AnnouncementListItem) rows.getAdapter().getItem(0);
        assertEquals("面单打印规范", newest.getTitle());
        assertEquals("未读", newest.getStatus());

        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(AnnouncementDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals((long) newest.getNoticeId(), opened.getLongExtra("id", -1));
        assertEquals("已读", newest.getStatus());

        AnnouncementDetailActivity detail = Robolectric.buildActivity(AnnouncementDetailActivity.class, opened).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        waitFor(() -> "面单打印规范".contentEquals(title.getText()));
        assertEquals("面单打印规范", title.getText().toString());

        // the topic filter: its bar, the popup's field and its confirm button
        list.ll_topic.performClick();
        View topic = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) topic.findViewById(R.id.et_topic)).setText("春节");
        topic.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> rows.getAdapter().getCount() == 1);
        assertEquals("春节期间收派安排", ((AnnouncementListItem) rows.getAdapter().getItem(0)).getTitle());
        assertEquals("春节", list.tv_topic.getText().toString());
    }
}
