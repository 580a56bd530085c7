/*
 * Carries one material account record of id, name and phone as plain strings, with getters and
 * setters and no validation.
 */
package com.talnelin.steward.entity.bean;

/**
 * Description：物料账户维护对象
 */
public class AccountMaintainBean {

  private String accountName;
  /**
   * Kept as a String, so no format or length is checked here.
   */
  private String accountPhone;
  private String id;

  public String getAccountName() {
    return accountName;
  }

  public String getAccountPhone() {
    return accountPhone;
  }

  public String getId() {
    return id;
  }

  public void setAccountName(String accountName) {
    this.accountName = accountName;
  }

  public void setAccountPhone(String accountPhone) {
    this.accountPhone = accountPhone;
  }

  public void setId(String id) {
    this.id = id;
  }
}
