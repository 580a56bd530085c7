/*
 * Takes a snapshot of an SDK team. The constructor reads each Team getter once into a public
 * field, and every getter afterwards returns that field, so the object keeps working after the
 * source changes. setExtension, the only interface setter, updates just this copy's Extension;
 * every other value changes only by assigning its public field. Nothing here writes back to the
 * source team.
 */
package com.talnelin.nim.entity.bean;

import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamExtensionUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * 功能描述：构造team基本信息
 */
public class Team2 implements Team {
    public String Id;
    public String Name;
    public String Icon;
    public TeamTypeEnum Type;
    public String Announcement;
    public String Introduce;
    public String Creator;
    /**
     * These are plain ints with no range checks, so zero or negative values from the source are
     * kept as given.
     */
    public int MemberCount;
    public int MemberLimit;
    public VerifyTypeEnum VerifyType;
    /**
     * Copied as the raw long with no unit conversion.
     */
    public long CreateTime;
    /**
     * Holds the value at construction; later changes in the source are not picked up.
     */
    public boolean isMyTeam;
    public String Extension;
    public String ExtServer;
    public boolean mute;
    public TeamMessageNotifyTypeEnum MessageNotifyType;
    public TeamInviteModeEnum TeamInviteMode;
    public TeamBeInviteModeEnum TeamBeInviteMode;
    public TeamUpdateModeEnum TeamUpdateMode;
    public TeamExtensionUpdateModeEnum TeamExtensionUpdateMode;
    public boolean isAllMute;
    public TeamAllMuteModeEnum MuteMode;

    /**
     * A null team throws NullPointerException at the first getter. MemberCount and MemberLimit are
     * copied as separate numbers, so nothing here keeps the count within the limit.
     */
    public Team2(Team team) {
        this.Id = team.getId();
        this.Name = team.getName();
        this.Icon = team.getIcon();
        this.Type = team.getType();
        this.Announcement = team.getAnnouncement();
        this.Introduce = team.getIntroduce();
        this.Creator = team.getCreator();
        this.MemberCount = team.getMemberCount();
        this.MemberLimit = team.getMemberLimit();
        this.VerifyType = team.getVerifyType();
        this.CreateTime = team.getCreateTime();
        this.isMyTeam = team.isMyTeam();
        this.Extension = team.getExtension();
        this.ExtServer = team.getExtServer();
        // mute and isAllMute are copied separately from MuteMode. The copy keeps whatever
        // combination the source reported and does not reconcile them.
        this.mute = team.mute();
        this.MessageNotifyType = team.getMessageNotifyType();
        this.TeamInviteMode = team.getTeamInviteMode();
        this.TeamBeInviteMode = team.getTeamBeInviteMode();
        this.TeamUpdateMode = team.getTeamUpdateMode();
        this.TeamExtensionUpdateMode = team.getTeamExtensionUpdateMode();
        this.isAllMute = team.isAllMute();
        this.MuteMode = team.getMuteMode();

    }

    @Override
    public String getAnnouncement() {
        return Announcement;
    }

    @Override
    public long getCreateTime() {
        return CreateTime;
    }

    @Override
    public String getCreator() {
        return Creator;
    }

    @Override
    public String getExtServer() {
        return ExtServer;
    }

    @Override
    public String getExtension() {
        return Extension;
    }

    @Override
    public String getIcon() {
        return Icon;
    }

    @Override
    public String getId() {
        return Id;
    }

    @Override
    public String getIntroduce() {
        return Introduce;
    }

    @Override
    public int getMemberCount() {
        return MemberCount;
    }

    @Override
    public int getMemberLimit() {
        return MemberLimit;
    }

    @Override
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return MessageNotifyType;
    }

    @Override
    public TeamAllMuteModeEnum getMuteMode() {
        return MuteMode;
    }

    @Override
    public String getName() {
        return Name;
    }

    @Override
    public TeamBeInviteModeEnum getTeamBeInviteMode() {
        return TeamBeInviteMode;
    }

    @Override
    public TeamExtensionUpdateModeEnum getTeamExtensionUpdateMode() {
        return TeamExtensionUpdateMode;
    }

    @Override
    public TeamInviteModeEnum getTeamInviteMode() {
        return TeamInviteMode;
    }

    @Override
    public TeamUpdateModeEnum getTeamUpdateMode() {
        return TeamUpdateMode;
    }

    @Override
    public TeamTypeEnum getType() {
        return Type;
    }

    @Override
    public VerifyTypeEnum getVerifyType() {
        return VerifyType;
    }

    @Override
    public boolean isAllMute() {
        return isAllMute;
    }

    @Override
    public boolean isMyTeam() {
        return isMyTeam;
    }

    /**
     * Returns the mute flag copied from team.mute(), not MuteMode or isAllMute.
     */
    @Override
    public boolean mute() {
        return mute;
    }

    /**
     * Changes only this copy's Extension. ExtServer and the source team keep their values.
     */
    @Override
    public void setExtension(String extension) {
        this.Extension = extension;
    }
}
