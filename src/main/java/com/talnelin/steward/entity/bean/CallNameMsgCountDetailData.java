/*
 * Holds one Integer, callnameCountResult. Because it is boxed, it is null when not supplied and
 * must be checked before unboxing.
 */
package com.talnelin.steward.entity.bean;

public class CallNameMsgCountDetailData {

    private Integer callnameCountResult;

    public Integer getCallnameCountResult() {
        return callnameCountResult;
    }

    public void setCallnameCountResult(Integer callnameCountResult) {
        this.callnameCountResult = callnameCountResult;
    }
}
