/*
 * Draws a fast-pay message as one text block with emoji and clickable links, and hides the item
 * when the attachment is of another type.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.extension.attachment.FastPayMsgAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class FastPayMsgViewHolderCustom extends MsgViewHolderBase {
    private LinearLayout ll_root;
    private TextView tv_content;

    public FastPayMsgViewHolderCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }



    @Override
    public void inflateContentView() {
        ll_root = findViewById(R.id.ll_root);
        tv_content= findViewById(R.id.tv_content);
    }

    @Override
    public void bindContentView() {
        try {
            FastPayMsgAttachment attachment = null;
            // A non-matching attachment stays null and hides the root view.
            if(message.getAttachment() instanceof FastPayMsgAttachment){
                attachment = (FastPayMsgAttachment)message.getAttachment();
            }
            if(attachment == null){
                ll_root.setVisibility(View.GONE);
                return;
            }
            ll_root.setVisibility(View.VISIBLE);
            // Taps on the text go to the base item click; long presses go to the shared long-click
            // listener.
            tv_content.setOnClickListener(v -> FastPayMsgViewHolderCustom.super.onItemClick());
            MoonUtil.identifyFaceExpression(context, tv_content,attachment.getMsgContent(),0);
            // Needed so the link spans set by MoonUtil respond to taps.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setOnLongClickListener(longClickListener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Both bubble backgrounds come from the global UIKit options.
     */
    @Override
    public int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }

    @Override
    public int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_fastpay_item_custom;
    }
}
