/*
 * Holds one address entry of code and name, with province, city and town names, stored and
 * returned without processing.
 */
package com.talnelin.steward.entity.bean;

public class AddressData {

    /**
     * The snake-case field names are kept as they are, and the accessors follow them, e.g.
     * getCity_name and setProv_name. Renaming a field therefore means renaming its accessors too.
     */
    private String city_name;
    private String code;
    private String name;
    private String prov_name;
    private String town_name;

    public String getCity_name() {
        return city_name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getProv_name() {
        return prov_name;
    }

    public String getTown_name() {
        return town_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProv_name(String prov_name) {
        this.prov_name = prov_name;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name;
    }
}
