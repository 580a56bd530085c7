/*
 * The test creates a team through TeamService and publishes through the editor screen. It reads
 * the announcement back from the team record, then opens the list screen and reads the rendered
 * row. Each step idles the main looper so the SDK callbacks run before their results are used.
 */
package com.netease.nim.uikit.business.team.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.AnnouncementNewHelper;
import com.netease.nim.uikit.business.team.model.Announcement;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * An announcement published in a group becomes the group's announcement and is listed on the
 * group's announcement screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamAnnounceTest {

    @Test
    public void aPublishedAnnouncementIsTheTeamsAndIsListed() {
        NIMClient.getService(AuthService.class).login("k5001", "jwt");
        NimUIKit.init(RuntimeEnvironment.getApplication());
        NimUIKit.setAccount("k5001");
        // A one-element array lets the anonymous callback hand its result back, since it cannot
        // assign a local variable.
        Team[] created = new Team[1];
        NIMClient.getService(TeamService.class).createTeam("网点群", List.of("k5001", "u5002"))
                .setCallback(new RequestCallbackWrapper<Team>() {
                    @Override
                    public void onResult(int code, Team result, Throwable exception) {
                        created[0] = result;
                    }
                });
        // Without this idle the callback has not yet run, created[0] is still null and getId would
        // throw.
        shadowOf(Looper.getMainLooper()).idle();
        String teamId = created[0].getId();

        Intent publish = new Intent(RuntimeEnvironment.getApplication(), TeamCreateAnnounceNewActivity.class)
                .putExtra("EXTRA_TID", teamId);
        TeamCreateAnnounceNewActivity editor = Robolectric.buildActivity(TeamCreateAnnounceNewActivity.class, publish)
                .setup().get();
        ((EditText) editor.findViewById(R.id.team_announce_content)).setText("周六照常派件");
        // tv_add publishes the text typed into team_announce_content.
        editor.findViewById(R.id.tv_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The editor finishes only after the publish goes through.
        assertTrue(editor.isFinishing());
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        // The team's announcement field is parsed into a list, which must hold just the new entry
        // with the signed-in account as creator.
        List<Announcement> announcements = AnnouncementNewHelper.getAnnouncements(teamId, team.getAnnouncement());
        assertEquals(1, announcements.size());
        assertEquals("周六照常派件", announcements.get(0).getContent());
        assertEquals("k5001", announcements.get(0).getCreator());

        Intent list = new Intent(RuntimeEnvironment.getApplication(), TeamAnnounceNewActivity.class)
                .putExtra("EXTRA_TID", teamId);
        TeamAnnounceNewActivity screen = Robolectric.buildActivity(TeamAnnounceNewActivity.class, list).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView listView = screen.findViewById(R.id.team_announce_listview);
        assertEquals(1, listView.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh row for position 0.
        TextView content = listView.getAdapter().getView(0, null, listView).findViewById(R.id.tv_content);
        assertEquals("周六照常派件", content.getText().toString());
    }
}
