/*
 * Holds one waybill number string, given at construction and replaceable through the setter.
 */
package com.talnelin.steward.entity.bean;

public class WaybillBean {

    private String oddNum;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance must be
     * built with a number, which may still be null.
     */
    public WaybillBean(String oddNum) {
        this.oddNum = oddNum;
    }

    public String getOddNum() {
        return oddNum;
    }

    public void setOddNum(String oddNum) {
        this.oddNum = oddNum;
    }

    @Override
    public String toString() {
        return "WaybillBean{" +
                "oddNum='" + oddNum + '\'' +
                '}';
    }
}
