/*
 * Binds an image message row. inflateContentView finds the thumbnail view once in the layout named
 * by getContentResId. bindContentView then loads the attachment's local path into it with Glide,
 * or its URL when no local path is set, and attaches the base class's long-click listener.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

/**
 * 图片消息：本地的图片，没有时为下载地址的图片
 */
public class MsgViewHolderPicture extends MsgViewHolderBase {

    private ImageView thumbnail;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    public void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail);
    }

    @Override
    public void bindContentView() {
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        // A null or empty local path falls back to the URL, and Glide loads whichever string
        // results.
        String path = TextUtils.isEmpty(attachment.getPath()) ? attachment.getUrl() : attachment.getPath();
        Glide.with(context).load(path).into(thumbnail);
        thumbnail.setOnLongClickListener(longClickListener);
    }
}
