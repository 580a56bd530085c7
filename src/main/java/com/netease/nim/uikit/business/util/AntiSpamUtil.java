package com.netease.nim.uikit.business.util;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

/**
 * 发消息前的本地敏感词检查
 */
public class AntiSpamUtil {

    /**
     * True when the message may be sent: operator 0 passes, 1 sends the text with the hits
     * replaced, 2 blocks it, 3 sends it marked for the server's check.
     */
    public static boolean checkLocalAntiSpamIn(IMMessage message) {
        String content = message.getContent();
        if (content == null) {
            return true;
        }
        LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(content, "**");
        if (result == null) {
            return true;
        }
        switch (result.getOperator()) {
            case 1:
                message.setContent(result.getContent());
                return true;
            case 2:
                return false;
            case 3:
                message.setClientAntiSpam(true);
                return true;
            default:
                return true;
        }
    }
}
