/*
 * Wrapper whose bdResponse field holds a CallNameMsgCountDetailData, which carries a single count
 * value.
 */
package com.talnelin.steward.entity.bean;

public class CallNameMsgCountData {

    private CallNameMsgCountDetailData bdResponse;

    public CallNameMsgCountDetailData getBdResponse() {
        return bdResponse;
    }

    public void setBdResponse(CallNameMsgCountDetailData bdResponse) {
        this.bdResponse = bdResponse;
    }
}
