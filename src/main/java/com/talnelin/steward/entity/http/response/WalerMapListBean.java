/*
 * Holds one flow-map entry: an employee's name, code and position as text, plus integer counters.
 * The String getters turn null or empty fields into "", and isEquals relies on that to match two
 * entries by name, code and position without null checks.
 */
package com.talnelin.steward.entity.http.response;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * @description 流向图返回消息实体类
 *
 */
public class WalerMapListBean implements Serializable {

    /**
     * Position is kept as text exactly as received, and isEquals compares it as strings, so "1.50"
     * and "1.5" do not match.
     */
    private String empLng;
    private int willSignCount;
    private int timeoutCount;
    private int signedCount;
    private int collectingNo;
    private String empName;
    private String empCode;
    private String empLat;
    private int collectCount;

    public int getCollectCount() {
        return collectCount;
    }

    public int getCollectingNo() { return collectingNo; }

    public String getEmpCode() {
        return TextUtils.isEmpty(empCode) ? "" : empCode;
    }

    public String getEmpLat() {
        return TextUtils.isEmpty(empLat) ? "" : empLat;
    }

    public String getEmpLng() {
        return TextUtils.isEmpty(empLng) ? "" : empLng;
    }

    public String getEmpName() {
        return TextUtils.isEmpty(empName) ? "" : empName;
    }

    public int getSignedCount() { return signedCount; }

    public int getTimeoutCount() { return timeoutCount; }

    public int getWillSignCount() {
        return willSignCount;
    }

    /**
     * The counters are not compared, so entries for the same person and place match even when
     * their counts differ. A null name and an empty name count as equal because both read as "".
     * This does not override equals, so collections still compare entries by identity.
     */
    public boolean isEquals(WalerMapListBean beanC) {
        if (beanC == null) {
            return false;
        }
        return (beanC.getEmpName().equals(getEmpName()))
                && (beanC.getEmpCode().equals(getEmpCode()))
                && (beanC.getEmpLat().equals(getEmpLat()))
                && (beanC.getEmpLng().equals(getEmpLng()));


    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setCollectingNo(int collectingNo) { this.collectingNo = collectingNo; }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setEmpLat(String empLat) {
        this.empLat = empLat;
    }

    public void setEmpLng(String empLng) {
        this.empLng = empLng;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setSignedCount(int signedCount) { this.signedCount = signedCount; }

    public void setTimeoutCount(int timeoutCount) { this.timeoutCount = timeoutCount; }

    public void setWillSignCount(int willSignCount) {
        this.willSignCount = willSignCount;
    }

}
