package com.netease.nim.uikit.business.contact.core.model;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.io.Serializable;
import java.util.Locale;
import java.util.Objects;

/**
 * 一个联系人：名字、账号（code）、岗位、网点，以及在列表里是否选中
 */
public class NameCodeContact implements Serializable {
    private String name;
    private String code;
    private String role;
    private String stationName;
    private String displayName;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    /**
     * The name shown in lists; the name itself until one is set.
     */
    public String getDisplayName() {
        return TextUtils.isEmpty(displayName) ? name : displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * The letter the contact is filed under: the first letter (of the pinyin, for Chinese) of the
     * shown name in upper case, "#" for anything else.
     */
    public String getIndex() {
        String shown = getDisplayName();
        if (TextUtils.isEmpty(shown)) {
            return "#";
        }
        char first = shown.charAt(0);
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(first);
        if (pinyin != null && pinyin.length > 0 && !pinyin[0].isEmpty()) {
            first = pinyin[0].charAt(0);
        }
        String letter = String.valueOf(first).toUpperCase(Locale.ROOT);
        return letter.charAt(0) >= 'A' && letter.charAt(0) <= 'Z' ? letter : "#";
    }

    /**
     * Two contacts are the same person when their codes match, so a picker can find or remove a
     * contact it built afresh.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof NameCodeContact && Objects.equals(code, ((NameCodeContact) o).code);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(code);
    }
}
