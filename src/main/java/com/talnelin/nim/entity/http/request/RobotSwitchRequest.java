package com.talnelin.nim.entity.http.request;

/**
 * Turns the smart customer service of team tid on or off.
 */
public class RobotSwitchRequest {

    private boolean switchOpen;
    private String tid;

    public void setSwitchOpen(boolean switchOpen) {
        this.switchOpen = switchOpen;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
