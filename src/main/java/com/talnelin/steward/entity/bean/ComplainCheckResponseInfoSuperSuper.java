/*
 * Wraps a list of complaints in its single field complaintProblem, where each entry pairs the
 * problem details with the station replies.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class ComplainCheckResponseInfoSuperSuper {
    private List<ComplainCheckResponseInfoSuper> complaintProblem;

    public List<ComplainCheckResponseInfoSuper> getComplaintProblem() {
        return complaintProblem;
    }

    public void setComplaintProblem(List<ComplainCheckResponseInfoSuper> complaintProblem) {
        this.complaintProblem = complaintProblem;
    }
}
