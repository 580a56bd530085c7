/*
 * Immutable event that carries one page name string, given to the constructor and read back with
 * getFragmentName.
 */
package com.talnelin.steward.entity.event;

/**
 * 聊天工具面板要切换到的页面名
 */
public class ToolPagerEvent {

    private String fragmentName;

    public ToolPagerEvent(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public String getFragmentName() {
        return fragmentName;
    }
}
