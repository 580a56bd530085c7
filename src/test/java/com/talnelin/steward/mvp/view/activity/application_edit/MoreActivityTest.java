/*
 * Drives two app flows in Robolectric against an in-process backend started once for the class,
 * and reads results from the backend's Store tables, the saved "toolPackage" preference and the
 * shadow queue of started activities. The first test snapshots the home tools after a login, opens
 * the main screen, follows the grid's last cell into MoreActivity, edits and confirms there, then
 * polls the "homeMenus" table until the save lands before logging in again to compare. The second
 * test registers platform permission entries, opens the classified tools screen, grants the camera
 * request it raises, and feeds a scan result straight into the scanner's completion callback. The
 * @After step empties "homeMenus" so a saved menu never carries into the next test.
 */
package com.talnelin.steward.mvp.view.activity.application_edit;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.view.View;
import android.widget.GridView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;

import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.common.util.JsonUtil;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.Screens;
import com.talnelin.steward.entity.bean.ToolItem;
import com.talnelin.steward.entity.bean.ToolMenu;
import com.talnelin.steward.entity.bean.ToolPackage;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;
import com.talnelin.steward.mvp.view.activity.query.ToolBridgeWebViewActivity;
import com.talnelin.steward.mvp.view.activity.scan.QRScanActivity;
import com.talnelin.steward.mvp.view.fragment.NewHomeFragment;
import com.talnelin.steward.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home menu edited from the home grid's "编辑" (MoreActivity: 编辑, a tool tapped away,
 * 完成) is the home menu of the next login.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    /**
     * Runs once before any test of the class; each test's login goes to this backend.
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start();
    }

    @After
    public void forgetTheSavedMenu() {
        // Without this, the next test's login would return the menu saved here, and the wait for a
        // saved menu would end at once on the old row.
        Store.get().table("homeMenus").clear();
    }

    /**
     * Parses the "toolPackage" preference that login writes into a ToolPackage and returns the
     * items of the first group of the menu whose itemPushName is "HomeViewController"; it throws
     * an AssertionError when no menu matches, so a missing home menu fails loudly.
     */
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
        // The unedited order, compared after the second login.
        List<ToolItem> before = homeTools();
        MsgActivity main = Robolectric.buildActivity(MsgActivity.class).setup().get();
        // Runs work posted during setup so the home fragment and its grid are attached before they
        // are looked up.
        ShadowLooper.idleMainLooper();
        NewHomeFragment home = (NewHomeFragment) main.getSupportFragmentManager()
                .findFragmentByTag(NewHomeFragment.class.getSimpleName());
        GridView grid = home.toolGridView;
        // The edit cell is the grid's last position: with 8 cells, position 7 is clicked.
        int edit = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getAdapter().getView(edit, null, grid), edit, edit);
        // Started intents are taken in order and skipped until the one for MoreActivity, so
        // intents started earlier by the main screen don't get in the way.
        Intent opened = shadowOf(main.getApplication()).getNextStartedActivity();
        while (opened.getComponent() == null || !MoreActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(main.getApplication()).getNextStartedActivity();
        }
        // Built from the captured intent so MoreActivity gets whatever extras the grid put in it.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, opened).setup().get();

        // 编辑 switches the grid into edit mode; idling lets that switch take effect before the tap.
        more.tv_update.performClick();
        ShadowLooper.idleMainLooper();
        // Taps position 0, removing the first tool; 完成 then sends the new order.
        more.dragGridView.performItemClick(more.dragGridView.getAdapter().getView(0, null, more.dragGridView), 0, 0);
        more.llOk.performClick();
        // Waits up to 500 rounds of 10 ms while idling the main looper, so the network callback
        // can run and the save reach the table.
        for (int i = 0; i < 500 && Store.get().table("homeMenus").isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        // A fresh login fetches the menu again, replacing the preference with what the backend
        // saved.
        LoginSession.logIn("10001", "Steward2024");
        List<ToolItem> after = homeTools();
        // Removing the first of [A, B, C] leaves [B, C]: one item fewer, and the old second item
        // is now first.
        assertEquals(before.size() - 1, after.size());
        assertEquals(before.get(1).getItemId(), after.get(0).getItemId());
    }

    /** On a phone that has not yet allowed the camera, the classified tools' 扫一扫 asks for it, then a scanned waybill opens its screen. */
    @Test
    public void aWaybillScannedFromTheClassifiedToolsOpensItsScreen() throws Exception {
        LoginSession.logIn("10001", "Steward2024");
        Application app = RuntimeEnvironment.getApplication();
        // the host's package manager knows no platform permissions; MPermission reads their labels
        for (String name : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            // Only the name is set; that is enough for the package manager to return an entry for
            // it.
            PermissionInfo info = new PermissionInfo();
            info.name = name;
            shadowOf(app.getPackageManager()).addPermissionInfo(info);
        }
        ClassifyMoreActivity tools = Robolectric.buildActivity(ClassifyMoreActivity.class,
                new Intent(app, ClassifyMoreActivity.class).putExtra("tabFlag", 3)).setup().get();
        ShadowLooper.idleMainLooper();
        ((View) Screens.find(tools.getWindow().getDecorView(), "扫一扫").getParent()).performClick();
        // The tap asks for permissions instead of starting the scanner; the recorded request
        // supplies the code and names to answer with.
        ShadowActivity.PermissionsRequest asked = shadowOf(tools).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // A zero-filled array means PERMISSION_GRANTED, which is 0, for every requested
        // permission.
        tools.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);

        // After the grant, the next started activity is the scanner.
        Intent scan = shadowOf(app).getNextStartedActivity();
        QRScanActivity scanner = Robolectric.buildActivity(QRScanActivity.class, scan).setup().get();
        // Only the text and format are given; raw bytes and result points are null because no
        // camera frame exists.
        Result read = new Result("YT7000000000101", null, null, BarcodeFormat.CODE_128);
        // Calls the completion callback directly, as a finished camera scan would, with ZXing's
        // parsed form of the same result.
        scanner.OnScannerCompletion(read, ResultParser.parseResult(read), null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ToolBridgeWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("YT7000000000101", opened.getStringExtra(ToolBridgeWebViewActivity.WAYBILL_NO));
    }
}
