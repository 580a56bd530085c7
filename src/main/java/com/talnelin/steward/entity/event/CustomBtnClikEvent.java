/*
 * Carries a message button click: whether it targets an H5 page, the button data and an extra map.
 */
package com.talnelin.steward.entity.event;

import com.netease.nim.uikit.business.session.activity.YtoIMMessage;

import java.util.Map;

/**
 * 自定义消息按钮点击事件
 */
public class CustomBtnClikEvent {

    private boolean isH5;
    private Map<String, Object> append;
    private YtoIMMessage.ListButtonApp listButtonApp;

    /**
     * All three values are fixed here, since there are no setters; the append map is stored by
     * reference, so later changes made through the caller's map show through getAppend.
     */
    public CustomBtnClikEvent(boolean isH5, YtoIMMessage.ListButtonApp listButtonApp, Map<String, Object> append) {
        this.isH5 = isH5;
        this.listButtonApp = listButtonApp;
        this.append = append;

    }

    public Map<String, Object> getAppend() {
        return append;
    }

    public YtoIMMessage.ListButtonApp getListButtonApp() {
        return listButtonApp;
    }

    public boolean isH5() {
        return isH5;
    }
}
