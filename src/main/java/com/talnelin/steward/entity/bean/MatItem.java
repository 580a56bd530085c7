/*
 * Holds one material line as plain mutable properties: several fee amounts, material identifiers
 * and descriptions, a quantity, and the id of a related subscription record. Each getter returns
 * its field as stored and each setter overwrites it, with no validation or derived values, so any
 * totals must be computed and set by callers.
 */
package com.talnelin.steward.entity.bean;

public class MatItem {

       /**
        * All fee fields use boxed Double, so each can be null until set, and unboxing a null fee
        * into a primitive double throws NullPointerException.
        */
       private Double airplaneFee;
       /**
        * Stored independently of the other fees, and nothing in this class recomputes it when a
        * component fee changes.
        */
       private Double allFee;
       private Double allPerFee;
       private Double floatFee;
       private String id;
       private Double materialBasicFee;
       private String materialCode;
       private String materialName;
       private String materialSpec;
       private Double penalty;
       /**
        * Boxed Integer, so null means not set, which is distinct from a quantity of zero.
        */
       private Integer qty;
       private Double shipFee;
       /**
        * Id of a related subscription record, held as a plain string with no typed link.
        */
       private String subscribeId;
    /**
     * Kept separately from qty, and this class never reconciles the two counts.
     */
    private Integer subscribeSpecQty;
    public Double getAirplaneFee() {
        return airplaneFee;
    }

    public void setAirplaneFee(Double airplaneFee) {
        this.airplaneFee = airplaneFee;
    }

    public Double getAllFee() {
        return allFee;
    }

    public void setAllFee(Double allFee) {
        this.allFee = allFee;
    }

    public Double getAllPerFee() {
        return allPerFee;
    }

    public void setAllPerFee(Double allPerFee) {
        this.allPerFee = allPerFee;
    }

    public Double getFloatFee() {
        return floatFee;
    }

    public void setFloatFee(Double floatFee) {
        this.floatFee = floatFee;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Double getMaterialBasicFee() {
        return materialBasicFee;
    }

    public void setMaterialBasicFee(Double materialBasicFee) {
        this.materialBasicFee = materialBasicFee;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialSpec() {
        return materialSpec;
    }

    public void setMaterialSpec(String materialSpec) {
        this.materialSpec = materialSpec;
    }

    public Double getPenalty() {
        return penalty;
    }

    public void setPenalty(Double penalty) {
        this.penalty = penalty;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public Double getShipFee() {
        return shipFee;
    }

    public void setShipFee(Double shipFee) {
        this.shipFee = shipFee;
    }

    public String getSubscribeId() {
        return subscribeId;
    }

    public void setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId;
    }

    public Integer getSubscribeSpecQty() {
        return subscribeSpecQty;
    }

    public void setSubscribeSpecQty(Integer subscribeSpecQty) {
        this.subscribeSpecQty = subscribeSpecQty;
    }
}
