/*
 * Holds one audit entry: opinion, time, type, the auditing user's code and name, and a form id.
 */
package com.talnelin.steward.entity.bean;

public class Audit {

  private String auditOpinion;
  /**
   * A String, so no date parsing or format check happens here.
   */
  private String auditTime;
  /**
   * Boxed Integer, so it may be null, and unboxing it to int without a null check throws
   * NullPointerException. No set of allowed values is enforced here.
   */
  private Integer auditType;
  private String auditUserCode;
  private String auditUserName;
  private String formId;

  public String getAuditOpinion() {
    return auditOpinion;
  }

  public String getAuditTime() {
    return auditTime;
  }

  public Integer getAuditType() {
    return auditType;
  }

  public String getAuditUserCode() {
    return auditUserCode;
  }

  public String getAuditUserName() {
    return auditUserName;
  }

  public String getFormId() {
    return formId;
  }

  public void setAuditOpinion(String auditOpinion) {
    this.auditOpinion = auditOpinion;
  }

  public void setAuditTime(String auditTime) {
    this.auditTime = auditTime;
  }

  public void setAuditType(Integer auditType) {
    this.auditType = auditType;
  }

  public void setAuditUserCode(String auditUserCode) {
    this.auditUserCode = auditUserCode;
  }

  public void setAuditUserName(String auditUserName) {
    this.auditUserName = auditUserName;
  }

  public void setFormId(String formId) {
    this.formId = formId;
  }
}
