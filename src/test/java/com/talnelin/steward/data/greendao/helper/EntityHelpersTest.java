/*
 * Checks the greenDAO helpers for waybill history, subscription settings and messages against a
 * database opened through MedOpenHelper, DaoMaster and DaoSession on Robolectric's SQLite. setUp
 * builds a new session before each test, and each test wraps one DAO of that session in its
 * helper, writes rows through the helper and reads them back through the same helper.
 */
package com.talnelin.steward.data.greendao.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.talnelin.steward.data.greendao.db.MedOpenHelper;
import com.talnelin.steward.data.greendao.entity.MessageEntity;
import com.talnelin.steward.data.greendao.entity.SubscriptionSettingsEntity;
import com.talnelin.steward.data.greendao.entity.WaybillHistoryEntity;
import com.talnelin.steward.data.greendao.gen.DaoMaster;
import com.talnelin.steward.data.greendao.gen.DaoSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The greenDAO store as the app opens it (MedOpenHelper, DaoMaster, DaoSession), used through the
 * app's own helpers on Robolectric's SQLite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EntityHelpersTest {

    private DaoSession session;

    @Before
    public void setUp() {
        MedOpenHelper openHelper = new MedOpenHelper(RuntimeEnvironment.getApplication(), null, null);
        session = new DaoMaster(openHelper.getWritableDatabase()).newSession();
    }

    /**
     * Builds a history row for waybill number no at time, for employee emp under flag; the first
     * constructor argument is left null.
     */
    private static WaybillHistoryEntity waybill(String no, long time, String emp, int flag) {
        return new WaybillHistoryEntity(null, no, time, emp, flag);
    }

    @Test
    public void waybillHistoryKeepsTenNewestPerEmployeeAndFlag() {
        WaybillHistoryEntityHelper helper = new WaybillHistoryEntityHelper(session.getWaybillHistoryEntityDao());
        // Twelve saves for E1 under flag 1, with times 1 to 12, so two more than the helper keeps
        // for one employee and flag.
        for (int i = 1; i <= 12; i++) {
            helper.deleteOldAndSave(waybill("YT" + i, i, "E1", 1));
        }
        // Saving a number again moves it to the top instead of adding a second row.
        helper.deleteOldAndSave(waybill("YT3", 100, "E1", 1));
        helper.deleteOldAndSave(waybill("YT99", 200, "E1", 2));
        helper.deleteOldAndSave(waybill("YT98", 300, "E2", 1));

        // Trace: YT3 moves to time 100, so the ten kept rows run YT3, then YT12 down to YT4, and
        // YT1 and YT2 are gone; the E1/2 and E2/1 rows fall outside this group.
        List<WaybillHistoryEntity> list = helper.getWaybillHistoryEntities("E1", 1);
        assertEquals(10, list.size());
        assertEquals("YT3", list.get(0).getWaybillNo());
        assertEquals("YT12", list.get(1).getWaybillNo());
        assertEquals("YT4", list.get(9).getWaybillNo());

        // Clearing one employee and flag leaves the other groups, as the next two checks show.
        helper.deleteAllWaybillHistory("E1", 1);
        assertEquals(0, helper.getWaybillHistoryEntities("E1", 1).size());
        assertEquals("YT99", helper.getWaybillHistoryEntities("E1", 2).get(0).getWaybillNo());
        assertEquals(1, helper.getWaybillHistoryEntities("E2", 1).size());
    }

    @Test
    public void subscriptionSettingsHoldOneRowPerEmployee() {
        SubscriptionSettingsEntityHelper helper = new SubscriptionSettingsEntityHelper(session.getSubscriptionSettingsEntityDao());
        helper.deleteOldAndSave(new SubscriptionSettingsEntity(null, "{\"items\":[]}", "E1"));
        helper.deleteOldAndSave(new SubscriptionSettingsEntity(null, "{\"items\":[{\"code\":\"1500\",\"flag\":true}]}", "E1"));
        helper.deleteOldAndSave(new SubscriptionSettingsEntity(null, "{}", "E2"));

        // The second save for E1 replaced the first, so two rows remain, one for E1 and one for
        // E2; E3 was never saved and reads back as null.
        assertEquals(2, session.getSubscriptionSettingsEntityDao().count());
        assertEquals("{\"items\":[{\"code\":\"1500\",\"flag\":true}]}",
                helper.getSubscriptionSettingsEntity("E1").getSettingsString());
        assertNull(helper.getSubscriptionSettingsEntity("E3"));
    }

    @Test
    public void messagesComeInPagesOfFifteenByMessageId() {
        MessageEntityHelper helper = new MessageEntityHelper(session.getMessageEntityDao());
        // Forty rows saved from id 40 down to 1, so paging can't lean on insert order; every tenth
        // row gets a picture URL and the rest an empty string.
        for (int i = 40; i >= 1; i--) {
            helper.save(new MessageEntity(null, 7, 5, "n", 5, i, "text", 3, "m" + i, i % 10 == 0 ? "http://pic/" + i : "", i, "t" + i));
        }
        // The extra row differs in the third constructor argument, 6 instead of 5, which is the
        // value the helper queries take.
        helper.save(new MessageEntity(null, 7, 6, "n", 5, 1, "text", 3, "other", "http://pic/x", 1, "x"));

        // Pages are counted from 0 in rising id order: page 0 holds 1 to 15, page 1 starts at 16,
        // and page 2 holds the last ten, 31 to 40.
        List<MessageEntity> page = helper.getMessageEntitys(5, 1);
        assertEquals(15, page.size());
        assertEquals(16, page.get(0).getMessage_id());
        assertEquals(10, helper.getMessageEntitys(5, 2).size());
        // Only non-empty URLs of key 5 come back, in rising order, so the extra row's picture is
        // left out.
        assertEquals(Arrays.asList("http://pic/10", "http://pic/20", "http://pic/30", "http://pic/40"), helper.getPicUrls(5));
        assertEquals("m21", helper.getMessageEntity("t21").getMessage());

        // Deleting key 5 leaves the key 6 row in place.
        helper.delMessage(5);
        assertEquals(0, helper.getMessageEntitys(5).size());
        assertEquals(1, helper.getMessageEntitys(6).size());
    }
}
