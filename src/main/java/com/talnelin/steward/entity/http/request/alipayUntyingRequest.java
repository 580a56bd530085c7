/*
 * Request bean pairing an Alipay account string with an employee code; both are stored and
 * returned unchanged through plain getters and setters.
 */
package com.talnelin.steward.entity.http.request;

public class alipayUntyingRequest {
    private  String alipayAccount;
    private String empCode;

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }
}
