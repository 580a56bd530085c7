/*
 * Manages the reply preview strip shown above the message input when the user replies to a
 * message. The first call to show inflates a shared layout into the message list container. After
 * that, each call picks one of four panels (text, image or video thumbnail, audio bubble, file
 * row) from the message type, fills it and hides the rest. show and hide both report the strip's
 * visibility to container.proxy, and hide also sends null to onReplyMessage. The last message
 * passed to show is kept in msg for onclikInfo.
 */
package com.netease.nim.uikit.business.session.module.list;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.extension.attachment.ReplyAttachment;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.util.FileIcons;
import com.netease.nim.uikit.business.util.ReplyUtils;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.ui.widget.ControlClickSpanTextView;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.util.TeamUtil;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ReplyTipLayout {

    private Container container;
    private View view;
    private Context context;
    /**
     * Stays null until init runs. show uses that null check to inflate lazily, and hide and
     * isReplyLayoutVisibility check it before touching the view.
     */
    private RelativeLayout rl_reply_tip;
    private RelativeLayout rl_text;
    private RelativeLayout rl_pic;
    private RelativeLayout rl_file;
    private LinearLayout ll_audio;
    private TextView tv_name_text;
    private ControlClickSpanTextView tv_msg_reply;
    private TextView tv_name_pic;
    private MsgThumbImageView thumbnail_pic;
    private LinearLayout message_item_video_play;
    private TextView tv_name_file;
    private ImageView fileIcon;
    private TextView fileNameLabel;
    private TextView fileStatusLabel;
    private ProgressBar progressBar;
    private TextView durationLabel;
    private View containerViewAudio;
    private View unreadIndicator;//未读标记
    private ImageView animationView;
    private LinearLayout ll_clear;
    private TextView tv_name_audio;
    /**
     * The message from the most recent show call; it stays null until show has run once.
     */
    private IMMessage msg;
    private MessageListPanelEx messageListPanelEx;

    /**
     * Only stores references; no view is looked up or inflated until the first show.
     */
    public ReplyTipLayout(Context context, View view, Container container, MessageListPanelEx messageListPanelEx) {
        this.context = context;
        this.view = view;
        this.container = container;
        this.messageListPanelEx = messageListPanelEx;
    }

    private void init() {
        ViewGroup parent = (ViewGroup) view.findViewById(R.id.message_activity_list_view_container);

        // Inflating with a parent attaches the new layout to that container, which is why
        // parent.findViewById can find rl_reply_tip on the next line.
        View.inflate(context, R.layout.nim_reply_tip_layout, parent);

        rl_reply_tip = (RelativeLayout) parent.findViewById(R.id.rl_reply_tip);
        rl_text = (RelativeLayout) rl_reply_tip.findViewById(R.id.rl_text);
        tv_name_text = (TextView) rl_reply_tip.findViewById(R.id.tv_name_text);
        tv_msg_reply = (ControlClickSpanTextView) rl_reply_tip.findViewById(R.id.tv_msg_reply);
        // setMaxWidth takes pixels, so this raises the name label's cap to 10000 px; the reply
        // text below is also limited to three lines.
        tv_name_text.setMaxWidth(10000);
        tv_msg_reply.setMaxLines(3);
        tv_msg_reply.setMaxWidth(10000);

        rl_pic = (RelativeLayout) rl_reply_tip.findViewById(R.id.rl_pic);
        tv_name_pic = (TextView) rl_reply_tip.findViewById(R.id.tv_name_pic);
        thumbnail_pic = (MsgThumbImageView) rl_reply_tip.findViewById(R.id.message_item_thumb_thumbnail);
        message_item_video_play = (LinearLayout) rl_reply_tip.findViewById(R.id.message_item_video_play);
        tv_name_pic.setMaxWidth(10000);
        // Keeps thumbnails between 50 dp and 100 dp tall, converted to pixels through
        // ScreenUtil.dip2px.
        thumbnail_pic.setMaxHeight(ScreenUtil.dip2px(100));
        thumbnail_pic.setMinimumHeight(ScreenUtil.dip2px(50));

        rl_file = (RelativeLayout) rl_reply_tip.findViewById(R.id.rl_file);
        tv_name_file = (TextView) rl_reply_tip.findViewById(R.id.tv_name_file);
        fileIcon = (ImageView) rl_reply_tip.findViewById(R.id.message_item_file_icon_image);
        fileNameLabel = (TextView) rl_reply_tip.findViewById(R.id.message_item_file_name_label);
        fileStatusLabel = (TextView) rl_reply_tip.findViewById(R.id.message_item_file_status_label);
        progressBar = (ProgressBar) rl_reply_tip.findViewById(R.id.message_item_file_transfer_progress_bar);
        fileNameLabel.setMaxWidth(10000);

        ll_audio = (LinearLayout) rl_reply_tip.findViewById(R.id.ll_audio);
        tv_name_audio = (TextView) rl_reply_tip.findViewById(R.id.tv_name_audio);
        durationLabel = (TextView) rl_reply_tip.findViewById(R.id.message_item_audio_duration);
        containerViewAudio = rl_reply_tip.findViewById(R.id.message_item_audio_container);
        unreadIndicator = rl_reply_tip.findViewById(R.id.message_item_audio_unread_indicator);
        animationView = (ImageView) rl_reply_tip.findViewById(R.id.message_item_audio_playing_animation);
        // Clears the audio animation background after inflation; layoutByDirection later sets a
        // left or right drawable for each audio message.
        animationView.setBackgroundResource(0);

        ll_clear = (LinearLayout) rl_reply_tip.findViewById(R.id.ll_clear);
        // The four content panels get empty listeners, so taps on them are handled and do nothing;
        // only ll_clear acts, closing the strip through hide.
        rl_text.setOnClickListener(v -> {
        });
        rl_pic.setOnClickListener(v -> {
        });
        rl_file.setOnClickListener(v -> {
        });
        ll_audio.setOnClickListener(v -> {
        });
        ll_clear.setOnClickListener(v -> {
            hide();
        });

    }

    /**
     * Styles the audio bubble for incoming (In) or outgoing messages: icon and duration alignment,
     * bubble background from the UI kit options, asymmetric padding and text colour. It then sizes
     * the bubble from the clip length.
     */
    private void layoutByDirection(IMMessage message) {
        // layout parameters
        boolean isReceivedMsg = message.getDirect() == MsgDirectionEnum.In;

        if (isReceivedMsg) {
            ReplyUtils.setGravity(animationView, Gravity.CENTER_VERTICAL | Gravity.LEFT);
            ReplyUtils.setGravity(durationLabel, Gravity.CENTER_VERTICAL | Gravity.RIGHT);

            containerViewAudio.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            containerViewAudio.setPadding(ScreenUtil.dip2px(15f), ScreenUtil.dip2px(8f), ScreenUtil.dip2px(10f), ScreenUtil.dip2px(8f));
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left_3);
            durationLabel.setTextColor(Color.BLACK);
        } else {
            ReplyUtils.setGravity(animationView, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            ReplyUtils.setGravity(durationLabel, Gravity.CENTER_VERTICAL | Gravity.LEFT);

            // The unread dot is hidden only for outgoing messages; the incoming branch leaves its
            // visibility as the layout or an earlier call set it.
            unreadIndicator.setVisibility(View.GONE);
            containerViewAudio.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            containerViewAudio.setPadding(ScreenUtil.dip2px(10f), ScreenUtil.dip2px(8f), ScreenUtil.dip2px(15f), ScreenUtil.dip2px(8f));
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right_3);
            durationLabel.setTextColor(Color.WHITE);
        }

        // audio duration
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        // The cast to AudioAttachment assumes an audio message; show calls this method only from
        // its audio branch.
        if (attachment != null) {
            // audio length
            long duration = attachment.getDuration();

            // ReplyUtils derives the bubble width from the duration, so longer clips get wider
            // bubbles.
            ReplyUtils.setAudioBubbleWidth(duration, containerViewAudio);

            long seconds = TimeUtil.getSecondsByMilliseconds(duration);
            // A non-negative count is shown with a trailing double quote, for example 12 becomes
            // 12"; a negative count clears the label.
            if (seconds >= 0) {
                durationLabel.setText(seconds + "\"");
            } else {
                durationLabel.setText("");
            }
        }

    }

    /**
     * Sets double loading on the list panel, then reloads it around msg, which is the message from
     * the last show call. Any exception is printed and swallowed.
     */
    private void onclikInfo() {
        try {
            messageListPanelEx.setDoubleLoad(true);
            messageListPanelEx.reload(container, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Can run before init: the view step is skipped when rl_reply_tip is null, but the proxy is
     * still told that there is no reply target and that the strip is hidden.
     */
    public void hide() {
        if (rl_reply_tip != null) {
            rl_reply_tip.setVisibility(View.GONE);
        }
        container.proxy.onReplyMessage(null);
        container.proxy.onReplyTipVisibility(false);
    }

    /**
     * Returns false before the first show, because rl_reply_tip is still null then.
     */
    public boolean isReplyLayoutVisibility() {
        return rl_reply_tip != null && rl_reply_tip.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the strip first and notifies the proxy, then fills the panel that matches the message
     * type. Because the same views are reused on every call, each branch sets the visibility of
     * all panels and of the video play overlay, so a panel from an earlier message does not stay
     * visible.
     */
    public void show(IMMessage message) {
        // Inflates on first use only; later calls reuse the same views.
        if (rl_reply_tip == null) {
            init();
        }

        try {
            rl_reply_tip.setVisibility(View.VISIBLE);
            container.proxy.onReplyTipVisibility(true);
            // The sender name shown as a prefix comes from TeamUtil.getReplyName; each branch adds
            // a full-width colon after it.
            String targetName = TeamUtil.getReplyName(message);
            MsgTypeEnum tagType = message.getMsgType();
            // 文本消息
            if (tagType == MsgTypeEnum.text) {
                rl_text.setVisibility(View.VISIBLE);
                rl_pic.setVisibility(View.GONE);
                message_item_video_play.setVisibility(View.GONE);
                rl_file.setVisibility(View.GONE);
                ll_audio.setVisibility(View.GONE);
                tv_name_text.setText(targetName + "：");
                MoonUtil.identifyFaceExpression(context, tv_msg_reply, message.getContent(), ImageSpan.ALIGN_BOTTOM);
            } else if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null && message.getAttachment() instanceof ReplyAttachment) {
                // A custom message is shown as text only when its attachment is a ReplyAttachment,
                // using that attachment's getMsgContent. Any other custom attachment falls through
                // to the final else branch.
                rl_text.setVisibility(View.VISIBLE);
                rl_pic.setVisibility(View.GONE);
                message_item_video_play.setVisibility(View.GONE);
                rl_file.setVisibility(View.GONE);
                ll_audio.setVisibility(View.GONE);
                tv_name_text.setText(targetName + "：");
                MoonUtil.identifyFaceExpression(context, tv_msg_reply, ((ReplyAttachment) message.getAttachment()).getMsgContent(), ImageSpan.ALIGN_BOTTOM);
            }
            // 图片消息
            else if (tagType == MsgTypeEnum.image) {
                rl_text.setVisibility(View.GONE);
                rl_pic.setVisibility(View.VISIBLE);
                message_item_video_play.setVisibility(View.GONE);
                rl_file.setVisibility(View.GONE);
                ll_audio.setVisibility(View.GONE);
                tv_name_pic.setText(targetName + "：");

                // ReplyUtils computes a thumbnail size for the message, and the preview uses half
                // of it; for example, 240×180 becomes 120×90, and integer division turns an odd
                // 101 into 50.
                ImageUtil.ImageSize imageSize = ReplyUtils.setImageSize(thumbnail_pic, message);
                ReplyUtils.setLayoutParams(imageSize.width / 2, imageSize.height / 2, thumbnail_pic);
                ImageAttachment attachment = (ImageAttachment) message.getAttachment();
                if (attachment != null) {
                    // Images load only from the attachment URL; there is no local path check like
                    // the one in the video branch.
                    Glide.with(context).load(attachment.getUrl()).into(thumbnail_pic);
                }
            }
            // 视频消息
            else if (tagType == MsgTypeEnum.video) {
                rl_text.setVisibility(View.GONE);
                rl_pic.setVisibility(View.VISIBLE);
                message_item_video_play.setVisibility(View.VISIBLE);
                rl_file.setVisibility(View.GONE);
                ll_audio.setVisibility(View.GONE);
                tv_name_pic.setText(targetName + "：");

                ImageUtil.ImageSize imageSize = ReplyUtils.setImageSize(thumbnail_pic, message);
                ReplyUtils.setLayoutParams(imageSize.width / 2, imageSize.height / 2, thumbnail_pic);

                VideoAttachment attachment = (VideoAttachment) message.getAttachment();
                if (attachment != null) {
                    // The thumbnail source is picked in order: local thumb path, then remote thumb
                    // URL, then frame 0 of the video URL itself, centre-cropped.
                    String path = attachment.getThumbPath();
                    String url = attachment.getThumbUrl();

                    if (!TextUtils.isEmpty(path)) {
                        Glide.with(thumbnail_pic.getContext()).load(path).into(thumbnail_pic);
                    } else {
                        if (!TextUtils.isEmpty(url)) {
                            Glide.with(thumbnail_pic.getContext()).load(url).into(thumbnail_pic);
                        } else {
                            // no thumbnail: use the first frame of the video
                            Glide.with(thumbnail_pic.getContext()).load(attachment.getUrl()).apply(new RequestOptions().frame(0).centerCrop()).into(thumbnail_pic);
                        }
                    }
                }
            }
            // 语音消息
            else if (tagType == MsgTypeEnum.audio) {
                rl_text.setVisibility(View.GONE);
                rl_pic.setVisibility(View.GONE);
                message_item_video_play.setVisibility(View.GONE);
                rl_file.setVisibility(View.GONE);
                ll_audio.setVisibility(View.VISIBLE);
                tv_name_audio.setText(targetName + "：");
                // The audio panel is styled entirely by layoutByDirection, which also sets the
                // duration text.
                layoutByDirection(message);
            }
            // 文件消息
            else if (tagType == MsgTypeEnum.file) {
                rl_text.setVisibility(View.GONE);
                rl_pic.setVisibility(View.GONE);
                message_item_video_play.setVisibility(View.GONE);
                rl_file.setVisibility(View.VISIBLE);
                ll_audio.setVisibility(View.GONE);
                tv_name_file.setText(targetName + "：");
                FileAttachment attachment = (FileAttachment) message.getAttachment();
                if (attachment != null) {
                    // The icon is chosen from the display name. The status label is shown and the
                    // progress bar is hidden, since the preview never displays a transfer.
                    fileIcon.setImageResource(FileIcons.smallIcon(attachment.getDisplayName()));
                    fileNameLabel.setText(attachment.getDisplayName());
                    fileStatusLabel.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);

                    ReplyUtils.updateFileStatusLabelTipLayout(context, attachment, fileStatusLabel);
                }
            } else {
                // Any other type hides every panel, so the strip is visible but shows neither
                // content nor sender name.
                rl_text.setVisibility(View.GONE);
                rl_pic.setVisibility(View.GONE);
                message_item_video_play.setVisibility(View.GONE);
                rl_file.setVisibility(View.GONE);
                ll_audio.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set after the try block, so the message is remembered even when filling the panels
        // failed.
        msg = message;
    }

}
