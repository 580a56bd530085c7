/*
 * Drives MsgActivity's IM tab and the screens reached from it, against in-process NIM services and
 * a backend whose Store holds users, tokens and saved automatic replies. Each test starts with the
 * app logged in as 10001. fromOtherPhone and AuthService.login switch accounts to play the other
 * side, then switch back. opened drains the application's started intents to follow a screen, and
 * it records each screen it builds so that restore can close it. rows and texts lay lists out and
 * flatten their text for matching, and await polls, idling the main looper, for results that
 * arrive later.
 */
package com.talnelin.nim.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.talnelin.backend.BackendServer;
import com.talnelin.backend.Store;
import com.talnelin.nim.R;
import com.talnelin.nim.YtoNimSDK;
import com.talnelin.nim.util.NimSPUtil;
import com.talnelin.nim.im.main.activity.NormalCreateTeamInfoActivity;
import com.talnelin.nim.im.main.activity.RemoveTeamMemberActivity;
import com.talnelin.nim.im.main.activity.SearchShowActivity;
import com.talnelin.nim.im.main.activity.ShowTeamMemberActivity;
import com.talnelin.nim.im.session.activity.SessionActivity;
import com.talnelin.nim.im.session.activity.sortsearch.GlobalSortSearchActivity;
import com.talnelin.nim.view.activity.AutoReplyActivity;
import com.talnelin.nim.view.activity.NimToolBridgeWebViewActivity;
import com.talnelin.nim.view.activity.NimNotifySetActivity;
import com.talnelin.nim.view.activity.PushLogActivity;
import com.talnelin.nim.view.activity.contact.CustomServiceContactListActivity;
import com.talnelin.nim.view.activity.contact.MyImContactActivity;
import com.talnelin.nim.view.activity.contact.SelectRecentContactActivity;
import com.talnelin.nim.view.activity.search_chat.GlobalSearchChatRecordActivity;
import com.talnelin.steward.LoginSession;
import com.talnelin.steward.mvp.view.activity.main.MsgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * From the IM tab of the main screen: its badge counts what is unread, its
 * contacts entry loads the outlets and the organisation from the backend, its search finds
 * colleagues, groups and chat records, a chat's title bar searches its messages, its new-group
 * entry creates a team, its settings lead to the automatic reply, the
 * notification sound and the push log; a message is forwarded to a recent chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ImTabEntriesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    /**
     * As when the app starts, IM is logged out and no IM token is cached, so the main screen fetches
     * the user's own.
     */
    @Before
    public void logIn() throws Exception {
        // The IM module's preferences read this test's application, as after the app's own start.
        NimSPUtil.init(RuntimeEnvironment.getApplication());
        YtoNimSDK.logout();
        YtoNimCache.setJwtToken(null);
        // The app user 10001 is logged in with the backend, while IM itself stays logged out until
        // a screen logs it in.
        LoginSession.logIn("10001", "Steward2024");
    }

    @After
    public void restore() {
        // Saved replies are removed first; each recorded screen is then paused, stopped and
        // destroyed, and the static list is emptied so that it does not grow from test to test.
        Store.get().table("autoReply").clear();
        openedScreens.forEach(screen -> screen.pause().stop().destroy());
        openedScreens.clear();
        YtoNimSDK.logout();
    }

    /** The colleague 10003, on his own phone, writes to 10001; the app stays logged in as 10001. */
    private static void fromOtherPhone(String text) {
        NIMClient.getService(AuthService.class).login("10003", "jwt");
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage("10001", SessionTypeEnum.P2P, text), false);
        NIMClient.getService(AuthService.class).login("10001", "jwt");
    }


    /**
     * Tries up to 500 times, 10 ms apart, about five seconds in all, idling the main looper each
     * round; the final assertTrue fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The screens opened, closed after each test as a person leaves them. */
    private static final List<ActivityController<?>> openedScreens = new ArrayList<>();

    /** The screen the app started last of this type, opened. */
    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        // Idles first, so that starts queued by the preceding tap are recorded before they are
        // read.
        ShadowLooper.idleMainLooper();
        Intent intent;
        // Takes started intents one by one, dropping those for other classes, until one names the
        // requested class; if none does, the loop stops at null.
        do {
            intent = shadowOf(from.getApplication()).getNextStartedActivity();
        } while (intent != null && !type.getName().equals(intent.getComponent().getClassName()));
        // setup brings the screen to resumed and visible; the controller is kept so that restore
        // can destroy it.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        openedScreens.add(screen);
        ShadowLooper.idleMainLooper();
        return screen.get();
    }

    /**
     * Builds the main screen and clicks its yunxinModule, so that the IM tab's entries are
     * showing.
     */
    private static MsgActivity imTab() {
        MsgActivity main = Robolectric.buildActivity(MsgActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.yunxinModule.performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Opens the settings dialog and clicks the item at the given position; getView supplies the
     * row view that performItemClick needs, and the position doubles as the id. Positions 0, 1 and
     * 2 lead to the automatic reply, the notification sound and the push log.
     */
    private static void tapSetting(MsgActivity main, int item) {
        main.findViewById(R.id.tv_im_settings).performClick();
        ListView items = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(item, null, items), item, item);
    }

    /**
     * Scans the Store's autoReply table for the row with that userCode; it returns null when the
     * user has none saved.
     */
    private static JsonObject saved(String userCode) {
        for (JsonObject row : Store.get().table("autoReply")) {
            if (userCode.equals(row.get("userCode").getAsString())) {
                return row;
            }
        }
        return null;
    }

    /** Opens the group picker from the IM tab and ticks 李小红 and 赵小刚. */
    private static SearchShowActivity twoColleaguesPicked() throws InterruptedException {
        MsgActivity main = imTab();
        main.findViewById(R.id.tv_im_create_group).performClick();
        SearchShowActivity picker = opened(main, SearchShowActivity.class);
        ((EditText) picker.findViewById(R.id.et_main_search)).setText("xiao");
        RecyclerView found = picker.findViewById(R.id.search_all_recycler_view);
        // Typing xiao is expected to match both names; the wait ends once 赵小刚 is listed.
        await(() -> rows(found).toString().contains("赵小刚"));
        // Each row whose text holds either name is clicked once, which ticks both colleagues.
        for (int i = 0; i < found.getChildCount(); i++) {
            if (texts(found.getChildAt(i)).matches(".*(李小红|赵小刚).*")) {
                found.getChildAt(i).performClick();
            }
        }
        return picker;
    }

    /**
     * Lays the list out at 480 by 800 so that its rows exist, then returns each row's flattened
     * text; rows beyond that height are not created and so not included.
     */
    private static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(texts(list.getChildAt(i)));
        }
        return texts;
    }

    /**
     * Collects the text of every TextView under the view, depth first, each followed by a space,
     * so that a row's labels can be matched as one string; a view with no TextView gives an empty
     * string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Once IM is logged in, the 云信 badge shows the unread count, and counts a message that comes while the tab is hidden. */
    @Test
    public void theImBadgeCountsWhatIsUnreadFromTheLoginOn() throws Exception {
        // The message from 10003 leaves 10001 with at least one unread message; IM is then logged
        // out, so the main screen has to log in by itself.
        fromOtherPhone("早上好");
        NIMClient.getService(AuthService.class).logout();
        MsgActivity main = Robolectric.buildActivity(MsgActivity.class).setup().get();
        TextView badge = main.yunxinModule.findViewById(R.id.tv_yunxin_msg_new);
        // The count is taken only after the screen's own IM login, so the badge is compared with
        // the count as of that login.
        await(() -> YtoNimSDK.isLogin("10001"));
        int unread = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        await(() -> badge.getText().toString().equals(String.valueOf(unread)));

        // Opening the IM tab and going back to the home tab hides it; the message that follows
        // must still raise the badge by one.
        main.yunxinModule.performClick();
        main.homeModule.performClick();
        ShadowLooper.idleMainLooper();
        fromOtherPhone("今天的件多吗");
        await(() -> badge.getText().toString().equals(String.valueOf(unread + 1)));
    }

    /**
     * The contacts entry opens MyImContactActivity, whose outlet and organisation tabs refill one
     * RecyclerView: one outlet on the first tab, two rows on the second.
     */
    @Test
    public void contactsShowTheOutletsAndTheOrganisationFromTheBackend() throws Exception {
        MsgActivity main = imTab();
        main.findViewById(R.id.tv_im_contacts).performClick();
        MyImContactActivity contacts = opened(main, MyImContactActivity.class);
        RecyclerView list = contacts.findViewById(R.id.rv_customer_code);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).get(0).contains("示例网点"));

        ((TabLayout) contacts.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        // On the organisation tab the second row must name 赵小刚 along with his phone number.
        await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(rows(list).toString(), rows(list).get(1).contains("赵小刚") && rows(list).get(1).contains("13800000003"));

        ((TabLayout) contacts.findViewById(R.id.tab_layout)).getTabAt(0).view.performClick();
        // Back on the outlet tab, the list is laid out again so that its first row exists to be
        // clicked.
        rows(list);
        list.getChildAt(0).performClick();
        // The outlet's row opens its contact list, which must come to include 赵小刚.
        CustomServiceContactListActivity outlet = opened(contacts, CustomServiceContactListActivity.class);
        RecyclerView people = outlet.findViewById(R.id.rv_custom_service_contact_list);
        await(() -> rows(people).toString().contains("赵小刚"));
    }

    @Test
    public void theSearchFindsAColleagueAGroupAndAChatRecordWhichOpensTheChatAtIt() throws Exception {
        MsgActivity main = imTab();
        // The team and the message to 10003 are created before searching, so that 小刚 matches a
        // colleague, a group and a chat record.
        NIMClient.getService(TeamService.class).createTeam("派件小刚群", List.of("10002", "10003"));
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage("10003", SessionTypeEnum.P2P, "小刚，YT7005556667778 改址"), false);
        main.findViewById(R.id.tv_im_search).performClick();
        GlobalSearchChatRecordActivity search = opened(main, GlobalSearchChatRecordActivity.class);
        ((EditText) search.findViewById(R.id.edit_query)).setText("小刚");
        RecyclerView hits = search.findViewById(R.id.rv_serach_result);
        // Three hits are expected, in the order colleague, group, chat record.
        await(() -> rows(hits).size() == 3);

        List<String> found = rows(hits);
        assertTrue(found.toString(), found.get(0).contains("赵小刚") && found.get(1).contains("派件小刚群")
                && found.get(2).contains("小刚，YT7005556667778 改址"));
        // Clicking the record's body opens the chat with 10003, anchored at that message through
        // EXTRA_ANCHOR.
        hits.getChildAt(2).findViewById(R.id.rl_body).performClick();
        SessionActivity chat = opened(search, SessionActivity.class);
        assertEquals("10003", chat.getIntent().getStringExtra(NimUIKitImpl.EXTRA_ACCOUNT));
        assertEquals("小刚，YT7005556667778 改址", ((IMMessage) chat.getIntent().getSerializableExtra(NimUIKitImpl.EXTRA_ANCHOR)).getContent());

        // a one-character word searches no chat records, and those of the longer word go away
        ((EditText) search.findViewById(R.id.edit_query)).setText("小");
        await(() -> rows(hits).toString().contains("派件小刚群") && !rows(hits).toString().contains("改址"));
    }

    @Test
    public void anOutletFoundByTheSearchOpensAPageThatAnEnterKeyLeavesOpen() throws Exception {
        NimToolBridgeWebViewActivity outlet = outletFoundBySearch();

        // a scanner's or keyboard's Enter before anything on the page has the focus
        outlet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertFalse(outlet.isFinishing());
    }

    @Test
    public void aLinkOnTheOutletPageToAnotherSiteOpensInTheBrowser() throws Exception {
        NimToolBridgeWebViewActivity outlet = outletFoundBySearch();
        // The WebView sits in the activity's tool fragment; its WebViewClient decides where a link
        // goes.
        WebView web = outlet.toolWebViewFragment.wv_content;
        WebViewClient client = shadowOf(web).getWebViewClient();

        // a link within the outlet's own site stays in the page; one to another site goes to the browser
        assertFalse(client.shouldOverrideUrlLoading(web, shadowOf(web).getLastLoadedUrl() + "&tab=2"));
        // The first case only appends a query parameter to the page's last loaded URL, so it stays
        // on the same site and returns false. Returning true here means the WebView does not load
        // the link, and the client starts an ACTION_VIEW intent for it instead.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://news.example/today"));
        Intent browser = shadowOf(outlet).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://news.example/today", browser.getDataString());
    }

    /** The IM tab's search for "示例", with its outlet hit tapped: the outlet's page. */
    private NimToolBridgeWebViewActivity outletFoundBySearch() throws Exception {
        MsgActivity main = imTab();
        main.findViewById(R.id.tv_im_search).performClick();
        GlobalSearchChatRecordActivity search = opened(main, GlobalSearchChatRecordActivity.class);
        ((EditText) search.findViewById(R.id.edit_query)).setText("示例");
        RecyclerView hits = search.findViewById(R.id.rv_serach_result);
        await(() -> rows(hits).toString().contains("示例分部"));
        // The outlet hit's position among the results varies, so the loop finds the first row that
        // holds 示例分部; the wait above ensures that one exists.
        int row = 0;
        while (!rows(hits).get(row).contains("示例分部")) {
            row++;
        }
        hits.getChildAt(row).findViewById(R.id.rl_body).performClick();
        NimToolBridgeWebViewActivity outlet = opened(search, NimToolBridgeWebViewActivity.class);
        return outlet;
    }

    @Test
    public void aMessageSearchedFromTheChatsTitleBarReopensTheChatAtTheHit() throws Exception {
        MsgActivity main = imTab();
        // Two messages go to 10002; the second follows the one that is searched for, so the chat
        // opened at the hit must show both.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage("10002", SessionTypeEnum.P2P, "YT7001112223334 的面单在你那吗"), false);
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage("10002", SessionTypeEnum.P2P, "在的话放前台"), false);
        NimUIKit.startP2PSession(main, "10002");
        SessionActivity chat = opened(main, SessionActivity.class);
        // The chat's title-bar search opens GlobalSortSearchActivity, which searches this chat's
        // messages.
        chat.findViewById(R.id.tv_session_search).performClick();
        GlobalSortSearchActivity search = opened(chat, GlobalSortSearchActivity.class);
        ((EditText) search.findViewById(R.id.edit_query)).setText("面单在你那");
        RecyclerView hits = search.findViewById(R.id.rv_serach_result);
        // the hit is listed and, once the list is told, the no-data hint goes away
        await(() -> hits.getAdapter().getItemCount() == 1 && !search.findViewById(R.id.iv_hint_text).isShown());

        assertTrue(rows(hits).get(0).contains("YT7001112223334 的面单在你那吗"));
        hits.getChildAt(0).performClick();
        // Clicking the hit reopens the chat, with the matched message passed as EXTRA_ANCHOR.
        SessionActivity atHit = opened(search, SessionActivity.class);
        assertEquals("YT7001112223334 的面单在你那吗", ((IMMessage) atHit.getIntent().getSerializableExtra(NimUIKitImpl.EXTRA_ANCHOR)).getContent());
        // the chat shows the hit and what was written after it
        RecyclerView shown = atHit.findViewById(R.id.rv_session_messages);
        await(() -> rows(shown).toString().contains("的面单在你那吗") && rows(shown).toString().contains("在的话放前台"));
    }

    @Test
    public void aMessageIsForwardedToTheRecentChatTapped() throws Exception {
        MsgActivity main = imTab();
        // Writing to 10002 first makes that account a recent chat, so the picker's list has a row
        // to tap.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage("10002", SessionTypeEnum.P2P, "YT7001112223334 改派"), false);
        // The message to forward reaches the picker in its message extra.
        Intent forward = new Intent(main, SelectRecentContactActivity.class)
                .putExtra("message", MessageBuilder.createTextMessage("10002", SessionTypeEnum.P2P, "请转发"));
        SelectRecentContactActivity pick = Robolectric.buildActivity(SelectRecentContactActivity.class, forward).setup().get();
        // Waits for the recent list to load, then lays it out so that its first row can be
        // clicked.
        await(() -> pick.recyclerView.getAdapter().getItemCount() > 0);
        rows(pick.recyclerView);

        pick.recyclerView.getChildAt(0).performClick();
        // Tapping a row opens a confirm dialog; its 发送 button finishes the picker with the result.
        TextView send = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm);
        assertEquals("发送", send.getText().toString());
        send.performClick();

        assertTrue(pick.isFinishing());
        Intent result = shadowOf(pick).getResultIntent();
        // The result carries 10002 in RESULT_DATA together with SessionType 1, the shape
        // SessionActivityTest returns for a single choice.
        assertEquals("10002", result.getStringArrayListExtra("RESULT_DATA").get(0));
        assertEquals(1, result.getIntExtra("SessionType", -1));
    }

    @Test
    public void aGroupOfTwoColleaguesIsCreatedFromTheImTab() throws Exception {
        SearchShowActivity picker = twoColleaguesPicked();
        // the picked list, laid out, leaves the count as it was
        picker.findViewById(R.id.iv_show_remove_team_member).performClick();
        rows(opened(picker, RemoveTeamMemberActivity.class).recyclerView);
        assertEquals("已选择:2人", picker.tv_choose_amount_show.getText().toString());
        // Confirming the two picked colleagues opens the team-info screen.
        picker.findViewById(R.id.bt_choose_contacts_confirm).performClick();
        NormalCreateTeamInfoActivity info = opened(picker, NormalCreateTeamInfoActivity.class);
        info.findViewById(R.id.team_member_detail_layout).performClick();
        ShowTeamMemberActivity chosen = opened(info, ShowTeamMemberActivity.class);
        // Three entries are expected in the member list for the two colleagues picked.
        assertEquals(3, chosen.recyclerView.getAdapter().getItemCount());
        ((EditText) info.findViewById(R.id.item_name_detail)).setText("派件群");
        // ok_team creates the team, which is then looked up by name through TeamService.
        info.findViewById(R.id.ok_team).performClick();
        ShadowLooper.idleMainLooper();

        // If several teams share the name, the last one in the list is kept.
        Team created = null;
        for (Team team : NIMClient.getService(TeamService.class).queryTeamListBlock()) {
            if ("派件群".equals(team.getName())) {
                created = team;
            }
        }
        List<String> members = new ArrayList<>();
        // Members arrive through the callback, so the test waits until three accounts have been
        // collected.
        NIMClient.getService(TeamService.class).queryMemberList(created.getId()).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> result, Throwable exception) {
                for (TeamMember member : result) {
                    members.add(member.getAccount());
                }
            }
        });
        await(() -> members.size() == 3);
        // The creator 10001 must be a member along with the two colleagues picked.
        assertTrue(members.toString(), members.containsAll(List.of("10001", "10002", "10003")));
    }

    @Test
    public void aColleagueUntickedAmongThePickedStaysListedToBeTickedAgain() throws Exception {
        // selectedIds is static, so ticks left by earlier tests are cleared before picking.
        SearchShowActivity.selectedIds.clear();
        SearchShowActivity picker = twoColleaguesPicked();
        picker.findViewById(R.id.iv_show_remove_team_member).performClick();
        RecyclerView picked = opened(picker, RemoveTeamMemberActivity.class).recyclerView;
        rows(picked);
        // Clicking 赵小刚's row in the picked list unticks him.
        for (int i = 0; i < picked.getChildCount(); i++) {
            if (texts(picked.getChildAt(i)).contains("赵小刚")) {
                picked.getChildAt(i).performClick();
            }
        }
        // The count falls to one while the list still has two rows, so he can be ticked again from
        // it.
        assertEquals("已选择:1人", picker.tv_choose_amount_show.getText().toString());
        assertEquals(2, picked.getAdapter().getItemCount());
    }

    @Test
    public void anAutoReplyTurnedOnIsSavedForTheUser() throws Exception {
        MsgActivity main = imTab();
        tapSetting(main, 0);
        AutoReplyActivity reply = opened(main, AutoReplyActivity.class);
        // the screen shows the saved reply first
        await(() -> saved("10001") != null);
        // The extra pause and idle give the screen time to show the saved reply before the new
        // text is typed.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        ((EditText) reply.findViewById(R.id.et_reply)).setText("派件中，稍后回复");
        // The toggle turns the reply on, and confirm saves it and finishes the screen.
        reply.findViewById(R.id.user_profile_toggle).performClick();
        reply.findViewById(R.id.tv_confirm).performClick();
        await(reply::isFinishing);
        JsonObject saved = saved("10001");
        assertTrue(saved.get("autoReplyStatus").getAsBoolean());
        assertEquals("派件中，稍后回复", saved.get("message").getAsString());

        // 10002 writes to 10001, and gets the automatic reply
        List<IMMessage> received = new ArrayList<>();
        // Registered before the switch to 10002, this observer collects what 10002 receives,
        // including the automatic reply from 10001.
        Observer<List<IMMessage>> inbox = received::addAll;
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(inbox, true);
        NIMClient.getService(AuthService.class).login("10002", "jwt");
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage("10001", SessionTypeEnum.P2P, "明天几点盘点？"), false);
        await(() -> !received.isEmpty());
        // Unregistered once a message has arrived, so that it collects nothing in later tests.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(inbox, false);
        assertEquals("10001", received.get(0).getFromAccount());
        assertEquals("派件中，稍后回复", received.get(0).getContent());
    }

    @Test
    public void theChosenNotificationSoundIsKeptInTheUsersImExtension() throws Exception {
        MsgActivity main = imTab();
        tapSetting(main, 1);
        NimNotifySetActivity sound = opened(main, NimNotifySetActivity.class);
        sound.findViewById(R.id.rlTwo).performClick();
        sound.findViewById(R.id.tv_confirm).performClick();
        await(sound::isFinishing);
        // The chosen sound is stored as JSON inside the user's imExtension string; picking the
        // second row gives soundType 2.
        JsonObject extension = JsonParser.parseString(Store.get().user("10001").get("imExtension").getAsString()).getAsJsonObject();
        assertEquals("2", extension.get("soundType").getAsString());
    }

    @Test
    public void thePushLogListsTheSendersAndASendersPushesNewestFirst() throws Exception {
        MsgActivity main = imTab();
        tapSetting(main, 2);
        PushLogActivity senders = opened(main, PushLogActivity.class);
        ListView list = senders.findViewById(R.id.lv_push_log);
        // The senders list is expected to hold one entry, starting with 运单通知.
        await(() -> list.getAdapter().getCount() == 1);
        assertTrue(list.getAdapter().getItem(0).toString().startsWith("运单通知"));

        // Clicking a sender opens PushLogActivity again, now listing that sender's pushes with the
        // newer one first.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        PushLogActivity pushes = opened(senders, PushLogActivity.class);
        ListView logs = pushes.findViewById(R.id.lv_push_log);
        await(() -> logs.getAdapter().getCount() == 2);
        assertTrue(logs.getAdapter().getItem(0).toString().endsWith("YT1234567890124 派送中"));
        assertTrue(logs.getAdapter().getItem(1).toString().endsWith("YT1234567890123 已签收"));
    }
}
