/*
 * Wrapper whose bdResponse field holds a CallNameListDetailData, which carries the list of
 * CallnameResult entries.
 */
package com.talnelin.steward.entity.bean;

public class CallNameListData {

    private CallNameListDetailData bdResponse;

    public CallNameListDetailData getBdResponse() {
        return bdResponse;
    }

    public void setBdResponse(CallNameListDetailData bdResponse) {
        this.bdResponse = bdResponse;
    }
}
