/*
 * Shows a file notice with an optional title, content and an action button that opens
 * FileNewDownloadActivity for the whole message. The title is hidden when empty and the button
 * label falls back to a default. The left bubble background depends on CommonUtil.isYTRobot for
 * the sender.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.FileNewDownloadActivity;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.extension.attachment.FileNewMsgAttachment;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class FileNewMsgViewHolderCustom extends MsgViewHolderBase {
    private LinearLayout ll_root;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_to;

    public FileNewMsgViewHolderCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        ll_root = findViewById(R.id.ll_root);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_to = findViewById(R.id.tv_to);
    }

    @Override
    public void bindContentView() {
        try {
            FileNewMsgAttachment attachment = null;
            if(message.getAttachment() instanceof FileNewMsgAttachment){
                attachment = (FileNewMsgAttachment)message.getAttachment();
            }
            final FileNewMsgAttachment finalAttachment = attachment;
            // A non-matching attachment hides the whole item.
            if(finalAttachment == null){
                ll_root.setVisibility(View.GONE);
                return;
            }
            ll_root.setVisibility(View.VISIBLE);
            // The root, title and content all keep the base click and long-click handling, so the
            // bubble acts as one item.
            ll_root.setOnClickListener(v -> FileNewMsgViewHolderCustom.super.onItemClick());
            ll_root.setOnLongClickListener(longClickListener);
            tv_title.setOnLongClickListener(longClickListener);
            tv_content.setOnLongClickListener(longClickListener);
            // The title is set before its visibility is chosen; an empty title is hidden rather
            // than shown as a blank line.
            MoonUtil.identifyFaceExpression(context, tv_title, finalAttachment.getTitle(),0);
            tv_title.setMovementMethod(LinkMovementMethod.getInstance());
            if(TextUtils.isEmpty(finalAttachment.getTitle())){
                tv_title.setVisibility(View.GONE);
            }else {
                tv_title.setVisibility(View.VISIBLE);
            }

            MoonUtil.identifyFaceExpression(context, tv_content, finalAttachment.getContent(),0);
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());

            String btnTitle = finalAttachment.getBtnTitle();
            // An empty button title falls back to a fixed default label.
            tv_to.setText( TextUtils.isEmpty(btnTitle) ? "查看": btnTitle);

            tv_to.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The attachment URL is only logged here; the activity gets the whole message.
                    Log.i("TTT","FileNewMsgViewHolderCustom onClick:"+finalAttachment.getUrl());
                    FileNewDownloadActivity.start(context,message);
                }
            });
            tv_to.setOnLongClickListener(longClickListener);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    @Override
    public int leftBackground() {
        // Senders that pass CommonUtil.isYTRobot get the alternate left background; all other
        // senders get the normal one.
        if (CommonUtil.isYTRobot(message.getFromAccount())) {
            return NimUIKitImpl.getOptions().messageLeftZiBackground;
        }
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_filenewmsg_item_custom;
    }
}
