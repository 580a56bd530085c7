/*
 * Wraps a single SubscribeDto in an rm field that stays null until set.
 */
package com.talnelin.steward.entity.bean;

public class OrgInfoData {
    private SubscribeDto rm;

    public SubscribeDto getRm() {
        return rm;
    }

    public void setRm(SubscribeDto rm) {
        this.rm = rm;
    }
}
