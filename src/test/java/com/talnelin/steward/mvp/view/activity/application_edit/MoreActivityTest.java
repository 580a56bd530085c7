package com.talnelin.steward.mvp.view.activity.application_edit;

import android.content.Intent;
import android.widget.GridView;

import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.ToolMenu;
import com.talnelin.steward.entity.bean.ToolPackage;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.fragment.NewHomeFragment;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J09: the home menu edited from the home grid's "编辑" (MoreActivity: 编辑, a tool tapped away,
 * 完成) is the home menu of the next login.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    @After
    public void forgetTheSavedMenu() {
        Store.get().table("homeMenus").clear();
    }

    private static List<ToolItem> homeTools() {
        ToolPackage tools = JsonUtil.fromJson((String) SharedPreferencesUtil.getPropertyParams("toolPackage", ""), ToolPackage.class);
        for (ToolMenu menu : tools.getContent()) {
            if ("HomeViewController".equals(menu.getItemPushName())) {
                return menu.getGroups().get(0).getGroupItems();
            }
        }
        throw new AssertionError("no home menu");
    }

    @Test
    public void theEditedHomeMenuComesWithTheNextLogin() throws Exception {
        LoginSession.logIn("10001", "Steward2024");
        List<ToolItem> before = homeTools();
        MsgActivity main = Robolectric.buildActivity(MsgActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NewHomeFragment home = (NewHomeFragment) main.getSupportFragmentManager()
                .findFragmentByTag(NewHomeFragment.class.getSimpleName());
        GridView grid = home.toolGridView;
        int edit = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getAdapter().getView(edit, null, grid), edit, edit);
        Intent opened = shadowOf(main.getApplication()).getNextStartedActivity();
        while (opened.getComponent() == null || !MoreActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(main.getApplication()).getNextStartedActivity();
        }
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, opened).setup().get();

        more.tv_update.performClick();
        ShadowLooper.idleMainLooper();
        more.dragGridView.performItemClick(more.dragGridView.getAdapter().getView(0, null, more.dragGridView), 0, 0);
        more.llOk.performClick();
        for (int i = 0; i < 500 && Store.get().table("homeMenus").isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        LoginSession.logIn("10001", "Steward2024");
        List<ToolItem> after = homeTools();
        assertEquals(before.size() - 1, after.size());
        assertEquals(before.get(1).getItemId(), after.get(0).getItemId());
    }
}
