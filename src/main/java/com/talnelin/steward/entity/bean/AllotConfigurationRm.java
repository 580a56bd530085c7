/*
 * Groups three lists, of AllotClient, AllotCourier and AllotOrgInfo entries, as the allot
 * configuration. Each list is stored and returned by reference.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class AllotConfigurationRm {
  /**
   * Each list is null until set, and changes a caller makes to a list it passed in or got back
   * show up here too.
   */
  private List<AllotClient> subClientList;
  private List<AllotCourier> subCourierList;
  private List<AllotOrgInfo> subOrgInfoList;

  public List<AllotClient> getSubClientList() {
    return subClientList;
  }

  public List<AllotCourier> getSubCourierList() {
    return subCourierList;
  }

  public List<AllotOrgInfo> getSubOrgInfoList() {
    return subOrgInfoList;
  }

  public void setSubClientList(List<AllotClient> subClientList) {
    this.subClientList = subClientList;
  }

  public void setSubCourierList(List<AllotCourier> subCourierList) {
    this.subCourierList = subCourierList;
  }

  public void setSubOrgInfoList(List<AllotOrgInfo> subOrgInfoList) {
    this.subOrgInfoList = subOrgInfoList;
  }
}
