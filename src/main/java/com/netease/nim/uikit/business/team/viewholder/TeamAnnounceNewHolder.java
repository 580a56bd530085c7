/*
 * Shows one team announcement as a list row: the creator's avatar, the creator's display name in
 * the team, when it was published, and its text with emoji and @ tags rendered. inflate looks up
 * the four views from the layout named by getResId, and refresh fills them for each item, so
 * inflate has to run before refresh.
 */
package com.netease.nim.uikit.business.team.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.team.model.Announcement;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.util.ViewParamsUtils;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class TeamAnnounceNewHolder extends TViewHolder {

    private HeadImageView headImageView;
    private TextView teamName;
    private TextView announceCreateTime;
    private TextView announceContent;

    @Override
    public int getResId() {
        return R.layout.nim_team_announcenew_list_item;
    }

    @Override
    public void inflate() {
        headImageView = (HeadImageView) view.findViewById(R.id.from_account_head_image);
        teamName = (TextView) view.findViewById(R.id.tv_name);
        announceCreateTime = (TextView) view.findViewById(R.id.tv_time);
        announceContent = (TextView) view.findViewById(R.id.tv_content);
    }

    @Override
    public void refresh(Object item) {
        // The item must be an Announcement, or the cast throws ClassCastException.
        Announcement announcement = (Announcement) item;
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(announcement.getCreator());
        // A non-empty avatar URL from the user info provider is needed to load by URL; otherwise
        // the avatar is loaded by account instead.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
            //快货管家头像特殊处理
            if (YtoNimCache.getChannel().equals("KHGJ") &&
                    (announcement.getCreator() == null || announcement.getCreator().length() != 32) &&
                    !CommonUtil.isYTRobot(announcement.getCreator()) &&
                    (announcement.getCreator() == null || !announcement.getCreator().startsWith("99999"))) {
                headImageView.setImageResource(R.drawable.icon_customer_khgj);
            } else {
                headImageView.loadAvatar(userInfo.getAvatar());
            }
        } else {
            // Loads by account, sized to the view's width in dp.
            headImageView.loadBuddyAvatar(announcement.getCreator(), ViewParamsUtils.getWidthDp(headImageView));
        }

        teamName.setText(TeamHelper.getTeamMemberDisplayName(announcement.getTeamId(), announcement.getCreator()));
        // The stored time is scaled by 1000 before formatting, e.g. 60 becomes 60000 ms, and the
        // 1000L literal keeps that product in long arithmetic.
        announceCreateTime.setText("发布于   " + TimeUtil.getTimeShowString(announcement.getTime() * 1000L, false));
        MoonUtil.identifyFaceExpressionAndATags(context, announceContent, announcement.getContent(), 0);
    }
}
