/*
 * Opens ContactsActivity on the KHGJ channel for a plain share, with isShowWhat 0 and no forward.
 * It then taps the group-chat row and returns a picker result with one P2P id. After that result
 * the screen must be finishing. The channel is kept statically in YtoNimCache, so it is reset
 * after the test.
 */
package com.talnelin.nim.view.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.YtoNimCache;
import com.talnelin.nim.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 发起群聊 on the share screen: the picked group chat closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsActivityTest {

    @After
    public void defaultChannel() {
        // Resets the shared channel to the empty one, so that later tests do not run on KHGJ.
        YtoNimCache.setChannel("");
    }

    @Test
    public void aPlainShareOnTheKhgjChannelClosesOnceTheGroupChatIsPicked() {
        YtoNimCache.setChannel("KHGJ");
        Intent share = new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class)
                .putExtra("isShowWhat", 0).putExtra("isForward", false);
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class, share).setup().get();
        ShadowLooper.idleMainLooper();

        contacts.findViewById(R.id.rl_chat).performClick();
        Intent picker = shadowOf(contacts).getNextStartedActivity();
        // The picker is not run; its result is delivered directly, with one account in
        // RESULT_DATA_P2P_ID_LIST.
        shadowOf(contacts).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("RESULT_DATA_P2P_ID_LIST", new ArrayList<>(Collections.singletonList("10002"))));

        assertTrue(contacts.isFinishing());
    }
}
