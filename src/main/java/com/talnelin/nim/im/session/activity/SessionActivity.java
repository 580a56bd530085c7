/*
 * Shows one P2P or team chat. onViewCreated reads the account, session type, optional waybill
 * number and anchor from the intent, and builds the Container shared by the action buttons and the
 * MessageListPanelEx. It also registers an observer for received messages, which onDestroy
 * removes. Typed and forwarded messages both go through sendMessage, which adds a message to the
 * list only after the SDK reports success and only if it belongs to this chat. A long press stores
 * the message in forwardMessage and opens the contact picker; onActivityResult then sends copies
 * to each picked chat and clears the field.
 */
package com.talnelin.nim.im.session.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.actions.AlbumAction;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.CameraAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.business.team.activity.TeamAnnounceNewActivity;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.talnelin.nim.R;
import com.talnelin.nim.im.main.activity.BaseNimActivity;
import com.talnelin.nim.im.session.activity.sortsearch.GlobalSortSearchActivity;
import com.talnelin.nim.view.activity.contact.SelectRecentContactActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The chat of one P2P or team session (NimUIKit.startP2PSession/startTeamSession): its messages
 * through MessageListPanelEx, new ones as they arrive, a text input with its send button, the
 * session's actions (相册, 拍摄: a picture to send), a long press on a message to forward
 * it, and a team's announcements.
 */
public class SessionActivity extends BaseNimActivity implements ModuleProxy, View.OnClickListener {

    /**
     * Request code of the contact picker opened by a long press; onActivityResult forwards only
     * when this code comes back.
     */
    private static final int REQUEST_FORWARD = 1;

    private Container container;
    private MessageListPanelEx messageListPanel;
    private EditText inputText;
    private IMMessage forwardMessage;
    /**
     * The fixed album and camera actions; each one gets the container and every activity result.
     */
    private final List<BaseAction> actions = Arrays.asList(new AlbumAction(), new CameraAction());

    /**
     * The SDK delivers every received batch, not only this chat's, so messages are filtered by
     * session type and id. Only when some belong here are they shown and the unread count cleared.
     */
    private final Observer<List<IMMessage>> incomingObserver = messages -> {
        List<IMMessage> mine = new ArrayList<>();
        for (IMMessage message : messages) {
            if (message.getSessionType() == container.sessionType && message.getSessionId().equals(container.account)) {
                mine.add(message);
            }
        }
        if (!mine.isEmpty()) {
            messageListPanel.addMessages(mine);
            NIMClient.getService(MsgService.class).clearUnreadCount(container.account, container.sessionType);
        }
    };

    @Override
    public int getLayout() {
        return R.layout.nim_activity_session;
    }

    @Override
    public void onViewCreated() {
        Intent intent = getIntent();
        String account = intent.getStringExtra(NimUIKitImpl.EXTRA_ACCOUNT);
        SessionTypeEnum sessionType = (SessionTypeEnum) intent.getSerializableExtra(NimUIKitImpl.EXTRA_SESSION_TYPE);
        // The actions and the list panel both read the account and type from this container, so it
        // must exist before either is set up.
        container = new Container(this, account, sessionType, this);
        ((TextView) findViewById(R.id.tv_session_title)).setText(UserInfoHelper.getUserTitleName(account, sessionType));
        findViewById(R.id.tv_session_back).setOnClickListener(this);
        findViewById(R.id.btn_session_send).setOnClickListener(this);
        findViewById(R.id.tv_session_search).setOnClickListener(v -> GlobalSortSearchActivity.start(this, account, sessionType));
        View announce = findViewById(R.id.tv_session_announce);
        announce.setVisibility(sessionType == SessionTypeEnum.Team ? View.VISIBLE : View.GONE);
        announce.setOnClickListener(this);
        inputText = findViewById(R.id.et_session_input);
        // A waybill number passed in prefills the input.
        String waybillNo = intent.getStringExtra(NimUIKitImpl.EXTRA_WAYBILL_NO);
        if (!TextUtils.isEmpty(waybillNo)) {
            inputText.setText(waybillNo);
        }

        LinearLayout actionBar = findViewById(R.id.ll_session_actions);
        for (BaseAction action : actions) {
            action.setContainer(container);
            TextView entry = new TextView(this);
            entry.setText(action.getTitleId());
            entry.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            entry.setGravity(Gravity.CENTER);
            entry.setPadding(24, 0, 24, 0);
            // Each action handles its own click, such as picking a picture; its result comes back
            // through onActivityResult.
            entry.setOnClickListener(v -> action.onClick());
            actionBar.addView(entry);
        }

        RecyclerView messageListView = findViewById(R.id.rv_session_messages);
        messageListPanel = new MessageListPanelEx(container, messageListView);
        IMMessage anchor = (IMMessage) intent.getSerializableExtra(NimUIKitImpl.EXTRA_ANCHOR);
        // With an anchor, such as a search hit, double loading is switched on before the panel
        // reloads around that message.
        if (anchor != null) {
            messageListPanel.setDoubleLoad(true);
            messageListPanel.reload(container, anchor);
        }
        // The message is kept in a field because the picker's answer arrives later, in
        // onActivityResult; returning true consumes the long press.
        messageListPanel.getAdapter().setLongClickListener((view, message) -> {
            forwardMessage = message;
            startActivityForResult(new Intent(this, SelectRecentContactActivity.class).putExtra("message", message), REQUEST_FORWARD);
            return true;
        });
        // true registers the observer; onDestroy passes false with the same instance to unregister
        // it.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
        NIMClient.getService(MsgService.class).clearUnreadCount(account, sessionType);
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, false);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_session_back) {
            finish();
        } else if (id == R.id.tv_session_announce) {
            TeamAnnounceNewActivity.start(this, container.account);
        } else if (id == R.id.btn_session_send) {
            String text = inputText.getText().toString();
            // Whitespace-only text counts as empty, but other text is sent untrimmed, so "  hi "
            // keeps its spaces.
            if (TextUtils.isEmpty(text.trim())) {
                toast("不能发送空消息");
                return;
            }
            // sendMessage always returns true, so the input clears at once, before the send is
            // known to succeed.
            if (sendMessage(MessageBuilder.createTextMessage(container.account, container.sessionType, text))) {
                inputText.setText("");
            }
        }
    }

    /**
     * Hands the result on to the actions (a picked picture), and forwards the pressed message to the chats picked
     * in SelectRecentContactActivity: the one of a single choice, or the people and teams of a multiple choice.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The actions see every result first, whatever the request code, so an album or camera
        // result still reaches them when forwarding returns early below.
        for (BaseAction action : actions) {
            action.onActivityResult(requestCode, resultCode, data);
        }
        // Forwarding needs the picker's code, a confirmed result, data and a stored message;
        // otherwise nothing is sent and forwardMessage stays as it was.
        if (requestCode != REQUEST_FORWARD || resultCode != Activity.RESULT_OK || data == null || forwardMessage == null) {
            return;
        }
        // The SessionType extra sets the type for the single-choice list: 0 means Team, and
        // anything else, including the default 1 when the extra is missing, means P2P.
        SessionTypeEnum sessionType = data.getIntExtra("SessionType", 1) == 0 ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
        // All three lists are tried, so a single and a multiple choice go through the same path.
        forward(data.getStringArrayListExtra("RESULT_DATA"), sessionType);
        forward(data.getStringArrayListExtra("RESULT_DATA_P2P_ID_LIST"), SessionTypeEnum.P2P);
        forward(data.getStringArrayListExtra("RESULT_DATA_TEAM_ID_LIST"), SessionTypeEnum.Team);
        // Cleared so that a later picker result without a new long press forwards nothing.
        forwardMessage = null;
    }

    private void forward(List<String> sessionIds, SessionTypeEnum sessionType) {
        // A null list is read as empty, so a list the picker did not return sends nothing.
        for (String sessionId : sessionIds == null ? Collections.<String>emptyList() : sessionIds) {
            IMMessage forward = MessageBuilder.createForwardMessage(forwardMessage, sessionId, sessionType);
            // Targets for which no forward message could be built are skipped without a toast.
            if (forward != null) {
                sendMessage(forward);
            }
        }
    }

    /** Sends the message; one of this session joins the list once it is sent. */
    @Override
    public boolean sendMessage(IMMessage msg) {
        NIMClient.getService(MsgService.class).sendMessage(msg, false).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // Any code other than 200 is shown to the user in the failure toast.
                if (code != 200) {
                    toast("发送失败：" + code);
                } else if (msg.getSessionType() == container.sessionType && msg.getSessionId().equals(container.account)) {
                    messageListPanel.addMessages(Collections.singletonList(msg));
                } else {
                    toast("已转发");
                }
            }
        });
        // Returns before the send completes; a failure is reported only by the toast above.
        return true;
    }

    @Override
    public void onReplyMessage(IMMessage msg) {
    }

    @Override
    public void onReplyTipVisibility(boolean visible) {
    }

    @Override
    public void onrefreshToUnread() {
        NIMClient.getService(MsgService.class).clearUnreadCount(container.account, container.sessionType);
    }

    @Override
    public void onClickKaixinguo() {
    }

    @Override
    public void onReEdit(String text) {
        // Puts the given text back into the input so it can be edited and sent again.
        inputText.setText(text);
    }
}
