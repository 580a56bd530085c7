/*
 * Shows a centered notification line and picks its text from several sources in order. Push
 * content comes first. Next comes the "content" field of the attachment JSON, then the "content"
 * entry of the remote extension. Last is the message content from the local extension, with a
 * suffix added for recent recalls. handleTextNotification then gives text ending in REVOKE_S a
 * clickable revoke span and passes all other text to the phone-number handler.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

public class MsgViewHolderFinalDeal extends MsgViewHolderBase {

    /**
     * REVOKE_ holds the text added after a recalled message. REVOKE_CONTENT is only checked for
     * presence here.
     */
    public static final String REVOKE_ = "revoke_";
    public static final String REVOKE_CONTENT = "revoke_content";
    public static final String REVOKE_S = " 重新编辑";
    public TextView notificationTextView;

    public MsgViewHolderFinalDeal(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        notificationTextView = (TextView) view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    public void bindContentView() {
        String content = message != null ? message.getPushContent() : "";
        // Set only when the local extension is read, and passed on so the revoke span can use it.
        Map<String, Object> revokeExtension = null;
        if (TextUtils.isEmpty(message.getPushContent())) {
            try {
                // A null or empty JSON object falls through to the extension maps.
                JSONObject jsonObject = JSON.parseObject(message.getAttachStr());
                if (jsonObject != null && !jsonObject.isEmpty()) {
                    content =(String) jsonObject.get("content");
                }else{
                    Map<String, Object> map = message.getRemoteExtension();
                    if(map == null){
                        map = message.getLocalExtension();
                        revokeExtension = map;
                        // Both revoke keys must be present; otherwise the plain message content is
                        // shown.
                        if(map != null && map.size() > 0 && map.containsKey(REVOKE_) && map.containsKey(REVOKE_CONTENT)){
                            long mTime = message.getTime();
                            long curTime = System.currentTimeMillis();
                            // recalled within the last five minutes: append the re-edit suffix
                            if (curTime >= mTime && curTime - mTime <= 5*60*1000) {
                                content = message.getContent() + map.get(REVOKE_);
                            } else {
                                content = message.getContent();
                            }

                        }else{
                            content = message.getContent();
                        }
                    }else{
                        // The remote extension wins over the local one whenever it is not null.
                        content =(String) map.get("content");
                    }
                }
            }catch (Exception e){
                // On a parse error, content keeps the value it had before the exception.
                e.printStackTrace();
            }
        }else{
            content = message.getPushContent();
        }
        handleTextNotification(content, revokeExtension);
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    private void handleTextNotification(String text, Map<String, Object> mapExtension) {
        // A null text becomes "", so the suffix check and the span helpers never see null.
        text = text == null ? "" : text;
        if (text.endsWith(REVOKE_S)) {
            // Text ending with REVOKE_S gets a clickable span built from the revoke extension and
            // the container proxy.
            MoonUtil.getRevokeClickableSpan(context, notificationTextView, text, mapExtension, getMsgAdapter().getContainer().proxy);
        } else {
            MoonUtil.customerServiceMobilePhone(context, notificationTextView, text);
        }
        // Set on both branches so the spans added by either helper respond to taps.
        notificationTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_notification;
    }
}
