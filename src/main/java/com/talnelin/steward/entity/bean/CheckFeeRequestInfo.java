/*
 * Holds the inputs of a fee check: start and end province and city, begin and end city codes, and
 * the goods' weight, length, height and width. Every value, including the measurements, is a
 * String, so no number format or unit is enforced here. Parsing is left to whoever reads the
 * fields.
 */
package com.talnelin.steward.entity.bean;

public class CheckFeeRequestInfo {
    private String startProvice;
    private String startCity;
    private String endProvince;
    private String endCity;
    /**
     * The codes use the begin prefix while the city names use start, so both spellings have to be
     * matched when mapping fields to or from this class.
     */
    private String beginCityCode;
    private String endCityCode;
    /**
     * Each measurement stays null until it is set, and an empty or non-numeric string is stored
     * exactly as given.
     */
    private String goodsWeight;
    private String goodsLength;
    private String goodsHeight;
    private String goodsWidth;

    public String getBeginCityCode() {
        return beginCityCode;
    }

    public String getEndCity() {
        return endCity;
    }

    public String getEndCityCode() {
        return endCityCode;
    }

    public String getEndProvince() {
        return endProvince;
    }

    public String getGoodsHeight() {
        return goodsHeight;
    }

    public String getGoodsLength() {
        return goodsLength;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public String getGoodsWidth() {
        return goodsWidth;
    }

    public String getStartCity() {
        return startCity;
    }

    public String getStartProvice() {
        return startProvice;
    }

    public void setBeginCityCode(String beginCityCode) {
        this.beginCityCode = beginCityCode;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public void setEndProvince(String endProvince) {
        this.endProvince = endProvince;
    }

    public void setGoodsHeight(String goodsHeight) {
        this.goodsHeight = goodsHeight;
    }

    public void setGoodsLength(String goodsLength) {
        this.goodsLength = goodsLength;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public void setGoodsWidth(String goodsWidth) {
        this.goodsWidth = goodsWidth;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public void setStartProvice(String startProvice) {
        this.startProvice = startProvice;
    }
}
