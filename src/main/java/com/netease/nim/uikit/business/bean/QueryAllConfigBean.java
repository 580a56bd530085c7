/*
 * Serializable push config with getters only, so it is filled by deserialization. Its list getters
 * return the stored lists as they are, and these may be null.
 */
package com.netease.nim.uikit.business.bean;

import com.netease.nim.uikit.business.session.activity.YtoIMMessage;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 一种推送的配置：子类型、显示按钮的渠道和按钮
 */
public class QueryAllConfigBean implements Serializable {
    private int subType;
    private ArrayList<String> showAppButtonChannels;
    private ArrayList<YtoIMMessage.ListButtonApp> listButtonApp;

    public int getSubType() {
        return subType;
    }

    public ArrayList<String> getShowAppButtonChannels() {
        return showAppButtonChannels;
    }

    public ArrayList<YtoIMMessage.ListButtonApp> getListButtonApp() {
        return listButtonApp;
    }
}
