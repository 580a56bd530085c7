/*
 * Carries one complaint check response, which can be given to the constructor or set later.
 */
package com.talnelin.steward.entity.event;

import com.talnelin.steward.entity.bean.ComplainCheckResponseInfo;

public class ComplainCheckResponseInfoEvent {
    private ComplainCheckResponseInfo complainCheckResponseInfo;

    /**
     * Leaves the response null until setComplainCheckResponseInfo runs, so a reader that gets the
     * event before then receives null.
     */
    public ComplainCheckResponseInfoEvent() {
    }

    public ComplainCheckResponseInfo getComplainCheckResponseInfo() {
        return complainCheckResponseInfo;
    }

    public void setComplainCheckResponseInfo(ComplainCheckResponseInfo complainCheckResponseInfo) {
        this.complainCheckResponseInfo = complainCheckResponseInfo;
    }

    public ComplainCheckResponseInfoEvent(ComplainCheckResponseInfo complainCheckResponseInfo) {
        this.complainCheckResponseInfo = complainCheckResponseInfo;
    }
}
