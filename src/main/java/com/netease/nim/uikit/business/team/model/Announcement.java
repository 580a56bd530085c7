/*
 * Immutable value for one team announcement, built by AnnouncementNewHelper from the stored JSON.
 * It is Serializable, so it can be put into an Intent or Bundle.
 */
package com.netease.nim.uikit.business.team.model;

import java.io.Serializable;

/**
 * 一条群公告：发布人、内容和发布时间（秒）
 */
public class Announcement implements Serializable {
    private final String id;
    /**
     * Not part of the stored JSON; the reader supplies it from the team being parsed.
     */
    private final String teamId;
    private final String creator;
    private final String content;
    /**
     * Publish time in seconds, as written by makeAnnounceJson; 0 when the stored entry had no
     * time.
     */
    private final long time;

    public Announcement(String id, String teamId, String creator, String content, long time) {
        this.id = id;
        this.teamId = teamId;
        this.creator = creator;
        this.content = content;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getCreator() {
        return creator;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
