package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * 头像：用户或群的头像地址，没有时显示默认头像
 */
public class HeadImageView extends CircleImageView {

    /** 头像缩略图边长（px） */
    public static final int DEFAULT_AVATAR_THUMB_SIZE = (int) (120 * 0.75);
    public static final int DEFAULT_AVATAR_RES_ID = R.drawable.nim_avatar_default;

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param sizeDp the size the avatar shows at, in dp
     */
    public void loadBuddyAvatar(String account, int sizeDp) {
        NimUserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
        changeUrlBeforeLoad(account, userInfo != null ? userInfo.getAvatar() : null, DEFAULT_AVATAR_RES_ID,
                sizeDp > 0 ? ScreenUtil.dip2px(sizeDp) : DEFAULT_AVATAR_THUMB_SIZE);
    }

    /**
     * The avatar of the message's sender.
     */
    public void loadBuddyAvatar(IMMessage message, int sizeDp) {
        loadBuddyAvatar(message.getFromAccount(), sizeDp);
    }

    /**
     * The IM avatar of the app's signed-in user.
     *
     * @param round the avatar is drawn round either way
     */
    public void loadBuddyAvatar(com.talnelin.nim.entity.bean.UserInfo userInfo, int sizeDp, boolean round) {
        loadBuddyAvatar(userInfo.getAccount(), sizeDp);
    }

    /**
     * @param round the avatar is drawn round either way
     */
    public void loadBuddyAvatar(UserInfo userInfo, int sizeDp, boolean round) {
        changeUrlBeforeLoad(userInfo.getAccount(), userInfo.getAvatar(), DEFAULT_AVATAR_RES_ID,
                sizeDp > 0 ? ScreenUtil.dip2px(sizeDp) : DEFAULT_AVATAR_THUMB_SIZE);
    }

    public void loadAvatar(String url) {
        changeUrlBeforeLoad(null, url, DEFAULT_AVATAR_RES_ID, DEFAULT_AVATAR_THUMB_SIZE);
    }

    public void loadTeamIconByTeam(Team team) {
        changeUrlBeforeLoad(team != null ? team.getId() : null, team != null ? team.getIcon() : null,
                R.drawable.chat_group_icon, DEFAULT_AVATAR_THUMB_SIZE);
    }

    public void loadSuperTeamIconByTeam(Team team) {
        loadTeamIconByTeam(team);
    }

    public void loadImage(String url, int defaultResId, int thumbSize) {
        changeUrlBeforeLoad(null, url, defaultResId, thumbSize);
    }

    /**
     * A picture set here replaces any load still pending for the view, e.g. a recycled row's.
     */
    @Override
    public void setImageResource(int resId) {
        Glide.with(getContext().getApplicationContext()).clear(this);
        super.setImageResource(resId);
    }

    /**
     * Loads url at thumbSize; an empty url shows defaultResId.
     */
    public void changeUrlBeforeLoad(String id, String url, int defaultResId, int thumbSize) {
        if (TextUtils.isEmpty(url)) {
            setImageResource(defaultResId);
            return;
        }
        Glide.with(getContext().getApplicationContext()).load(url)
                .apply(new RequestOptions().placeholder(defaultResId).error(defaultResId).override(thumbSize, thumbSize))
                .into(this);
    }
}
