/*
 * Shows an incoming message as a full-width, non-modal banner at the top of the screen. It handles
 * DING, reminder and push attachments, with the title and body chosen by attachment type. The
 * message and sender nick arrive as intent extras, either at creation or through onNewIntent.
 * onRestart instead reloads from the message cached in YtoNimCache, and finishes when that cache
 * is empty. Confirm opens the team or P2P chat, checking a stored menu permission for two reminder
 * types first. Cancel, confirm, destroy and certain YuanDingActionEvent types all clear the cached
 * message. The EventBus registration made in onCreate is undone in onDestroy.
 */
package com.talnelin.nim.im.ding.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.bean.NimToolItem;
import com.netease.nim.uikit.business.preference.UserPreferences;
import com.netease.nim.uikit.business.session.extension.attachment.DingAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.FasteningAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.RecycleBagAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.RemindAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.YtoPushAttachment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.talnelin.common.util.JsonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.talnelin.common.util.ToastUtil;
import com.talnelin.nim.R;
import com.talnelin.nim.entity.event.YuanDingActionEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * DING消息弹窗界面
 */

public class DingDialogActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tv_ding_content, tv_title;
    private Button btn_ding_cancel, btn_ding_confirm;
    private ImageView iv_ding_team_name;
    private TextView tv_ding_team_name;
    private LinearLayout ll_ding_team_name;
    /**
     * The message currently shown; it is replaced by onNewIntent and onRestart.
     */
    private IMMessage message;
    private String nick;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing the same value as flag and mask simply turns each flag on. Together these keep
        // the popup non-modal and unfocused, so touches outside it reach the windows behind.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setContentView(R.layout.activity_ding_dialog);
        // The window setup and view binding must come before initData, because setContentTitle
        // writes into the bound views.
        initViewProperty();
        initView();
        initData(getIntent());
        EventBus.getDefault().register(this);
    }

    private void initData(Intent intent) {
        if (intent != null) {
            // When the message extra is missing, setContentTitle returns without changes and the
            // team row keeps its layout state.
            message = (IMMessage) intent.getSerializableExtra("message");
            nick = intent.getStringExtra("nick");
            setContentTitle();
            if (null != message) {
                if (message.getSessionType() == SessionTypeEnum.Team) {
                    ll_ding_team_name.setVisibility(View.VISIBLE);
                    // A blocking query on the main thread. When the team or its name is missing,
                    // the row text is cleared.
                    Team tempTeam = NIMClient.getService(TeamService.class).queryTeamBlock(message.getSessionId());
                    if (tempTeam != null && !TextUtils.isEmpty(tempTeam.getName())) {
                        tv_ding_team_name.setText(tempTeam.getName());
                    } else {
                        tv_ding_team_name.setText("");
                    }
                } else {
                    ll_ding_team_name.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initView() {
        tv_ding_content = (TextView) findViewById(R.id.tv_ding_content);
        btn_ding_cancel = (Button) findViewById(R.id.btn_ding_cancel);
        btn_ding_confirm = (Button) findViewById(R.id.btn_ding_confirm);
        iv_ding_team_name = (ImageView) findViewById(R.id.iv_ding_team_name);
        tv_ding_team_name = (TextView) findViewById(R.id.tv_ding_team_name);
        ll_ding_team_name = (LinearLayout) findViewById(R.id.ll_ding_team_name);
        tv_title = (TextView) findViewById(R.id.tv_title);

        btn_ding_cancel.setOnClickListener(this);
        btn_ding_confirm.setOnClickListener(this);

    }

    /**
     * Zero decor padding, a transparent background, full width, content height and top gravity
     * together make the dialog render as a banner along the top edge.
     */
    private void initViewProperty() {
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.TOP);
    }

    /**
     * The attachment type picks the texts. DING sets the title "DING" and shows "nick：content",
     * but only when nick is non-empty. The three reminder types use a fixed label as the title
     * when the resolved display name equals the session id, and otherwise the display name. Push
     * attachments supply both title and content. Any other attachment leaves the views unchanged.
     */
    private void setContentTitle() {
        if (message != null && message.getAttachment() != null) {
            if (message.getAttachment() instanceof DingAttachment) {
                DingAttachment dingAttachment = (DingAttachment) message.getAttachment();
                tv_title.setText("DING");
                if(!TextUtils.isEmpty(nick)) {
                    if (tv_ding_content != null) {
                        tv_ding_content.setText(nick + "：" + dingAttachment.getMsgContent());
                    }
                }

            } else if (message.getAttachment() instanceof RemindAttachment) {
                RemindAttachment remindAttachment = (RemindAttachment) message.getAttachment();
                if (message.getSessionId().equals(UserInfoHelper.getUserDisplayName(message.getSessionId()))) {
                    tv_title.setText("财务监控提醒");
                } else {
                    tv_title.setText(UserInfoHelper.getUserDisplayName(message.getSessionId()));
                }
                if (tv_ding_content != null) {
                    tv_ding_content.setText(remindAttachment.getMsgContent());
                }

            } else if (message.getAttachment() instanceof RecycleBagAttachment) {
                RecycleBagAttachment recycleBagAttachment = (RecycleBagAttachment) message.getAttachment();
                if (message.getSessionId().equals(UserInfoHelper.getUserDisplayName(message.getSessionId()))) {
                    tv_title.setText("环保袋监控提醒");
                } else {
                    tv_title.setText(UserInfoHelper.getUserDisplayName(message.getSessionId()));
                }
                if (tv_ding_content != null) {
                    tv_ding_content.setText(recycleBagAttachment.getMsgContent());
                }
            } else if (message.getAttachment() instanceof FasteningAttachment) {
                FasteningAttachment fastenAttachment = (FasteningAttachment) message.getAttachment();
                if (message.getSessionId().equals(UserInfoHelper.getUserDisplayName(message.getSessionId()))) {
                    tv_title.setText("疑似扣件提醒");
                } else {
                    tv_title.setText(UserInfoHelper.getUserDisplayName(message.getSessionId()));
                }
                if (tv_ding_content != null) {
                    tv_ding_content.setText(fastenAttachment.getMsgContent());
                }
            } else if (message.getAttachment() instanceof YtoPushAttachment) {
                YtoPushAttachment youXianAtt = (YtoPushAttachment) message.getAttachment();
                tv_title.setText(youXianAtt.getTitle());
                if (tv_ding_content != null) {
                    tv_ding_content.setText(youXianAtt.getContent());
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_ding_cancel) {
            YtoNimCache.setMessage(null);
            finish();
        } else if (i == R.id.btn_ding_confirm) {
            //点击跳转到聊天界面
            if (message.getSessionType() == SessionTypeEnum.Team) {
                NimUIKit.startTeamSession(this, message.getSessionId());
            } else if (message.getSessionType() == SessionTypeEnum.P2P) {
                // For these two reminder types, the stored JSON preference must parse into a
                // NimToolItem. When it parses to null, a toast is shown and the method returns
                // early, so the popup stays open and the cached message is kept.
                if (message.getAttachment() instanceof RemindAttachment) {
                    //检查财务监控菜单权限
                    NimToolItem infoAgencyItem = JsonUtil.fromJson((String) UserPreferences.getParam("FinanceMonitor", ""), NimToolItem.class);
                    if (infoAgencyItem == null) {
                        ToastUtil.showToast(this, "您没有该菜单的权限，请先开通权限!");
                        return;
                    }
                } else if (message.getAttachment() instanceof RecycleBagAttachment) {
                    //检查环保袋监控菜单权限
                    NimToolItem infoAgencyItem = JsonUtil.fromJson((String) UserPreferences.getParam("OvertimeWarn", ""), NimToolItem.class);
                    if (infoAgencyItem == null) {
                        ToastUtil.showToast(this, "您没有该菜单的权限，请先开通权限!");
                        return;
                    }
                }
                // Other P2P attachment types open the chat directly. A session type that is
                // neither Team nor P2P opens nothing, but still clears the cache and closes.
                NimUIKit.startP2PSession(this, message.getSessionId(), message);
            }
            // Clearing the cache stops onRestart from showing this message again.
            YtoNimCache.setMessage(null);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YtoNimCache.setMessage(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the fields and views are refreshed; setIntent is not called, so getIntent still
        // returns the first intent.
        initData(intent);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        IMMessage message = YtoNimCache.getMessage();
        if (message != null) {
            this.message = message;
            this.nick = message.getFromNick();
            setContentTitle();

        } else {
            if (!isFinishing()) {
                finish();
            }
        }
    }

    /**
     * Runs on the main thread. Only the msg types "ding", "camera" and "album" close the popup;
     * all other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDingActionEvent(YuanDingActionEvent dingActionEvent) {
        if (dingActionEvent != null) {
            String msgType = dingActionEvent.getMsgType();
            if (!TextUtils.isEmpty(msgType) && (msgType.equals("ding") || msgType.equals("camera") || msgType.equals("album"))) {
                if (!isFinishing()) {
                    YtoNimCache.setMessage(null);
                    finish();
                }
            }
        }
    }
}
