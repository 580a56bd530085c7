/*
 * Builds the team-info screen from an intent that carries two picked contacts, each given only a
 * name and a code. It then taps one of them by name and checks the profile screen it starts
 * against the backend's record for that code.
 */
package com.talnelin.nim.im.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.netease.nim.uikit.business.contact.core.model.NameCodeContact;
import com.talnelin.backend.BackendServer;
import com.talnelin.steward.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * On 群聊设置 the members picked show by name; one tapped opens her profile, with her account,
 * role and station.
 */
@RunWith(RobolectricTestRunner.class)
public class NormalCreateTeamInfoActivityTest {

    /**
     * Builds a picked contact from only a name and a code, the two fields the screen receives
     * through EXTRA_DATA_NAME.
     */
    private static NameCodeContact contact(String name, String code) {
        NameCodeContact contact = new NameCodeContact();
        contact.setName(name);
        contact.setCode(code);
        return contact;
    }

    @Test
    public void aMemberTappedByNameOpensHerProfile() throws Exception {
        // The role, station code and station name asserted below are not in the picked contacts,
        // so the profile screen must look them up after the tap; the backend is started here to
        // answer.
        BackendServer.start();
        ArrayList<NameCodeContact> picked = new ArrayList<>();
        picked.add(contact("李小红", "10002"));
        picked.add(contact("赵小刚", "10003"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalCreateTeamInfoActivity.class)
                .putExtra(NormalCreateTeamInfoActivity.EXTRA_DATA_NAME, picked);
        NormalCreateTeamInfoActivity info = Robolectric.buildActivity(NormalCreateTeamInfoActivity.class, intent).setup().get();

        Screens.tap(info, "李小红");
        // Screens.next returns the screen the tap started; it is cast to the profile activity so
        // that its fields can be read.
        ContactProfileActivity profile = (ContactProfileActivity) Screens.next(info);
        assertEquals("10002", profile.tv_owner_id.getText().toString());
        assertEquals("网点客服", profile.tv_duty_id.getText().toString());
        assertEquals("210002", profile.tv_org_code.getText().toString());
        assertEquals("示例分部", profile.tv_org_name.getText().toString());
    }
}
