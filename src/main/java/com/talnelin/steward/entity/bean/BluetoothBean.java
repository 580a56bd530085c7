/*
 * Keeps four Bluetooth settings (bt_name, bt_mac, zbk_mac, isconnect) both in fields and in
 * SharedPreferencesUtil, under keys that match the field names. Each setter writes the preference
 * first and then the field. Each string getter reads the preference back only while its field is
 * null or empty, so a new or deserialized instance picks up stored values on first read.
 * isIsconnect works differently and rereads the preference on every call.
 */
package com.talnelin.steward.entity.bean;

import com.talnelin.steward.util.SharedPreferencesUtil;

import java.io.Serializable;

public class BluetoothBean implements Serializable {
    private String bt_name;
    private String bt_mac;
    private String zbk_mac;
    private boolean isconnect;
    public String getBt_mac() {
        // An empty string counts as unset, so if "" is stored, this lookup runs again on every
        // call until a non-empty value is set.
        if (bt_mac==null||"".equals(bt_mac))
            bt_mac = (String) SharedPreferencesUtil.getPropertyParams("bt_mac", "");
        return bt_mac;
    }

    public String getBt_name() {
        if (bt_name==null||"".equals(bt_name))
            bt_name = (String) SharedPreferencesUtil.getPropertyParams("bt_name", "");
        return bt_name;
    }

    public String getZbk_mac() {
        if (zbk_mac==null||"".equals(zbk_mac))
            zbk_mac = (String) SharedPreferencesUtil.getPropertyParams("zbk_mac", "");
        return zbk_mac;
    }

    public boolean isIsconnect() {
        // The stored value replaces the field on every call, so a value set only in memory cannot
        // outlast the preference. The Boolean cast assumes that whatever is stored under
        // "isconnect" is a Boolean; Boolean.FALSE is passed as the second argument.
        isconnect = (Boolean) SharedPreferencesUtil.getPropertyParams("isconnect", Boolean.FALSE);
        return isconnect;
    }

    public void setBt_mac(String bt_mac) {
        SharedPreferencesUtil.setPropertyParams("bt_mac", bt_mac);
        this.bt_mac = bt_mac;
    }

    public void setBt_name(String bt_name) {
        SharedPreferencesUtil.setPropertyParams("bt_name", bt_name);
        this.bt_name = bt_name;
    }

    public void setIsconnect(boolean isconnect) {
        SharedPreferencesUtil.setPropertyParams("isconnect", isconnect);
        this.isconnect = isconnect;
    }

    public void setZbk_mac(String zbk_mac) {
        SharedPreferencesUtil.setPropertyParams("zbk_mac", zbk_mac);
        this.zbk_mac = zbk_mac;
    }
}
