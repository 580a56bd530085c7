/*
 * Renders a chat row for a reply message: a quote of an earlier message (text, image, video, audio
 * or file), the user's own reply text, and an optional grid of reply images. inflateContentView
 * looks up every widget once. bindContentView then reads the quote type from the reply content,
 * shows only that type's container, and wires click handlers. Those handlers build temporary
 * IMMessage objects from the quoted URL to open a picture viewer or video player, play audio, or
 * broadcast a file download. Audio state is shared through msgAudio, audioControl and
 * onPlayListener, and the listener only updates this holder while the duration label's tag still
 * equals the bound message's uuid. Any exception during binding is caught and printed, so the row
 * keeps whatever it had already set.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.ShowPicActivityNim;
import com.netease.nim.uikit.business.session.activity.WatchVideoActivity;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.extension.attachment.ReplyAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.ReplyContent;
import com.netease.nim.uikit.business.util.FileIcons;
import com.netease.nim.uikit.business.util.ReplyUtils;
import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.widget.ControlClickSpanTextView;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

public class ReplyViewHolderCustom extends MsgViewHolderBase {

    /**
     * Outer container; bindContentView paints it white for received messages and transparent for
     * sent ones.
     */
    private LinearLayout ll_reply_custom;
    /**
     * One of five quote containers (rl_text, rl_pic, message_item_video_play, rl_file, ll_audio).
     * Every branch of bindContentView sets all five visibilities, so a recycled holder never keeps
     * a previous type's container visible.
     */
    private RelativeLayout rl_text;
    /**
     * Divider whose color marks direction: grey when received, blue when sent.
     */
    private View v_line_1;
    private TextView tv_name_text;
    private ControlClickSpanTextView tv_msg; //自己回复的内容
    private ControlClickSpanTextView tv_msg_reply; //原消息的内容


    /**
     * Shared by image and video quotes; only the video branch also shows message_item_video_play
     * over the thumbnail.
     */
    private RelativeLayout rl_pic;
    private TextView tv_name_pic;
    private MsgThumbImageView thumbnail_pic; //原消息的图片

    /**
     * Play overlay, visible only for video quotes.
     */
    private LinearLayout message_item_video_play;

    private RelativeLayout rl_file;
    private TextView tv_name_file;

    /**
     * File widgets. fileStatusLabel and progressBar are looked up on view directly rather than
     * through findViewById.
     */
    private ImageView fileIcon;
    private TextView fileNameLabel;
    private TextView fileStatusLabel;
    private ProgressBar progressBar;

    private LinearLayout ll_audio;
    private TextView tv_name_audio;

    // 图片相关控件
    private ImageView view_img1;
    /**
     * view_img1 shows a reply with exactly one image; view_img_mul receives inflated rows of up to
     * three images when there are more.
     */
    private LinearLayout view_img_mul;

    // 语音信息相关控件
    private TextView durationLabel;
    /**
     * Hidden for sent messages in layoutByDirection, and on click when the synthetic audio message
     * is not yet read.
     */
    private View unreadIndicator;
    /**
     * Audio bubble; ReplyUtils sets its width from the quoted duration.
     */
    private View containerView;
    private ImageView animationView;// 播放动画
    /**
     * Shared controller from MessageAudioControl.getInstance, so playback state outlives a single
     * holder.
     */
    private MessageAudioControl audioControl;// 播放语音控制
    /**
     * Reused across binds while the quoted URL is unchanged, so isMessagePlaying can still match
     * the item being played after the row is rebound.
     */
    private IMMessage msgAudio;// 当前播放语音的message。

    public ReplyViewHolderCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    /**
     * Clears the animation background so no frames are drawn until layoutByDirection assigns the
     * animation list for the message's direction.
     */
    private void inflateReplyAudio() {
        durationLabel = (TextView) findViewById(R.id.message_item_audio_duration);
        containerView = findViewById(R.id.message_item_audio_container);
        unreadIndicator = findViewById(R.id.message_item_audio_unread_indicator);

        animationView = (ImageView) findViewById(R.id.message_item_audio_playing_animation);
        animationView.setBackgroundResource(0);
        // 语音播放相关接口
        audioControl = MessageAudioControl.getInstance(context);
    }

    /**
     * Sizes the bubble from the duration and tags durationLabel with the bound message's uuid;
     * isTheSame compares listener callbacks against that tag. Reads msgAudio and the animation
     * background, so it must run after getMsgAudio and layoutByDirection.
     */
    private void controlPlaying(ReplyContent replyContent) {
        long duration = replyContent.getDur();// 读取音频长度
        ReplyUtils.setAudioBubbleWidth(duration, containerView);
        durationLabel.setTag(message.getUuid());

        // 设置播放 监听
        if (isMessagePlaying(audioControl, msgAudio)) {
            // This item is already playing, for example after scrolling back to the row: reattach
            // this holder's listener and resume the animation.
            audioControl.changeAudioControlListener(onPlayListener);
            play();
        } else {
            // 正常状态
            if (audioControl.getAudioControlListener() != null && audioControl.getAudioControlListener().equals(onPlayListener)) {
                // Only a listener that equals this holder's own is cleared, so playback driven by
                // another row keeps its listener.
                audioControl.changeAudioControlListener(null);
            }

            // Idle state: the label shows the full duration and the animation is stopped.
            updateTime(duration);
            stop();
        }
    }

    /**
     * Callbacks from the shared controller. Each returns early unless durationLabel's tag still
     * equals this message's uuid, because holders are recycled and the tag changes on every
     * rebind.
     */
    private BaseAudioControl.AudioControlListener onPlayListener = new BaseAudioControl.AudioControlListener() {

        @Override
        public void onAudioControllerReady(Playable playable) {
            if (!isTheSame(message.getUuid())) {
                return;
            }

            play();
        }

        @Override
        public void updatePlayingProgress(Playable playable, long curPosition) {
            if (!isTheSame(message.getUuid())) {
                return;
            }

            // Progress reported past the playable's duration is ignored, so the label never
            // exceeds the total length.
            if (curPosition > playable.getDuration()) {
                return;
            }

            updateTime(curPosition);
        }

        @Override
        public void onEndPlay(Playable playable) {
            if (!isTheSame(message.getUuid())) {
                return;
            }

            // At the end the label goes back to the full duration, and stop() also swaps in the
            // direction's end drawable.
            updateTime(playable.getDuration());
            stop();
        }
    };

    /**
     * True only when uuid is non-empty and equals the tag's string form. A holder rebound to a
     * different message carries a different tag, so callbacks from the earlier playback are
     * dropped.
     */
    private boolean isTheSame(String uuid) {
        Object duration = durationLabel.getTag();
        String durationUuid = duration.toString();
        return !TextUtils.isEmpty(uuid) && uuid.equals(durationUuid);
    }

    /**
     * Converts milliseconds to seconds through TimeUtil and appends a double-quote mark; if
     * TimeUtil returns 5, the label reads 5". A negative result clears the label.
     */
    private void updateTime(long millisecond) {
        long seconds = TimeUtil.getSecondsByMilliseconds(millisecond);

        if (seconds >= 0) {
            durationLabel.setText(String.valueOf(seconds) + "\"");
        } else {
            durationLabel.setText("");
        }
    }

    /**
     * Acts only when the current background is an AnimationDrawable; with any other background it
     * does nothing.
     */
    private void play() {
        if (animationView.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) animationView.getBackground();
            animation.start();
        }
    }

    /**
     * After stopping, endPlayAnim replaces the background, so a later play needs initPlayAnim or
     * layoutByDirection to set the animation list again.
     */
    private void stop() {
        if (animationView.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) animationView.getBackground();
            animation.stop();
            endPlayAnim();
        }
    }

    /**
     * 生成语音消息
     */
    private void getMsgAudio(ReplyContent replyContent) {
        // Rebuilds the synthetic audio message only when none exists or the cached attachment's
        // URL differs from the quoted URL. Keeping the same object lets isMessagePlaying match it
        // across rebinds. The cast holds because this method is the only place that assigns
        // msgAudio, always with an AudioAttachment.
        if (msgAudio == null || !TextUtils.equals(((AudioAttachment) msgAudio.getAttachment()).getUrl(), replyContent.getUrl())) {
            CustomMessageConfig config = new CustomMessageConfig();
            //  创建语音消息
            AudioAttachment audioAttachment = new AudioAttachment();
            audioAttachment.setUrl(replyContent.getUrl());
            audioAttachment.setExtension(replyContent.getExt());
            audioAttachment.setDuration(replyContent.getDur());
            audioAttachment.setSize(replyContent.getFileLength());
            // The message takes the current session id, session type and content, plus the quoted
            // audio's url, extension, duration and size. It is handed to the audio controller and
            // download service, not sent.
            msgAudio = MessageBuilder.createCustomMessage(message.getSessionId(), message.getSessionType(), message.getContent(), audioAttachment, config);

        }
    }


    /**
     * 根据消息方向（接收/发送）设置语音气泡布局
     */
    private void layoutByDirection() {
        // Received bubbles put the animation left and the time right, use the left background with
        // 15dp left padding and black text. Sent bubbles mirror this with 15dp right padding, hide
        // the unread dot and use white text.
        if (isReceivedMessage()) {
            // 气泡样式
            setGravity(animationView, Gravity.LEFT | Gravity.CENTER_VERTICAL);
            setGravity(durationLabel, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            containerView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));

            // 动画帧
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left);

            // 时间颜色
            durationLabel.setTextColor(Color.BLACK);
        } else {
            // 气泡样式
            setGravity(animationView, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            setGravity(durationLabel, Gravity.LEFT | Gravity.CENTER_VERTICAL);
            unreadIndicator.setVisibility(View.GONE);
            containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            containerView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));

            // 动画帧
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right);

            // 时间颜色
            durationLabel.setTextColor(Color.WHITE);
        }
    }

    /**
     * Restores the direction's animation list before playback, replacing the end drawable that
     * stop() left in place.
     */
    private void initPlayAnim() {

        if (isReceivedMessage()) {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left);
        } else {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right);
        }
    }

    /**
     * Sets the direction's end drawable; called by stop() once the animation has halted.
     */
    private void endPlayAnim() {
        if (isReceivedMessage()) {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left_3);
        } else {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right_3);
        }
    }

    /**
     * False when the controller has no playing audio; otherwise delegates to the playing item's
     * isTheSame check against the given message.
     */
    public boolean isMessagePlaying(MessageAudioControl audioControl, IMMessage message) {
        return audioControl.getPlayingAudio() != null && audioControl.getPlayingAudio().isTheSame(message);
    }

    @Override
    public int getContentResId() {
        // Layout holding all quote containers plus the reply text and image areas.
        return R.layout.nim_reply_item_custom;
    }

    @Override
    public void inflateContentView() {
        // Caches the widgets for every quote type, because the same holder may later be bound to a
        // message of any type.
        ll_reply_custom = (LinearLayout) findViewById(R.id.ll_reply_custom);

        v_line_1 = findViewById(R.id.v_line_1);

        rl_text = (RelativeLayout) findViewById(R.id.rl_text);
        tv_name_text = (TextView) findViewById(R.id.tv_name_text);
        tv_msg = (ControlClickSpanTextView) findViewById(R.id.tv_msg);
        tv_msg_reply = (ControlClickSpanTextView) findViewById(R.id.tv_msg_reply);

        rl_pic = (RelativeLayout) findViewById(R.id.rl_pic);
        tv_name_pic = (TextView) findViewById(R.id.tv_name_pic);
        thumbnail_pic = (MsgThumbImageView) findViewById(R.id.message_item_thumb_thumbnail);

        message_item_video_play = (LinearLayout) findViewById(R.id.message_item_video_play);

        rl_file = (RelativeLayout) findViewById(R.id.rl_file);
        tv_name_file = (TextView) findViewById(R.id.tv_name_file);
        fileIcon = (ImageView) findViewById(R.id.message_item_file_icon_image);
        fileNameLabel = (TextView) findViewById(R.id.message_item_file_name_label);
        fileStatusLabel = (TextView) view.findViewById(R.id.message_item_file_status_label);
        progressBar = (ProgressBar) view.findViewById(R.id.message_item_file_transfer_progress_bar);

        ll_audio = (LinearLayout) findViewById(R.id.ll_audio);
        tv_name_audio = (TextView) findViewById(R.id.tv_name_audio);
        // 语音
        inflateReplyAudio();

        view_img1 = (ImageView) findViewById(R.id.view_img1);
        view_img_mul = (LinearLayout) findViewById(R.id.view_img_mul);
    }


    @Override
    public void bindContentView() {
        try {

            // Only ReplyAttachment attachments are rendered. Without one, or without reply
            // content, the method returns before touching any view.
            ReplyAttachment replyAttachment = null;
            if (message.getAttachment() instanceof ReplyAttachment) {
                replyAttachment = (ReplyAttachment) message.getAttachment();
            }

            if (replyAttachment == null) return;
            ReplyContent replyContent = replyAttachment.getReplyContent();
            if (replyContent == null) return;

            // A null or empty type is mapped to "" and falls through to default, which hides all
            // five quote containers.
            switch (TextUtils.isEmpty(replyContent.getType()) ? "" : replyContent.getType()) {
                case "text": // 文本
                    rl_text.setVisibility(View.VISIBLE);
                    rl_pic.setVisibility(View.GONE);
                    message_item_video_play.setVisibility(View.GONE);
                    rl_file.setVisibility(View.GONE);
                    ll_audio.setVisibility(View.GONE);

                    // Prefixes the quote with the original sender's nickname and a full-width
                    // colon. The same pattern is used in every branch.
                    tv_name_text.setText(replyContent.getFromNick() + "：");
                    // MoonUtil turns emoji codes into bottom-aligned image spans, and
                    // LinkMovementMethod makes links in the quoted text clickable.
                    MoonUtil.identifyFaceExpression(context, tv_msg_reply, replyContent.getText(), ImageSpan.ALIGN_BOTTOM);
                    tv_msg_reply.setMovementMethod(LinkMovementMethod.getInstance());
                    tv_msg_reply.setOnLongClickListener(longClickListener);
                    break;

                case "image": // 图片
                    rl_text.setVisibility(View.GONE);
                    rl_pic.setVisibility(View.VISIBLE);
                    message_item_video_play.setVisibility(View.GONE);
                    rl_file.setVisibility(View.GONE);
                    ll_audio.setVisibility(View.GONE);

                    tv_name_pic.setText(replyContent.getFromNick() + "：");
                    // ReplyUtils sizes the thumbnail from the current message before Glide loads
                    // the quoted image URL into it.
                    ReplyUtils.setImageSize(thumbnail_pic, message);
                    Glide.with(context).load(replyContent.getUrl()).into(thumbnail_pic);
                    thumbnail_pic.setOnClickListener(v -> {
                        Intent intent = new Intent(context, ShowPicActivityNim.class);
                        // The viewer gets a one-element URL array holding only the quoted image,
                        // with the button flag set.
                        String[] imgUrlArr = new String[]{replyContent.getUrl()};
                        intent.putExtra("imgUrlArr", imgUrlArr);
                        intent.putExtra("isShowBtn", true);
                        context.startActivity(intent);
                    });
                    thumbnail_pic.setOnLongClickListener(longClickListener);
                    break;

                case "video": // 视频
                    rl_text.setVisibility(View.GONE);
                    rl_pic.setVisibility(View.VISIBLE);
                    message_item_video_play.setVisibility(View.VISIBLE);
                    rl_file.setVisibility(View.GONE);
                    ll_audio.setVisibility(View.GONE);

                    tv_name_pic.setText(replyContent.getFromNick() + "：");
                    ReplyUtils.setImageSize(thumbnail_pic, message);
                    // Uses the thumbnail URL when it is valid; otherwise Glide decodes frame 0 of
                    // the video URL itself, center-cropped.
                    final String thumbUrl = replyContent.getThumbUrl();
                    if (StringUtil.isStringValid(thumbUrl)) {
                        Glide.with(context).load(thumbUrl).into(thumbnail_pic);
                    } else {
                        Glide.with(thumbnail_pic.getContext()).load(replyContent.getUrl()).apply(new RequestOptions().frame(0).centerCrop()).into(thumbnail_pic);
                    }
                    // Each tap builds a throwaway message with a VideoAttachment carrying the
                    // quoted url and extension, and hands it to WatchVideoActivity.
                    thumbnail_pic.setOnClickListener(v -> {
                        CustomMessageConfig config = new CustomMessageConfig();
                        FileAttachment videoAttachment = new VideoAttachment();
                        videoAttachment.setUrl(replyContent.getUrl());
                        videoAttachment.setExtension(replyContent.getExt());
                        IMMessage msgVideo = MessageBuilder.createCustomMessage(message.getSessionId(), message.getSessionType(), message.getContent(), videoAttachment, config);
                        WatchVideoActivity.start(context, msgVideo, false);

                    });
                    thumbnail_pic.setOnLongClickListener(longClickListener);

                    break;

                case "audio": // 语音
                    rl_text.setVisibility(View.GONE);
                    rl_pic.setVisibility(View.GONE);
                    message_item_video_play.setVisibility(View.GONE);
                    rl_file.setVisibility(View.GONE);
                    ll_audio.setVisibility(View.VISIBLE);

                    tv_name_audio.setText(replyContent.getFromNick() + "：");
                    // 消息转换为语音信息
                    getMsgAudio(replyContent);

                    // Order matters: getMsgAudio has already set msgAudio, and layoutByDirection
                    // installs the animation list that controlPlaying then starts or stops.
                    layoutByDirection();

                    controlPlaying(replyContent);

                    ll_audio.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // For incoming audio that is not yet transferred, a download is
                            // requested only when the status is fail or def. A transfer already
                            // under way just returns.
                            if (audioControl != null) {
                                // incoming audio whose attachment is not yet transferred
                                if (msgAudio.getDirect() == MsgDirectionEnum.In && msgAudio.getAttachStatus() != AttachStatusEnum.transferred) {
                                    // download from server
                                    if (msgAudio.getAttachStatus() == AttachStatusEnum.fail || msgAudio.getAttachStatus() == AttachStatusEnum.def) {

                                        NIMClient.getService(MsgService.class).downloadAttachment(msgAudio, false);
                                    }
                                    // Returns even after requesting a download, so playback needs
                                    // another tap once the attachment is transferred.
                                    return;
                                }
                                // if it's unread ,set to read
                                if (msgAudio.getStatus() != MsgStatusEnum.read) {
                                    // Only the dot is hidden here; the message status itself is
                                    // not changed in this handler.
                                    unreadIndicator.setVisibility(View.GONE);
                                }
                                initPlayAnim();// 确定 old locate

                                // Playback starts after a 500 ms delay with this holder's
                                // listener. setPlayNext enables auto-play of the next audio unless
                                // the options disable it, passing the adapter and msgAudio.
                                audioControl.startPlayAudioDelay(500, msgAudio, onPlayListener);
                                audioControl.setPlayNext(!NimUIKitImpl.getOptions().disableAutoPlayNextAudio, adapter, msgAudio);
                            }
                        }
                    });
                    ll_audio.setOnLongClickListener(longClickListener);
                    break;

                case "file": // 文件
                    rl_text.setVisibility(View.GONE);
                    rl_pic.setVisibility(View.GONE);
                    message_item_video_play.setVisibility(View.GONE);
                    rl_file.setVisibility(View.VISIBLE);
                    ll_audio.setVisibility(View.GONE);

                    tv_name_file.setText(replyContent.getFromNick() + "：");
                    fileIcon.setImageResource(FileIcons.smallIcon(replyContent.getFileName()));
                    // An empty file name is replaced by a fixed placeholder, both here and in the
                    // attachment's display name on click.
                    fileNameLabel.setText(StringUtil.isEmpty(replyContent.getFileName()) ? "未命名" : replyContent.getFileName());
                    rl_file.setOnClickListener(v -> {
                        CustomMessageConfig config = new CustomMessageConfig();
                        // 创建文件消息
                        FileAttachment fileAttachment = new FileAttachment();
                        fileAttachment.setUrl(replyContent.getUrl());
                        fileAttachment.setExtension(replyContent.getExt());
                        fileAttachment.setDisplayName(StringUtil.isEmpty(replyContent.getFileName()) ? "未命名" : replyContent.getFileName());
                        IMMessage msgFile = MessageBuilder.createCustomMessage(message.getSessionId(), message.getSessionType(), message.getContent(), fileAttachment, config);

                        // Instead of starting an activity, it broadcasts the built file message
                        // under the "messageInit2" extra. setPackage limits delivery to receivers
                        // in this app's package.
                        Intent intent = new Intent("yto.nim.intent.action.FileDownloadActivity");
                        intent.putExtra("messageInit2", msgFile);
                        intent.setPackage(context.getPackageName());
                        context.sendBroadcast(intent);
                    });
                    rl_file.setOnLongClickListener(longClickListener);
                    // The status label is always shown and the progress bar hidden; ReplyUtils
                    // fills in the label text from the message and the quoted content.
                    fileStatusLabel.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    ReplyUtils.updateFileStatusLabel(context, message, replyContent, fileStatusLabel);
                    break;

                default:
                    rl_text.setVisibility(View.GONE);
                    rl_pic.setVisibility(View.GONE);
                    message_item_video_play.setVisibility(View.GONE);
                    rl_file.setVisibility(View.GONE);
                    ll_audio.setVisibility(View.GONE);
                    break;
            }

            // 自己回复的内容
            // 文本消息
            MoonUtil.identifyFaceExpression(context, tv_msg, replyAttachment.getMsgContent(), ImageSpan.ALIGN_BOTTOM);
            // The reply's own text, links and long click are bound for every quote type, including
            // the default branch.
            tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
            tv_msg.setOnLongClickListener(longClickListener);

            // 自己回复的图片
            initImgReply(replyAttachment);


            // 判断接收和发送
            if (isReceivedMessage()) {
                // 接收
                v_line_1.setBackgroundColor(context.getResources().getColor(R.color.v_line_grey));
                // Received rows get a white panel; sent rows stay transparent so the outgoing
                // bubble shows through.
                ll_reply_custom.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                // 发送
                v_line_1.setBackgroundColor(context.getResources().getColor(R.color.v_line_blue));
                ll_reply_custom.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }
        } catch (Exception e) {
            // Errors are only printed; views already changed earlier in this bind keep their new
            // state.
            e.printStackTrace();
        }
    }

    /**
     * Hides both image areas and removes old rows before the empty check, so a recycled row never
     * shows a previous message's images. One image goes to view_img1, and two or more are laid out
     * in rows of three.
     */
    private void initImgReply(ReplyAttachment replyAttachment) {
        ArrayList<String> imgList = replyAttachment.getImageList();

        view_img1.setVisibility(View.GONE);
        view_img_mul.setVisibility(View.GONE);
        view_img_mul.removeAllViews();
        if (null == imgList || imgList.size() <= 0) {
            return;
        }

        if (imgList.size() == 1) {
            view_img1.setVisibility(View.VISIBLE);
            showImgAndClikReply(view_img1, imgList, 0);
            view_img1.setOnLongClickListener(longClickListener);
        } else {
            view_img_mul.setVisibility(View.VISIBLE);

            /**
             * 被3整除 true
             * size=3  row=1
             * size=6  row=2
             * size=9  row=3
             */
            boolean isMed = imgList.size() % 3 == 0;
            // Row count is size / 3 rounded up. For example, 7 images give 7/3 = 2, which is not
            // an exact multiple, so there are 3 rows.
            int row = imgList.size() / 3;
            if (!isMed) {
                row++;
            }
            for (int i = 1; i <= row; i++) {
                View inflate = LayoutInflater.from(context).inflate(R.layout.nim_reply_xzproblem_img_item, null);
                // Slots in row i take indexes (i-1)*3, +1 and +2. For 7 images, row 3 starts at
                // index 6, the last image.
                int index = (i - 1) * 3;
                ImageView view_img2_1 = (ImageView) inflate.findViewById(R.id.view_img2_1);
                view_img2_1.setOnLongClickListener(longClickListener);
                showImgAndClikReply(view_img2_1, imgList, index);

                int index2 = (i - 1) * 3 + 1;
                ImageView view_img2_2 = (ImageView) inflate.findViewById(R.id.view_img2_2);
                view_img2_2.setOnLongClickListener(longClickListener);
                int index3 = (i - 1) * 3 + 2;
                ImageView view_img2_3 = (ImageView) inflate.findViewById(R.id.view_img2_3);
                view_img2_3.setOnLongClickListener(longClickListener);
                if (isMed) {
                    showImgAndClikReply(view_img2_2, imgList, index2);
                    showImgAndClikReply(view_img2_3, imgList, index3);
                } else {
                    // Every row except the last fills all three slots. In the last row, remainder
                    // 1 hides slots 2 and 3, and remainder 2 hides slot 3. So 7 images end with
                    // only index 6, and 8 images end with 6 and 7.
                    if (i < row) {
                        showImgAndClikReply(view_img2_2, imgList, index2);
                        showImgAndClikReply(view_img2_3, imgList, index3);
                    } else {
                        if (imgList.size() % 3 == 1) {
                            // 除3后余1
                            view_img2_2.setVisibility(View.GONE);
                            view_img2_3.setVisibility(View.GONE);
                        } else if (imgList.size() % 3 == 2) {
                            // 最后一行展示2张
                            view_img2_3.setVisibility(View.GONE);
                            showImgAndClikReply(view_img2_2, imgList, index2);
                        }
                    }
                }

                // The separator inside each row item is hidden only under the last row.
                View view = inflate.findViewById(R.id.view);
                if (i == row) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }

                view_img_mul.addView(inflate);
            }
        }
    }

    /**
     * Loads the URL at finalI with Glide, caching all disk data. A tap copies the whole list into
     * an array and opens the viewer with Click_Index set to the tapped position, so the viewer
     * receives every reply image.
     */
    private void showImgAndClikReply(ImageView view_img2_1, ArrayList<String> imgList, int finalI) {
        Glide.with(context)
                .load(imgList.get(finalI))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view_img2_1);

        view_img2_1.setOnClickListener(v -> {
            Intent intent = new Intent(context, ShowPicActivityNim.class);
            String[] imgUrlArr = new String[imgList.size()];
            for (int i = 0; i < imgList.size(); i++) {
                imgUrlArr[i] = imgList.get(i);
            }
            intent.putExtra("imgUrlArr", imgUrlArr);
            intent.putExtra("Click_Index", finalI);
            intent.putExtra("isShowBtn", true);
            context.startActivity(intent);
        });
    }
}
