/*
 * Shows a share card with a title, text that can have the link appended, a source name and a
 * thumbnail with a fallback icon. A tap opens the shared link only when the attachment's support
 * list contains "app" and its content type is 1. Before opening, an http link gets the current
 * channel added as a source query parameter unless one is already there. The link then goes either
 * to a registered in-app H5 listener, when the attachment asks to open inside the app, or to a
 * system VIEW intent.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.business.session.extension.attachment.ShareMsgAttachment;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import java.util.ArrayList;

public class ShareMsgViewHolderCustom extends MsgViewHolderBase {

    private LinearLayout ll_root;
    private TextView tv_shareTitle;
    private TextView tv_shareContent;
    private ImageView iv_shareImage;
    private TextView tv_sourceName;

    public ShareMsgViewHolderCustom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_sharemsg_item_custom;
    }

    @Override
    public void inflateContentView() {
        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        tv_shareTitle = (TextView) findViewById(R.id.tv_shareTitle);
        tv_shareContent = (TextView) findViewById(R.id.tv_shareContent);
        tv_sourceName = (TextView) findViewById(R.id.tv_sourceName);
        iv_shareImage = (ImageView) findViewById(R.id.iv_shareImage);
    }

    @Override
    public void bindContentView() {
        try {
            ShareMsgAttachment attachment = null;
            if (message.getAttachment() instanceof ShareMsgAttachment) {
                attachment = (ShareMsgAttachment) message.getAttachment();
            }

            if (attachment == null) {
                ll_root.setVisibility(View.GONE);
                return;
            }

            // The lambda captures this list and checks it at click time, not at bind time.
            ArrayList<String> supportList = attachment.getSupportList();

            ll_root.setVisibility(View.VISIBLE);

            ShareMsgAttachment finalAttachment = attachment;
            ll_root.setOnClickListener(view -> {
                if(!supportList.contains("app")) return;

                //分享类型为1时打开链接
                if(finalAttachment.getShareContentType() == 1){
                    String shareUrl = finalAttachment.getShareUrl();
                    String source = "";
                    if(shareUrl.contains("http")){
                        if(!shareUrl.contains("?")){
                            source = "?source="+ YtoNimCache.getChannel();
                        }else if(!shareUrl.contains("&source=") && !shareUrl.contains("?source=")){
                            source = "&source="+ YtoNimCache.getChannel();
                        }
                    }

                    // Inner opening needs both the attachment flag and a registered listener;
                    // otherwise control falls through to the external VIEW intent.
                    if(finalAttachment.isOpenInner() && CommonUtil.getToH5Listener() != null){
                        CommonUtil.getToH5Listener().onH5Activity(shareUrl + source, "", true);
                    }else{
                        if(TextUtils.isEmpty(Uri.parse(shareUrl).getScheme())){
                            shareUrl = "http://"+shareUrl;
                        }
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(shareUrl + source));
                        try {
                            ll_root.getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            ll_root.setOnLongClickListener(longClickListener);

            tv_shareTitle.setText(attachment.getShareTitle());

            String showStr = attachment.getShareContent();
            // When the URL is shown, it follows the share text after a single space.
            if(attachment.isShowUrl()){
                showStr += " " + attachment.getShareUrl();
            }
            tv_shareContent.setText(showStr);
            tv_sourceName.setText(attachment.getSourceName());
            // An invalid or empty image string loads the bundled link icon instead, so a reused
            // holder never keeps an earlier thumbnail.
            if(StringUtil.isStringValid(attachment.getShareImage())){
                Glide.with(context).load(attachment.getShareImage()).into(iv_shareImage);
            }else{
                Glide.with(context).load(R.mipmap.icon_lianjie2).into(iv_shareImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    @Override
    public int rightBackground() {
        return NimUIKitImpl.getOptions().messageRightBackground;
    }
}
