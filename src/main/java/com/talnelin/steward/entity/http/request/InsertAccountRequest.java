/*
 * Pairs an account number with a master user code for a request; both are plain strings that stay
 * null until set, and nothing here checks them.
 */
package com.talnelin.steward.entity.http.request;

public class InsertAccountRequest {
    private String accountNumber;
    private String masterUserCode;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getMasterUserCode() {
        return masterUserCode;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setMasterUserCode(String masterUserCode) {
        this.masterUserCode = masterUserCode;
    }
}
