/*
 * Groups the chosen province, city and area for the H5 page. Each level has the same name and
 * value pair, which it inherits from ProvinceBean.
 */
package com.talnelin.steward.entity.bean;

/**
 * 选中的省市区，回给H5
 */
public class ShowAddressBean {
    private ProvinceBean province;
    private CityBean city;
    private AreaBean area;

    public ProvinceBean getProvince() {
        return province;
    }

    public CityBean getCity() {
        return city;
    }

    public void setProvince(ProvinceBean province) {
        this.province = province;
    }

    public void setCity(CityBean city) {
        this.city = city;
    }

    public void setArea(AreaBean area) {
        this.area = area;
    }

    public static class ProvinceBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * CityBean and AreaBean add no members to ProvinceBean, so they differ from it only by type,
     * which gives each level its own class.
     */
    public static class CityBean extends ProvinceBean {
    }

    public static class AreaBean extends ProvinceBean {
    }
}
