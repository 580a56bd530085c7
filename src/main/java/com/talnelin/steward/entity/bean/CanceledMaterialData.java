/*
 * Wrapper whose single rm field holds one CanceledMaterialRm.
 */
package com.talnelin.steward.entity.bean;

public class CanceledMaterialData {

    private CanceledMaterialRm rm;

    public CanceledMaterialRm getRm() {
        return rm;
    }

    public void setRm(CanceledMaterialRm rm) {
        this.rm = rm;
    }
}
