/*
 * Builds a confirmation dialog for forwarding a chat message, showing the recipients and a
 * one-line preview of the message. setData fills a single recipient header from a RecentContact,
 * choosing avatar, title and subtitle by session type. setMultipleData instead hands a list of
 * recipients to a six-column grid. Both set the preview, using the text itself for text messages
 * and a bracketed type label otherwise. The confirm and cancel buttons share one click handler
 * that can dismiss the dialog first and then reports to an OnListener.
 */
package com.talnelin.nim.view.widget.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.extension.attachment.MultiRetweetAttachment;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.talnelin.nim.R;

import java.util.List;

public class TransferMsgDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<MyMessageDialog.Builder>
            implements View.OnClickListener {

        /**
         * Recipient grid filled by setMultipleData.
         */
        private final RecyclerView rcvHead;
        private final DialogChatInfoAdapter adapter;
        private final HeadImageView mHeadView;
        private final TextView tvNickRole;
        private final TextView tvStationName;
        private final TextView tvMsgType;
        private final TextView mCancelView;
        private final View mLineView;
        private final TextView mConfirmView;

        private OnListener mListener;
        /**
         * When true, both buttons close the dialog before the listener runs.
         */
        private boolean mAutoDismiss = true;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.nim_msg_transfer_dialog);
            setAnimStyle(BaseDialog.AnimStyle.IOS);

            rcvHead = findViewById(R.id.rcv_head);
            // Six recipients per row.
            rcvHead.setLayoutManager(new GridLayoutManager(getContext(), 6));
            adapter = new DialogChatInfoAdapter(getContext());
            rcvHead.setAdapter(adapter);

            mHeadView = findViewById(R.id.iv_head_photo);
            tvNickRole = findViewById(R.id.tv_nickname_role);
            tvStationName = findViewById(R.id.tv_station_name);
            tvMsgType = findViewById(R.id.tv_msg_type);
            mCancelView = findViewById(R.id.tv_message_cancel);
            mLineView = findViewById(R.id.v_message_line);
            mConfirmView = findViewById(R.id.tv_message_confirm);
            mCancelView.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);
        }

        /**
         * Maps a non-text message type to a bracketed label. Text and any type not listed fall
         * back to the unknown-type label. Custom messages get the merged-forward label only when
         * their attachment is a MultiRetweetAttachment; otherwise, including when there is no
         * attachment, they get the generic custom label.
         */
        private String getMsgType(IMMessage message) {
            MsgTypeEnum msgType = message.getMsgType();
            String type = "[未知类型消息]";
            if (msgType == MsgTypeEnum.audio) {
                type = "[语音]";
            } else if (msgType == MsgTypeEnum.file) {
                type = "[文件]";
            } else if (msgType == MsgTypeEnum.avchat) {
                type = "[音视频通话]";
            } else if (msgType == MsgTypeEnum.custom) {
                if (message.getAttachment() != null) {
                    if (message.getAttachment() instanceof MultiRetweetAttachment) {
                        type = "【合并转发】聊天记录";
                    } else {
                        type = "[自定义消息]";
                    }
                } else {
                    type = "[自定义消息]";
                }
            } else if (msgType == MsgTypeEnum.image) {
                type = "[图片]";
            } else if (msgType == MsgTypeEnum.location) {
                type = "[位置]";
            } else if (msgType == MsgTypeEnum.notification) {
                type = "[通知消息]";
            } else if (msgType == MsgTypeEnum.robot) {
                type = "[机器人消息]";
            } else if (msgType == MsgTypeEnum.tip) {
                type = "[提醒消息]";
            } else if (msgType == MsgTypeEnum.video) {
                type = "[视频]";
            }
            return type;
        }

        /**
         * Turns off cancelling by an outside tap right before the base create() builds the dialog.
         */
        @Override
        public BaseDialog create() {
            // 点击空白是否可以取消
            setCanceledOnTouchOutside(false);
            return super.create();
        }

        @Override
        public void onClick(View v) {
            // Dismiss runs before the callback. Clicks on any view other than the two buttons
            // reach no listener method.
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener != null) {
                if (v == mConfirmView) {
                    mListener.onConfirm(getDialog());
                } else if (v == mCancelView) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        /**
         * 设置点击按钮后是否自动关闭对话框
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        /**
         * Needs non-null info and message. Only P2P and Team sessions fill the header; for other
         * session types only the preview is set.
         */
        public Builder setData(RecentContact info, IMMessage message) {

            if (info.getSessionType() == SessionTypeEnum.P2P) {
                NimUserInfo nimUserInfo = NimUIKit.getUserInfoProvider()
                        .getUserInfo(info.getContactId());
                // With no user info or no avatar, a 32-character contact id still gets a buddy
                // avatar load sized to the view's width, and any other id gets the fixed customer
                // icon.
                if (nimUserInfo == null
                        || TextUtils.isEmpty(nimUserInfo.getAvatar())) {
                    if (info.getContactId() != null && info.getContactId().length() == 32) {
                        mHeadView.loadBuddyAvatar(info.getContactId(),
                                ViewParamsUtils.getWidthDp(mHeadView));
                    } else {
                        mHeadView.setImageResource(R.drawable.icon_customer_khgj);
                    }
                } else {
                    // Even when an avatar exists, the KHGJ channel uses the fixed icon for a
                    // contact id that is null or not 32 characters long, is not a robot per
                    // CommonUtil.isYTRobot, and does not start with 99999. Every other case loads
                    // the avatar URL.
                    if (YtoNimCache.getChannel().equals("KHGJ")
                            && ((info.getContactId() == null
                            || info.getContactId().length() != 32)
                            && (!CommonUtil.isYTRobot(info.getContactId())
                            && (info.getContactId() == null
                            || !info.getContactId().startsWith("99999"))))) {
                        mHeadView.setImageResource(R.drawable.icon_customer_khgj);
                    } else {
                        mHeadView.loadAvatar(nimUserInfo.getAvatar());
                    }
                }

                // The subtitle prefers the stationName extension and falls back to the mobile
                // number. The title is the name, with "-role" appended when a role extension
                // exists. Without user info, both text views keep their previous text.
                if (nimUserInfo != null) {
                    if (nimUserInfo.getExtensionMap() != null) {
                        Object stationName = nimUserInfo.getExtensionMap().get("stationName");
                        Object role = nimUserInfo.getExtensionMap().get("role");
                        if (stationName != null) {
                            tvStationName.setText(((String) stationName));
                        } else {
                            tvStationName.setText(nimUserInfo.getMobile());
                        }

                        if (role != null) {
                            tvNickRole.setText(nimUserInfo.getName() + "-" + (String) role);
                        } else {
                            tvNickRole.setText(nimUserInfo.getName());
                        }
                    } else {
                        tvNickRole.setText(nimUserInfo.getName());
                        tvStationName.setText(nimUserInfo.getMobile());
                    }
                }


            } else if (info.getSessionType() == SessionTypeEnum.Team) {
                Team team = NimUIKit.getTeamProvider().getTeamById(info.getContactId());

                // The icon load runs even when the lookup returns null. Name and member count are
                // shown only for a found team; for example, 12 members shows "12人".
                mHeadView.loadTeamIconByTeam(team);

                if (team != null) {
                    tvNickRole.setText(team.getName());
                    tvStationName.setText(team.getMemberCount() + "人");
                }
            }
            if (message.getMsgType() == MsgTypeEnum.text) {
                tvMsgType.setText(message.getContent());
            } else {
                tvMsgType.setText(getMsgType(message));
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Fills the recipient grid instead of the single header, which it leaves untouched, and
         * sets the same preview as setData.
         */
        public Builder setMultipleData(List<Object> objects, IMMessage message) {
            if (adapter != null) {
                adapter.setList(objects);
            }

            if (message.getMsgType() == MsgTypeEnum.text) {
                tvMsgType.setText(message.getContent());
            } else {
                tvMsgType.setText(getMsgType(message));
            }
            return this;
        }
    }

    /**
     * Each callback receives the dialog that getDialog() returns at the moment of the click.
     */
    public interface OnListener {
        void onConfirm(BaseDialog dialog);
        void onCancel(BaseDialog dialog);
    }
}
