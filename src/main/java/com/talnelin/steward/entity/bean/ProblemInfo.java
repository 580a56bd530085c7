/*
 * Pairs an issue identifier with its creation time, both kept as raw strings with no parsing or
 * format check.
 */
package com.talnelin.steward.entity.bean;

public class ProblemInfo {

    private String issueCreateTime;
    private String issueId;

    public String getIssueCreateTime() {
        return issueCreateTime;
    }

    public String getIssueId() {
        return issueId;
    }

    public void setIssueCreateTime(String issueCreateTime) {
        this.issueCreateTime = issueCreateTime;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }
}
