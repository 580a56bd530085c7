/*
 * Serializable bean for one tool menu item, so it can be put in an Intent or Bundle. Several
 * fields, such as itemPushType, itemJumpName and dateTime, have getters but no setters and no
 * constructor sets them, so they are filled only by deserialization or reflection.
 */
package com.netease.nim.uikit.api.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * IM 模块里的一个工具菜单项：名称、打开方式（H5 地址或原生界面名）、关联的菜单和是否带标题栏
 */
public class NimToolItem implements Serializable {
    private String itemName;
    private String itemPushType;
    private String itemPushName;
    private String itemHtmlPushUrl;
    private String itemJumpName;
    private String itemImageSelectedUrl;
    /** 逗号分隔的关联菜单 id */
    private String itemRelationId;
    private String showNavigationBar;
    private String dateTime;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemPushType() {
        return itemPushType;
    }

    public String getItemPushName() {
        return itemPushName;
    }

    public void setItemPushName(String itemPushName) {
        this.itemPushName = itemPushName;
    }

    public String getItemHtmlPushUrl() {
        return itemHtmlPushUrl;
    }

    public void setItemHtmlPushUrl(String itemHtmlPushUrl) {
        this.itemHtmlPushUrl = itemHtmlPushUrl;
    }

    public String getItemJumpName() {
        return itemJumpName;
    }

    public String getItemImageSelectedUrl() {
        return itemImageSelectedUrl;
    }

    /**
     * The related item ids; empty when there are none.
     */
    public List<String> getItemRelationId() {
        // Splits on commas without trimming or dropping blanks. "1,2" gives [1, 2], "1, 2" gives
        // [1, " 2"], and "1,,2" keeps an empty middle id. String.split drops trailing empty
        // strings, so "1,2," gives [1, 2]. Each call returns a new mutable list, so changing it
        // does not touch the stored string.
        return TextUtils.isEmpty(itemRelationId) ? new ArrayList<>()
                : new ArrayList<>(Arrays.asList(itemRelationId.split(",")));
    }

    public String getShowNavigationBar() {
        return showNavigationBar;
    }

    public void setShowNavigationBar(String showNavigationBar) {
        this.showNavigationBar = showNavigationBar;
    }

    public String getDateTime() {
        return dateTime;
    }
}
