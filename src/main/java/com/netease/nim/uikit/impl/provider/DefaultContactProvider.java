/*
 * Answers contact alias lookups with null for every account, whatever is passed.
 */
package com.netease.nim.uikit.impl.provider;

/**
 * 好友关系：这个应用的 IM 不用好友备注，没有备注名
 */
public class DefaultContactProvider {

    public String getAlias(String account) {
        return null;
    }
}
