/*
 * Request body for changing a withdrawal account: the account record id, the new account number
 * and a verification code, all as strings.
 */
package com.talnelin.steward.entity.http.request;

/**
 * 修改提现账户
 */
public class UpdateAccountRequest {
    private String id;
    private String accountNumber;
    private String verificationCode;

    public String getId() {
        return id;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
