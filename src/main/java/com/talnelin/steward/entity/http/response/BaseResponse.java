/*
 * Minimal response bean holding a message and a success flag; suc is a primitive boolean, so it
 * reads false when unset.
 */
package com.talnelin.steward.entity.http.response;

public class BaseResponse {

    /**
     * msg :
     * suc : true
     */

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
