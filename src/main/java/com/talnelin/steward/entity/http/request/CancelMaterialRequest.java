/*
 * Carries a cancellation of part of a material allotment: the allotment id, the quantity to
 * cancel, the selected items and a memo. The quantity and the item selection are each a single
 * String, so parsing them is left to the receiver.
 */
package com.talnelin.steward.entity.http.request;

public class CancelMaterialRequest {

    /**
     * The quantity is a String, so it is neither parsed nor checked against the allotted amount
     * here.
     */
    private String cancelQty;
    private String materialAllotId;
    private String memo;
    private String selectedItems;

    public String getCancelQty() {
        return cancelQty;
    }

    public String getMaterialAllotId() {
        return materialAllotId;
    }

    public String getMemo() {
        return memo;
    }

    public String getSelectedItems() {
        return selectedItems;
    }

    public void setCancelQty(String cancelQty) {
        this.cancelQty = cancelQty;
    }

    public void setMaterialAllotId(String materialAllotId) {
        this.materialAllotId = materialAllotId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setSelectedItems(String selectedItems) {
        this.selectedItems = selectedItems;
    }
}
