/*
 * Mutable title bar options; isNeedNavigate defaults to true.
 */
package com.netease.nim.uikit.api.wrapper;

/**
 * 标题栏：标题和是否带返回键
 */
public class NimToolBarOptions {
    public String titleString;
    public boolean isNeedNavigate = true;
}
