/*
 * Wraps a single MaterialAllotRm in an rm field that stays null until set.
 */
package com.talnelin.steward.entity.bean;

public class MaterialAllotData {
    private MaterialAllotRm rm;

    public MaterialAllotRm getRm() {
        return rm;
    }

    public void setRm(MaterialAllotRm rm) {
        this.rm = rm;
    }
}
