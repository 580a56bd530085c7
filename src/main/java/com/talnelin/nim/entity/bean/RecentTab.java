/*
 * Pairs a tab name shown under recent messages with a flag for whether the tab is visible. Both
 * values can change after construction, and toString prints both.
 */
package com.talnelin.nim.entity.bean;

/**
 * 最近消息下tab的实体类
 */
public class RecentTab {

    private String tabName;
    private boolean isShow;

    public RecentTab(String tabName, boolean isShow) {
        this.tabName = tabName;
        this.isShow = isShow;
    }

    public String getTabName() {
        return tabName;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    @Override
    public String toString() {
        return "RecentTab{" +
                "tabName='" + tabName + '\'' +
                ", isShow=" + isShow +
                '}';
    }
}
