/*
 * Holds one row of the announcement list: id, title, status, push time, and the creating station
 * and user names, all stored as given.
 */
package com.talnelin.steward.entity.bean;

/**
 * Description：列表List
 */
public class AnnouncementListItem {

  private String createStationName;
  private String createUserName;
  private String pushTime;
  /**
   * A String rather than a number or enum, so any status value is accepted here.
   */
  private String status;
  private String title;
  /**
   * Boxed Long, null until set; compare with equals, since == on Long compares references for most
   * values.
   */
  private Long noticeId;

  public String getCreateStationName() {
    return createStationName;
  }

  public String getCreateUserName() {
    return createUserName;
  }

  public Long getNoticeId() {
    return noticeId;
  }

  public String getPushTime() {
    return pushTime;
  }

  public String getStatus() {
    return status;
  }

  public String getTitle() {
    return title;
  }

  public void setCreateStationName(String createStationName) {
    this.createStationName = createStationName;
  }

  public void setCreateUserName(String createUserName) {
    this.createUserName = createUserName;
  }

  public void setNoticeId(Long noticeId) {
    this.noticeId = noticeId;
  }

  public void setPushTime(String pushTime) {
    this.pushTime = pushTime;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
