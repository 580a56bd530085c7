/*
 * Carries a waybill call's result as a success flag and a message; unset, they read as Java's
 * defaults, false and null.
 */
package com.talnelin.steward.entity.http.response;

/**
 * @description 运单信息响应实体类
 *
 */
public class WayBillResponse {

    private String msg;
    private boolean suc;

    public String getMsg() {
        return msg;
    }

    public boolean isSuc() {
        return suc;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuc(boolean suc) {
        this.suc = suc;
    }
}
