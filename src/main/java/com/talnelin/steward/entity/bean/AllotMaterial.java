/*
 * Describes one material allot record: its status, type, source organisation, target, creator,
 * material and quantity. Most of these are held as a code paired with a display name. Every field
 * is a plain value set and read through accessors, and nothing checks that a code matches its
 * name.
 */
package com.talnelin.steward.entity.bean;

/**
 * Description：调拨配置物料
 */
public class AllotMaterial  {

  /**
   * Code and name pairs such as allotStatusCode and allotStatusName are stored separately, so
   * updating one does not update the other.
   */
  private String allotStatusCode;
  private String allotStatusName;
  /**
   * Target of the allot, given as a code and a name. There is no matching type field for the
   * target, unlike fromOrgType for the source.
   */
  private String allotToCode;
  private String allotToName;
  private String allotType;
  private String allotTypeName;
  /**
   * Kept as a String, so no date parsing or format check happens here.
   */
  private String createTime;
  private String createUserCode;
  private String createUserName;
  /**
   * Source organisation, given by code, name and type.
   */
  private String fromOrgCode;
  private String fromOrgName;
  private String fromOrgType;
  /**
   * Record id, held as a String alongside the separate materialAllotCode.
   */
  private String id;
  private String materialAllotCode;
  private String materialCode;
  private String materialName;
  /**
   * Boxed Long, so it may be null; unboxing it to a long without a null check throws
   * NullPointerException.
   */
  private Long qty;

  public String getAllotStatusCode() {
    return allotStatusCode;
  }

  public String getAllotStatusName() {
    return allotStatusName;
  }

  public String getAllotToCode() {
    return allotToCode;
  }

  public String getAllotToName() {
    return allotToName;
  }

  public String getAllotType() {
    return allotType;
  }

  public String getAllotTypeName() {
    return allotTypeName;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getCreateUserCode() {
    return createUserCode;
  }

  public String getCreateUserName() {
    return createUserName;
  }

  public String getFromOrgCode() {
    return fromOrgCode;
  }

  public String getFromOrgName() {
    return fromOrgName;
  }

  public String getFromOrgType() {
    return fromOrgType;
  }

  public String getId() {
    return id;
  }

  public String getMaterialAllotCode() {
    return materialAllotCode;
  }

  public String getMaterialCode() {
    return materialCode;
  }

  public String getMaterialName() {
    return materialName;
  }

  /**
   * Returns the stored value as it is, null included; no default is substituted.
   */
  public Long getQty() {
    return qty;
  }

  public void setAllotStatusCode(String allotStatusCode) {
    this.allotStatusCode = allotStatusCode;
  }

  public void setAllotStatusName(String allotStatusName) {
    this.allotStatusName = allotStatusName;
  }

  public void setAllotToCode(String allotToCode) {
    this.allotToCode = allotToCode;
  }

  public void setAllotToName(String allotToName) {
    this.allotToName = allotToName;
  }

  public void setAllotType(String allotType) {
    this.allotType = allotType;
  }

  public void setAllotTypeName(String allotTypeName) {
    this.allotTypeName = allotTypeName;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setCreateUserCode(String createUserCode) {
    this.createUserCode = createUserCode;
  }

  public void setCreateUserName(String createUserName) {
    this.createUserName = createUserName;
  }

  public void setFromOrgCode(String fromOrgCode) {
    this.fromOrgCode = fromOrgCode;
  }

  public void setFromOrgName(String fromOrgName) {
    this.fromOrgName = fromOrgName;
  }

  public void setFromOrgType(String fromOrgType) {
    this.fromOrgType = fromOrgType;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMaterialAllotCode(String materialAllotCode) {
    this.materialAllotCode = materialAllotCode;
  }

  public void setMaterialCode(String materialCode) {
    this.materialCode = materialCode;
  }

  public void setMaterialName(String materialName) {
    this.materialName = materialName;
  }

  public void setQty(Long qty) {
    this.qty = qty;
  }
}
