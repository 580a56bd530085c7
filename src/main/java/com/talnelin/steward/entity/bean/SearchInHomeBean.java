/*
 * Holds one tool entry found by a waybill search: its names at three category levels, the tool
 * name and a display label. The string getters turn null or empty into "", but nameShow is filled
 * only when setNameShow is called, which reads the raw fields. So setNameShow must run after the
 * name setters, and a later setter call leaves the label out of date. clone returns a
 * field-by-field shallow copy.
 */
package com.talnelin.steward.entity.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 用来封装根据运单号查询到的网点工具信息
 */
public class SearchInHomeBean implements Serializable, Cloneable {

    /**
     * Starts false and changes only through setWayillSearch.
     */
    private boolean isWayillSearch = false;
    private String waybill;
    private String itemId;
    private String itemPushName;
    private String groupName;    //集团分类的ItemType字段
    private String smallTypeName;   //典形应用的ItemType字段
    private String childItemName;   //功能模块的ItemType字段
    private String itemName;     //工具名称

    /**
     * No field setter fills this. Only setNameShow derives it, and it is null before that call.
     */
    private String nameShow;    //用于布局显示

    public String getNameShow() {
        return nameShow;
    }

    /**
     * 对象的浅拷贝
     */
    @Override
    public Object clone() {
        // Because the class implements Cloneable, Object.clone does not throw here. The catch
        // would only print the trace and return null. All fields are a boolean or Strings, so the
        // copy shares only String references.
        SearchInHomeBean cloneBean = null;
        try {
            cloneBean = (SearchInHomeBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloneBean;
    }

    public boolean isWayillSearch() {
        return isWayillSearch;
    }

    public String getWaybill() {
        // Returns "" for null or empty, so callers can concatenate or compare without a null
        // check. The other string getters below follow the same rule.
        return TextUtils.isEmpty(waybill) ? "" : waybill;
    }

    public String getItemId() {
        return TextUtils.isEmpty(itemId) ? "" : itemId;
    }

    public String getItemPushName() {
        return TextUtils.isEmpty(itemPushName) ? "" : itemPushName;
    }

    public String getGroupName() {
        return TextUtils.isEmpty(groupName) ? "" : groupName;
    }

    public String getSmallTypeName() {
        return TextUtils.isEmpty(smallTypeName) ? "" : smallTypeName;
    }

    public String getChildItemName() {
        return TextUtils.isEmpty(childItemName) ? "" : childItemName;
    }

    public String getItemName() {
        return TextUtils.isEmpty(itemName) ? "" : itemName;
    }

    public void setWayillSearch(boolean wayillSearch) {
        isWayillSearch = wayillSearch;
    }

    public void setWaybill(String waybill) {
        this.waybill = waybill;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemPushName(String itemPushName) {
        this.itemPushName = itemPushName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setSmallTypeName(String smallTypeName) {
        this.smallTypeName = smallTypeName;
    }

    public void setChildItemName(String childItemName) {
        this.childItemName = childItemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Reads the fields directly rather than through the getters, so a null groupName or itemName
     * appears as the text null in the label. Example: groupName "A", empty smallTypeName,
     * childItemName "C" and itemName "D" give "A/C/D".
     */
    public void setNameShow() {
        String nameShow = groupName;
        if (!TextUtils.isEmpty(smallTypeName)) {
            nameShow = nameShow + "/" + smallTypeName;
        }
        if (!TextUtils.isEmpty(childItemName)) {
            nameShow = nameShow + "/" + childItemName;
        }
        // Unlike the two middle levels, itemName is appended with no emptiness check, so the label
        // always has at least one slash.
        nameShow = nameShow + "/" + itemName;
        this.nameShow = nameShow;
    }

    @Override
    public String toString() {
        // Prints the raw field values, so a null string shows as null here even though its getter
        // returns "".
        return "SearchInHomeBean{" +
                "isWayillSearch=" + isWayillSearch +
                ", waybill='" + waybill + '\'' +
                ", itemId='" + itemId + '\'' +
                ", itemPushName='" + itemPushName + '\'' +
                ", groupName='" + groupName + '\'' +
                ", smallTypeName='" + smallTypeName + '\'' +
                ", childItemName='" + childItemName + '\'' +
                ", itemName='" + itemName + '\'' +
                ", nameShow='" + nameShow + '\'' +
                '}';
    }
}
