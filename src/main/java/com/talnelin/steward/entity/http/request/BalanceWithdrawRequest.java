/*
 * Carries a balance withdrawal application: the target account number, account holder, payment
 * method, contact phone, picture link and requested amount. Implementing Serializable lets
 * instances go through Java serialization, and every field is a String or a Double, both of which
 * are serializable.
 */
package com.talnelin.steward.entity.http.request;

import java.io.Serializable;

public class BalanceWithdrawRequest implements Serializable {

    private String account_number;  //账号
    /**
     * A boxed Double, so a missing amount is null rather than 0.0; unboxing it into a double
     * without a null check throws NullPointerException.
     */
    private Double apply_amount;    //申请金额
    private String householder;     //户主
    private String pay_type;        //付款方式
    private String phone_no;        //手机号
    private String picture_url;     //图片链接

    public String getAccount_number() {
        return account_number;
    }

    public Double getApply_amount() {
        return apply_amount;
    }

    public String getHouseholder() {
        return householder;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public void setApply_amount(Double apply_amount) {
        this.apply_amount = apply_amount;
    }

    public void setHouseholder(String householder) {
        this.householder = householder;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }
}
