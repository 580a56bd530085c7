package com.netease.nim.uikit.business.session.helper;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 消息与会话的显示文字
 */
public class MessageHelper {

    /**
     * The text of a message; its push content when it has no text.
     */
    public static String getContent(IMMessage message) {
        String content = message.getContent();
        return content != null && !content.isEmpty() ? content : message.getPushContent();
    }

    /**
     * The name of the user or team a session is with.
     */
    public static String getStoredNameFromSessionId(String sessionId, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.Team || sessionType == SessionTypeEnum.SUPER_TEAM) {
            return TeamHelper.getTeamName(sessionId);
        }
        return UserInfoHelper.getUserDisplayName(sessionId);
    }
}
