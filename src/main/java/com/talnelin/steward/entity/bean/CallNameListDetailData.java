/*
 * Holds the CallnameResult entries in callnameResult. The same list reference is stored and
 * returned, and it may be null.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class CallNameListDetailData {

    private List<CallnameResult> callnameResult;

    public List<CallnameResult> getCallnameResult() {
        return callnameResult;
    }

    public void setCallnameResult(List<CallnameResult> callnameResult) {
        this.callnameResult = callnameResult;
    }
}
