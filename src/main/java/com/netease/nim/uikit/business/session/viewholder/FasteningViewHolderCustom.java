/*
 * Shows a reminder card with a title, a body and a reply-detail action taken from a
 * FasteningAttachment. A missing title gets a fixed default text and an empty body clears the
 * content view. Tapping the reply detail opens a waybill P2P session with the reply user, but only
 * when both the user id and the waybill number are present.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.extension.attachment.FasteningAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class FasteningViewHolderCustom extends MsgViewHolderBase {
    public static final String TOOL_NAME = "toolItem";

    public TextView tv_reply_detail;
    public TextView tv_title;
    public TextView tv_content;
    
    public FasteningViewHolderCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        tv_reply_detail = findViewById(R.id.tv_reply_detail);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
    }

    @Override
    public void bindContentView() {
        try {
            FasteningAttachment attachment = null;
            if(message.getAttachment() instanceof FasteningAttachment){
                attachment = (FasteningAttachment)message.getAttachment();
            }
            // A non-matching attachment returns at once; no view is hidden or changed.
            if(attachment == null){
                return;
            }
            String msgTitle = attachment.getMsgTitle();
            // An empty or null title falls back to a fixed default title.
            if (!TextUtils.isEmpty(msgTitle)) {
                tv_title.setText(msgTitle);
            } else {
                tv_title.setText("扣件提醒");
            }

            String msgContent = attachment.getMsgContent();
            // Content is set, and links enabled, only when the text is non-empty; otherwise it is cleared.
            if (!TextUtils.isEmpty(msgContent)) {
                SpannableString spannableString = new SpannableString(msgContent);
                tv_content.setText(spannableString);
                tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_content.setText("");
            }

            final FasteningAttachment finalAttachment = attachment;
            // The ids are read from the attachment when the view is tapped, not when it is bound.
            tv_reply_detail.setOnClickListener(v -> {
                startP2P(finalAttachment.getReplyUser(),finalAttachment.getWaybillNo());
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * No background overrides appear here, so the inherited bubble backgrounds apply.
     */
    @Override
    public int getContentResId() {
        return R.layout.nim_fastening_item_custom;
    }

    /**
     * Both ids must be non-empty or nothing happens; any exception from opening the session is
     * caught and printed.
     */
    private void startP2P(String replyUserId,String waybillNo){
        try {
            if(!TextUtils.isEmpty(replyUserId) && !TextUtils.isEmpty(waybillNo)){
                NimUIKit.startP2PSessionWaybill(context,replyUserId,waybillNo);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
