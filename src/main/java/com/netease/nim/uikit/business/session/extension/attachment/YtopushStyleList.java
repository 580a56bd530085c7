/*
 * Extends the text style run with one more raw string, lineColor, which is unparsed and null until
 * set.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

/**
 * 推送消息文字的样式，另有下划线颜色 lineColor "r,g,b"
 */
public class YtopushStyleList extends RichTextStyleList {
    private String lineColor;

    public String getLineColor() {
        return lineColor;
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }
}
