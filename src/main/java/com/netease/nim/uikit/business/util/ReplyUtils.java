/*
 * Works out sizes and status text for the views that preview the message being replied to. File
 * rows get a "size plus downloaded or not" label, voice bubbles get a width that grows with clip
 * length, and image or video thumbnails get a box scaled between screen-based edge limits.
 * setImageSize sizes the thumbnail and loads a placeholder through setLayoutParams,
 * getImageMaxEdge, getImageMinEdge and maskBg. setAudioBubbleWidth feeds the message duration into
 * calculateBubbleWidth. Every size is read from ScreenUtil's static screen fields, so those must
 * be set before any method here is called.
 */
package com.netease.nim.uikit.business.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.extension.attachment.ReplyAttachment;
import com.netease.nim.uikit.business.session.extension.attachment.ReplyContent;
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ReplyUtils {


    /**
     * The view must already carry FrameLayout.LayoutParams, or the cast throws. Only the gravity
     * field of the existing params object is changed; setLayoutParams is not called again.
     */
    public static void setGravity(View view, int gravity) {
        ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity = gravity;
    }

    /**
     * The drawable resource id passed as the mask to loadAsResource when setImageSize loads the
     * placeholder.
     */
    public static int maskBg() {
        return R.drawable.nim_message_item_round_bg;
    }


    /**
     * The label is the formatted size, two spaces, then a downloaded or not-downloaded string. The
     * state depends only on whether a file exists at the attachment's save path, not on any
     * transfer in progress.
     */
    public static void updateFileStatusLabelTipLayout(Context context,   FileAttachment attachment, TextView fileStatusLabel) {
        StringBuilder sb = new StringBuilder();
        sb.append(FileUtil.formatFileSize(attachment.getSize()));
        sb.append("  ");
        if (AttachmentStore.isFileExist(attachment.getPathForSave())) {
            sb.append(context.getString(R.string.file_transfer_state_downloaded));
        } else {
            sb.append(context.getString(R.string.file_transfer_state_undownload));
        }
        fileStatusLabel.setText(sb.toString());
    }

    /**
     * Does the same as updateFileStatusLabelTipLayout, but the reply payload only carries URL,
     * extension, name and length, so a FileAttachment has to be built from those values first.
     */
    public static void updateFileStatusLabel(Context context, IMMessage replyMessage,ReplyContent replyContent, TextView fileStatusLabel) {
        StringBuilder sb = new StringBuilder();
        sb.append(FileUtil.formatFileSize(replyContent.getFileLength()));
        sb.append("  ");
        CustomMessageConfig config = new CustomMessageConfig();
        FileAttachment attachment = new FileAttachment();
        attachment.setUrl(replyContent.getUrl());
        attachment.setExtension(replyContent.getExt());
        // An empty file name is replaced by a fixed placeholder name.
        attachment.setDisplayName(StringUtil.isEmpty(replyContent.getFileName())?"未命名":replyContent.getFileName());
        // The attachment is wrapped in a custom message using the replied message's session id,
        // type and content. The save path is then read back from that message's attachment, and
        // the message is not sent anywhere here.
        IMMessage forwardMessage = MessageBuilder.createCustomMessage(replyMessage.getSessionId(), replyMessage.getSessionType(),replyMessage.getContent(), attachment, config);
        String path= ((FileAttachment)forwardMessage.getAttachment()).getPathForSave();
        if (AttachmentStore.isFileExist(path)) {
            sb.append(context.getString(R.string.file_transfer_state_downloaded));
        } else {
            sb.append(context.getString(R.string.file_transfer_state_undownload));
        }
        fileStatusLabel.setText(sb.toString());
    }


    /**
     * Writes the same width and height into each view's existing params, so every view must
     * already have layout params. Passing no views does nothing.
     */
    public static void setLayoutParams(int width, int height, View... views) {
        for (View view : views) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }


    /**
     * Scales with screen width; for example a 1080 px wide screen gives (int)(1080 × 0.515625) =
     * 556 px.
     */
    public static int getImageMaxEdge() {
        return (int) (ScreenUtil.screenWidth * 0.515625);
    }

    /**
     * With a 1080 px screen width this gives (int)(1080 × 0.2375) = 256 px.
     */
    public static int getImageMinEdge() {
        return (int) (ScreenUtil.screenWidth * 0.2375);
    }


    /**
     * The audio limits use the shorter screen side, so they do not change with orientation. For
     * example screenMin 1080 gives 648 px here.
     */
    public static int getAudioMaxEdge() {
        return (int) (ScreenUtil.screenMin * 0.6);
    }

    /**
     * For screenMin 1080 this gives (int)202.5 = 202 px.
     */
    public static int getAudioMinEdge() {
        return (int) (ScreenUtil.screenMin * 0.1875);
    }

    /**
     * 通过音频消息时长计算消息气泡宽度
     *
     * @return 单位： PX
     */
    public static int calculateBubbleWidth(long second, int maxTime) {
        int maxEdge = getAudioMaxEdge();
        int minEdge = getAudioMinEdge();
        int width = 0;
        // A zero or negative duration gets the minimum width. A duration above maxTime gets the
        // maximum width.
        if (second <= 0) {
            width = minEdge;
        } else if (second > 0 && second <= maxTime) {
            // Arctan curve: width grows fast for short clips and flattens toward maxEdge. With min
            // 202, max 648 and 10 s, atan(1) = π/4, so 202 + 892/π × π/4 = 202 + 223 = 425 px,
            // which is halfway.
            width = (int) (minEdge + (maxEdge - minEdge) * 2 / Math.PI * Math.atan(second / 10.0));
        } else {
            width = maxEdge;
        }
        // Keeps the result inside [minEdge, maxEdge] whichever branch set it.
        if (width < minEdge) {
            width = minEdge;
        } else if (width > maxEdge) {
            width = maxEdge;
        }
        return width;
    }

    /**
     * 把毫秒转化为秒，然后设置气泡的宽度
     *
     * @param duration
     */
    public static void setAudioBubbleWidth(long duration, View bubbleView) {
        // Milliseconds become whole seconds through TimeUtil. The cap is the UI kit's configured
        // maximum recording time, so a clip of that length lands near the upper end of the curve.
        int second = TimeUtil.getSecondsByMilliseconds(duration);
        int maxTime = NimUIKitImpl.getOptions().audioRecordMaxTime;
        int width = calculateBubbleWidth(second, maxTime);
        ViewGroup.LayoutParams params = bubbleView.getLayoutParams();
        params.width = width;
        bubbleView.setLayoutParams(params);
    }

    /**
     * The bounds come from the replied message's own attachment. Image and video use their stored
     * width and height. A custom message is cast to ReplyAttachment and uses the reply content's W
     * and H. Any other type falls back to 120 × 160 dp.
     */
    public static ImageUtil.ImageSize setImageSize(MsgThumbImageView thumbnailImg, IMMessage replyMsg) {
        int[] bounds;
        if (replyMsg.getMsgType() == MsgTypeEnum.image) {
            ImageAttachment attachment = (ImageAttachment) replyMsg.getAttachment();
            bounds = new int[]{attachment.getWidth(), attachment.getHeight()};
        }else if (replyMsg.getMsgType() == MsgTypeEnum.video) {
            VideoAttachment attachment = (VideoAttachment) replyMsg.getAttachment();
            bounds = new int[]{attachment.getWidth(), attachment.getHeight()};
        } else if(replyMsg.getMsgType() == MsgTypeEnum.custom) {
            ReplyAttachment attachment = (ReplyAttachment) replyMsg.getAttachment();
            int w = attachment.getReplyContent().getW();
            int h = attachment.getReplyContent().getH();
            // Each of W or H that is zero or negative is replaced separately by the default, so a
            // payload with only W keeps that width and gets the default height.
            bounds = new int[]{attachment.getReplyContent().getW() <= 0 ? ScreenUtil.dip2px(120) : w,
                    attachment.getReplyContent().getH() <= 0 ? ScreenUtil
                            .dip2px(160) : h};
        } else {
            bounds = new int[]{ScreenUtil.dip2px(120), ScreenUtil.dip2px(160)};
        }

        // ImageUtil fits the raw bounds between the screen-based max and min edges. The view is
        // then resized to that result and shows a default image with the round mask. The real
        // image is not loaded here, so the caller loads it into the already sized view.
        ImageUtil.ImageSize size = ImageUtil.getThumbnailDisplaySize(bounds[0], bounds[1], getImageMaxEdge(),
                getImageMinEdge());
        setLayoutParams(size.width, size.height, thumbnailImg);
        thumbnailImg.loadAsResource(R.drawable.nim_image_default, maskBg());
        return size;
    }


}
