/*
 * Wrapper whose single rm field holds one BoughtMaterialDetailRm with a record's full details.
 */
package com.talnelin.steward.entity.bean;

public class BoughtMaterialDetailData {

    private BoughtMaterialDetailRm rm;

    public BoughtMaterialDetailRm getRm() {
        return rm;
    }

    public void setRm(BoughtMaterialDetailRm rm) {
        this.rm = rm;
    }
}
