package com.talnelin.pda.update.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.backend.UpdateRoutes;
import com.talnelin.pda.update.managers.a.ExitInterface;
import com.talnelin.steward.update.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The update check against the update server of the backend stand-in: a version newer than the
 * installed one is offered in the update dialog, the installed one is not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateAgentTest {

    private Activity activity;
    /**
     * The versionCode of the package under test, read in setUp. Published versions are set
     * relative to it.
     */
    private int installed;
    /**
     * Rows added by this test, so tearDown removes only these from the shared store.
     */
    private final List<JsonObject> published = new ArrayList<>();
    /**
     * Each isNewest answer, in order. checkUpdate stops waiting once this holds one.
     */
    private final List<Boolean> newest = new ArrayList<>();
    /**
     * Each value passed to the callback given last to checkAppUpdate. The tests expect it to stay
     * empty while an update is offered and to hold [true] when none is.
     */
    private final List<Boolean> later = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Read from the package manager so the tests follow whatever versionCode the build sets.
        installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
    }

    @After
    public void tearDown() {
        // The store is shared across tests, so only this test's rows are removed.
        Store.get().table(UpdateRoutes.VERSIONS).removeAll(published);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The tests below expect upgradeMode 1 to give a dialog that can be put off, and 0 a forced
     * one.
     */
    private void publish(int versionNo, String version, int upgradeMode) {
        JsonObject row = new JsonObject();
        // The same application code that checkUpdate sends, so the row answers that query.
        row.addProperty("applicationCode", "STATION_AND");
        row.addProperty("softwareVersionNo", versionNo);
        row.addProperty("softwareVersion", version);
        row.addProperty("upgradeMode", upgradeMode);
        row.addProperty("versionDesc", "修复问题");
        row.addProperty("createTime", "2026-12-01 10:00:00");
        row.addProperty("filePath", "/apk/steward-" + version + ".apk");
        published.add(row);
        Store.get().table(UpdateRoutes.VERSIONS).add(row);
    }

    /** Asks as MsgPresenter does, and waits for the answer on the main thread. */
    private void checkUpdate() throws InterruptedException {
        ManageRequest<Map<String, String>> request = new ManageRequest<>();
        // The installed versionCode is sent as a string. Whether a row counts as newer depends on
        // how it compares with softwareVersionNo.
        request.setVerionCode(String.valueOf(installed));
        Map<String, String> data = new HashMap<>();
        data.put("applicationCode", "STATION_AND");
        request.setData(data);
        // exitApp is left empty because no test here checks it.
        UpdateAgent.getInstance().checkAppUpdate(activity, new ExitInterface() {
            @Override
            public void exitApp() {
            }

            @Override
            public void isNewest(boolean isNewest) {
                newest.add(isNewest);
            }
        }, true, request, later::add);
        // Up to 250 tries, 20 ms apart (about 5 s), idling the main looper so posted results and
        // the dialog can run. It stops at the first isNewest answer and does not fail on a
        // timeout.
        for (int i = 0; i < 250 && newest.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewerVersionIsOfferedInTheUpdateDialog() throws Exception {
        // One versionCode above the installed build, so it must be offered.
        publish(installed + 1, "6.3.1", 1);

        checkUpdate();

        // A single false means an update was found.
        assertEquals(List.of(false), newest);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppUpdateDialog);
        assertTrue(dialog.isShowing());
        // The title is the format string filled in with the version name 6.3.1.
        assertEquals(activity.getString(R.string.update_app_found_new_version_title, "6.3.1"), text(dialog, R.id.dialog_title));
        assertEquals("修复问题", text(dialog, R.id.dialog_content_text));
        // With upgradeMode 1, the put-off button stays visible.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.positiveButton).getVisibility());
        // The later callback did not fire while the dialog was offered.
        assertTrue(later.isEmpty());
    }

    @Test
    public void aDescriptionWithAPercentSignIsShownAsWritten() throws Exception {
        publish(installed + 1, "6.3.1", 1);
        // The description is changed on the published row; the dialog must show the % sign exactly
        // as written.
        published.get(0).addProperty("versionDesc", "下载提速50%");

        checkUpdate();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppUpdateDialog);
        assertEquals("下载提速50%", text(dialog, R.id.dialog_content_text));
    }

    @Test
    public void theInstalledVersionShowsNoDialog() throws Exception {
        // The same versionCode as installed, so nothing newer exists.
        publish(installed, "6.3.0", 1);

        checkUpdate();

        assertEquals(List.of(true), newest);
        // With no update offered, the later callback gets true exactly once.
        assertEquals(List.of(true), later);
        // getLatestDialog may still return some other dialog, so only its type is checked.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
    }

    @Test
    public void aForcedVersionCannotBePutOff() throws Exception {
        // upgradeMode 0 marks a forced update, two versions ahead.
        publish(installed + 2, "6.4.0", 0);

        checkUpdate();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppUpdateDialog);
        // The put-off button is hidden, and the cancel slot reads update_app_upgrade_now instead.
        assertEquals(View.GONE, dialog.findViewById(R.id.positiveButton).getVisibility());
        assertEquals(activity.getString(R.string.update_app_upgrade_now), text(dialog, R.id.dialog_cancel_tv));
    }
}
