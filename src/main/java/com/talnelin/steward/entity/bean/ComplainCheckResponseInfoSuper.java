/*
 * Pairs one complaint's problem details with the list of station replies recorded against that
 * complaint.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class ComplainCheckResponseInfoSuper {
    private ComplainCheckResponseInfo complaintProblemInfo;//投诉问题明细
    /**
     * The list is stored by reference and stays null until it is set, so iterating it before then
     * throws NullPointerException.
     */
    private List<ComplaintStationReplay> complaintStationReplayList;//网点回复集合

    public ComplainCheckResponseInfo getComplaintProblemInfo() {
        return complaintProblemInfo;
    }

    public List<ComplaintStationReplay> getComplaintStationReplayList() {
        return complaintStationReplayList;
    }

    public void setComplaintProblemInfo(ComplainCheckResponseInfo complaintProblemInfo) {
        this.complaintProblemInfo = complaintProblemInfo;
    }

    public void setComplaintStationReplayList(List<ComplaintStationReplay> complaintStationReplayList) {
        this.complaintStationReplayList = complaintStationReplayList;
    }
}
