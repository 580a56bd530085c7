/*
 * Wrapper whose single rm field holds a BoughtMaterialRm page of records.
 */
package com.talnelin.steward.entity.bean;

public class BoughtMaterialData {

    private BoughtMaterialRm rm;

    public BoughtMaterialRm getRm() {
        return rm;
    }

    public void setRm(BoughtMaterialRm rm) {
        this.rm = rm;
    }
}
