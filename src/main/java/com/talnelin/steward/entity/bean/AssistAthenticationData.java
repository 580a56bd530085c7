/*
 * Holds an assistant's user code and cellphone as plain strings.
 */
package com.talnelin.steward.entity.bean;

/**
 * Description：助理授权管理信息
 */
public class AssistAthenticationData {

  /**
   * Kept as a String with no format check, so leading zeros and a plus sign are preserved.
   */
  private String cellphone;
  private String userCode;

  public String getCellphone() {
    return cellphone;
  }

  public String getUserCode() {
    return userCode;
  }

  public void setCellphone(String cellphone) {
    this.cellphone = cellphone;
  }

  public void setUserCode(String userCode) {
    this.userCode = userCode;
  }
}
