/*
 * Wrapper whose single rm field holds a CanceledMaterialListRm.
 */
package com.talnelin.steward.entity.bean;

public class CanceledMaterialListData {

    private CanceledMaterialListRm rm;

    public CanceledMaterialListRm getRm() {
        return rm;
    }

    public void setRm(CanceledMaterialListRm rm) {
        this.rm = rm;
    }
}
