/*
 * Carries route data for a fee check: start and end district, province, city and address, plus
 * begin and end city codes. It is Serializable, holds only Strings, and overrides toString to
 * print every field.
 */
package com.talnelin.steward.entity.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that value, and instances serialized before the change then fail to
 * deserialize.
 */
public class CheckFeeTransmitData implements Serializable{

    private String startDistrict;
    private String endDistrict;

    private String startProvice;
    private String startCity;

    private String endProvince;
    private String endCity;
    /**
     * The province, city and code fields share their names with CheckFeeRequestInfo, so values can
     * be copied from each getter to the matching setter. Districts and addresses exist only here.
     */
    private String beginCityCode;
    private String endCityCode;

    private String startAddress;
    private String endAddress;

    public String getBeginCityCode() {
        return beginCityCode;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getEndCity() {
        return endCity;
    }

    public String getEndCityCode() {
        return endCityCode;
    }

    public String getEndDistrict() {
        return endDistrict;
    }

    public String getEndProvince() {
        return endProvince;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getStartCity() {
        return startCity;
    }

    public String getStartDistrict() {
        return startDistrict;
    }

    public String getStartProvice() {
        return startProvice;
    }

    public void setBeginCityCode(String beginCityCode) {
        this.beginCityCode = beginCityCode;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public void setEndDistrict(String endDistrict) {
        this.endDistrict = endDistrict;
    }

    public void setEndProvince(String endProvince) {
        this.endProvince = endProvince;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public void setStartDistrict(String startDistrict) {
        this.startDistrict = startDistrict;
    }

    public void setStartProvice(String startProvice) {
        this.startProvice = startProvice;
    }


    /**
     * Fields are quoted and joined in declaration order, and a null prints as the text null. For
     * example, with only startCity set to A, the result begins
     * CheckFeeTransmitData{startDistrict='null', endDistrict='null', startProvice='null',
     * startCity='A'.
     */
    @Override
    public String toString() {
        return "CheckFeeTransmitData{" +
                "startDistrict='" + startDistrict + '\'' +
                ", endDistrict='" + endDistrict + '\'' +
                ", startProvice='" + startProvice + '\'' +
                ", startCity='" + startCity + '\'' +
                ", endProvince='" + endProvince + '\'' +
                ", endCity='" + endCity + '\'' +
                ", beginCityCode='" + beginCityCode + '\'' +
                ", endCityCode='" + endCityCode + '\'' +
                ", startAddress='" + startAddress + '\'' +
                ", endAddress='" + endAddress + '\'' +
                '}';
    }
}
