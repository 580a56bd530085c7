/*
 * Carries the result of a fee check as five int values: a price to pay, plus a standard weight and
 * an over weight, each with its own price.
 */
package com.talnelin.steward.entity.bean;

public class CheckFeeResponseInfo {
    /**
     * Primitive ints default to 0, so a field that was never set can't be told apart from a real
     * zero, and fractional amounts can't be held.
     */
    private int mayPayPrice;
    private int standWeight;
    private int standWeightPrice;
    private int overWeight;
    private int overWeightPrice;

    public int getMayPayPrice() {
        return mayPayPrice;
    }

    public int getOverWeight() {
        return overWeight;
    }

    public int getOverWeightPrice() {
        return overWeightPrice;
    }

    public int getStandWeight() {
        return standWeight;
    }

    public int getStandWeightPrice() {
        return standWeightPrice;
    }

    public void setMayPayPrice(int mayPayPrice) {
        this.mayPayPrice = mayPayPrice;
    }

    public void setOverWeight(int overWeight) {
        this.overWeight = overWeight;
    }

    public void setOverWeightPrice(int overWeightPrice) {
        this.overWeightPrice = overWeightPrice;
    }

    public void setStandWeight(int standWeight) {
        this.standWeight = standWeight;
    }

    public void setStandWeightPrice(int standWeightPrice) {
        this.standWeightPrice = standWeightPrice;
    }
}
