/*
 * Immutable holder of a search keyword; the text itself may be null.
 */
package com.netease.nim.uikit.business.contact.core.query;

/**
 * 搜索的关键字
 */
public class TextQuery {
    public final String text;

    public TextQuery(String text) {
        this.text = text;
    }
}
