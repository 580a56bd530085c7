/*
 * Read-only view of one announcement: id, title, creation time, image link, organisation name,
 * page link and read status. All of these are set once by the constructor, because the class has
 * no setters.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.common.util.StringUtil;

public class AnnounceNewBean {

    private String announceId;
    private String announceName;
    private String createTime;
    private String imageUrl;
    private String orgName;
    private String announceUrl;
    private String readStatus;

    public AnnounceNewBean(String announceId, String announceName, String createTime, String imageUrl, String orgName, String announceUrl, String readStatus) {
        this.announceId = announceId;
        this.announceName = announceName;
        this.createTime = createTime;
        this.imageUrl = imageUrl;
        this.orgName = orgName;
        this.announceUrl = announceUrl;
        this.readStatus = readStatus;
    }

    /**
     * Each getter returns the stored text only when StringUtil.isStringValid accepts it, and an
     * empty string otherwise. Display code can therefore use the result without its own check, and
     * the stored field is never changed.
     */
    public String getAnnounceId() {
        return StringUtil.isStringValid(announceId) ? announceId : "";
    }

    public String getAnnounceName() {
        return StringUtil.isStringValid(announceName) ? announceName : "";
    }
    public String getAnnounceUrl() {
        return StringUtil.isStringValid(announceUrl) ? announceUrl : "";
    }

    public String getCreateTime() {
        return StringUtil.isStringValid(createTime) ? createTime : "";
    }

    public String getImageUrl() {
        return StringUtil.isStringValid(imageUrl) ? imageUrl : "";
    }

    public String getOrgName() {
        return StringUtil.isStringValid(orgName) ? orgName : "";
    }

    public String getReadStatus() {
        return StringUtil.isStringValid(readStatus) ? readStatus: "";
    }
}
