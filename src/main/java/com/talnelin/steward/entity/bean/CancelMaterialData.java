/*
 * Wrapper whose single rm field holds a CancelMaterialRm, which carries one id.
 */
package com.talnelin.steward.entity.bean;

public class CancelMaterialData {

    private CancelMaterialRm rm;

    public CancelMaterialRm getRm() {
        return rm;
    }

    public void setRm(CancelMaterialRm rm) {
        this.rm = rm;
    }
}
