/*
 * Holds only the id of a material allotment as a string, with a plain getter and setter and no
 * validation.
 */
package com.talnelin.steward.entity.bean;

public class MaterialAllotRm {
    private String materialAllotId;

    public String getMaterialAllotId() {
        return materialAllotId;
    }

    public void setMaterialAllotId(String materialAllotId) {
        this.materialAllotId = materialAllotId;
    }
}
