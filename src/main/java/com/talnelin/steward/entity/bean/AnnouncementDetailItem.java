/*
 * Holds one announcement in detail: title, intro and content, sender organisation, role, station
 * and user, send time and count, an id, and a list of attached file records. Values are stored and
 * returned unchanged. The time is not parsed, and related fields are not checked against each
 * other.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class AnnouncementDetailItem {

  private String content;
  private String intro;
  /**
   * Boxed Integer, so it may be null; unboxing it without a check throws NullPointerException.
   */
  private Integer sendCount;
  private String sendOrg;
  private String sendRole;
  /**
   * A String, so no date parsing or ordering by time happens here.
   */
  private String sendTime;
  private String stationCode;
  private String stationInf;
  private String title;
  private String userCode;
  private String userInf;
  /**
   * Boxed Long, null until set, so compare ids with equals rather than ==, which compares
   * references for most values.
   */
  private Long id;
  /**
   * Null until set and stored by reference; each AnnouncementDetailFileInfo element describes one
   * attached file.
   */
  private List<AnnouncementDetailFileInfo> fileInf;

  public String getContent() {
    return content;
  }

  public List<AnnouncementDetailFileInfo> getFileInf() {
    return fileInf;
  }

  public Long getId() {
    return id;
  }

  public String getIntro() {
    return intro;
  }

  public Integer getSendCount() {
    return sendCount;
  }

  public String getSendOrg() {
    return sendOrg;
  }

  public String getSendRole() {
    return sendRole;
  }

  public String getSendTime() {
    return sendTime;
  }

  public String getStationCode() {
    return stationCode;
  }

  public String getStationInf() {
    return stationInf;
  }

  public String getTitle() {
    return title;
  }

  public String getUserCode() {
    return userCode;
  }

  public String getUserInf() {
    return userInf;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setFileInf(
      List<AnnouncementDetailFileInfo> fileInf) {
    this.fileInf = fileInf;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setIntro(String intro) {
    this.intro = intro;
  }

  public void setSendCount(Integer sendCount) {
    this.sendCount = sendCount;
  }

  public void setSendOrg(String sendOrg) {
    this.sendOrg = sendOrg;
  }

  public void setSendRole(String sendRole) {
    this.sendRole = sendRole;
  }

  public void setSendTime(String sendTime) {
    this.sendTime = sendTime;
  }

  public void setStationCode(String stationCode) {
    this.stationCode = stationCode;
  }

  public void setStationInf(String stationInf) {
    this.stationInf = stationInf;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUserCode(String userCode) {
    this.userCode = userCode;
  }

  public void setUserInf(String userInf) {
    this.userInf = userInf;
  }
}
