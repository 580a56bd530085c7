/*
 * Style run for part of a text, held as raw strings plus a flag, with no parsing or range checks.
 * YtopushStyleList extends it.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import java.io.Serializable;

/**
 * 一段文字的样式：range "起点,长度"，font 字号，color "r,g,b"，isBlod 加粗
 */
public class RichTextStyleList implements Serializable {
    /**
     * range, font and color are stored unparsed, so a reader must split them and cope with null or
     * badly formed text.
     */
    private String range;
    private String font;
    private String color;
    private boolean isBlod;

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean IsBlod() {
        return isBlod;
    }

    public void setIsBlod(boolean isBlod) {
        this.isBlod = isBlod;
    }
}
