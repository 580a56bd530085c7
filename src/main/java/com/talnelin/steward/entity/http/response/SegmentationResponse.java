/*
 * Stands alone without status or message, holding name and phone plus an address split into
 * province, city, county and detail strings. Each part is read separately, and nothing here joins
 * or checks them.
 */
package com.talnelin.steward.entity.http.response;

/**
 * 地址智能识别结果
 */
public class SegmentationResponse {
    private String name;
    private String phone;
    private String province;
    private String city;
    /**
     * county and detail have getters only, while name, phone, province and city also have setters.
     */
    private String county;
    private String detail;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getDetail() {
        return detail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
