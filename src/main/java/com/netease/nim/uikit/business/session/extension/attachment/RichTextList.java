/*
 * One segment of a rich text message, kept as plain strings: either text with an optional list of
 * style runs, or an image with its size. Nothing here parses size, so readers must split it
 * themselves.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 富文本消息的一段：文字（带样式）或一张图片（size 为 "宽,高"）
 */
public class RichTextList implements Serializable {
    private String text;
    private String img;
    private String size;
    /**
     * style is null until set, so a segment with no style runs may return null rather than an
     * empty list.
     */
    private ArrayList<RichTextStyleList> style;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public ArrayList<RichTextStyleList> getStyle() {
        return style;
    }

    public void setStyle(ArrayList<RichTextStyleList> style) {
        this.style = style;
    }
}
