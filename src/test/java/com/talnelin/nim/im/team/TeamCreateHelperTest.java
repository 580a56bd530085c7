package com.talnelin.nim.im.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.talnelin.nim.YtoNimSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * J37: creating a team of the chosen people from the team-creation screen; the screen closes with
 * the result that ends the chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamCreateHelperTest {

    @After
    public void logout() {
        YtoNimSDK.logout();
    }

    @Test
    public void theNamedTeamHoldsTheChosenPeopleAndTheScreenCloses() {
        YtoNimSDK.prepareLogin("10001", "jwt", "WDGJ");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        TeamCreateHelper.createAdvancedNameTeam(screen, new ArrayList<>(Arrays.asList("10002", "10003")), "揽收群", screen);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertEquals(TeamCreateHelper.RESULT_TEAM_CREATED, shadowOf(screen).getResultCode());
        Team created = null;
        for (Team team : NIMClient.getService(TeamService.class).queryTeamListBlock()) {
            if ("揽收群".equals(team.getName())) {
                created = team;
            }
        }
        List<String> members = new ArrayList<>();
        NIMClient.getService(TeamService.class).queryMemberList(created.getId()).setCallback(
                new RequestCallbackWrapper<List<TeamMember>>() {
                    @Override
                    public void onResult(int code, List<TeamMember> result, Throwable exception) {
                        for (TeamMember member : result) {
                            members.add(member.getAccount());
                        }
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(members.containsAll(Arrays.asList("10002", "10003")));
    }
}
