/*
 * Turns a sticker attachment into a short text label for display. A null attachment gets the
 * custom-message label. Any other attachment gets the sticker label, except one whose catalog is
 * "yto" and whose id is non-null but contains none of the two-digit strings "01" to "24"; that one
 * falls back to the custom-message label.
 */
package com.netease.nim.uikit.impl.customization;

import com.netease.nim.uikit.business.session.extension.attachment.StickerAttachment;

public class StickerController {

    /**
     * Ids are matched by substring, not equality. Id "125" contains "12" and gets the sticker
     * label, while id "a25" contains none of "01" to "24" and gets the custom-message label.
     */
    public static String getStickers(StickerAttachment msgAttachment) {
        // Default for a null attachment; the trailing space is repeated in the final fallback, so
        // both custom-message cases return the same string.
        String content = "[自定义消息] ";
        if (msgAttachment != null) {
            // Any non-null attachment starts with the sticker label. Attachments from another
            // catalog, or with a null catalog or id, keep it.
            content = "[贴图]";
            // The null checks come first because equals and contains are then called on these
            // values. equals is case-sensitive, so a catalog of "YTO" skips the id checks and
            // keeps the sticker label.
            if (msgAttachment.getChartletCatalog() != null && msgAttachment.getChartletCatalog().equals("yto") &&
                    msgAttachment.getChartletId() != null) {
                // Branches are tried in order and the first match wins. Each one sets the same
                // sticker label as above, so which branch matches does not change the result.
                if (msgAttachment.getChartletId().contains("01")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("02")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("03")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("04")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("05")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("06")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("07")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("08")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("09")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("10")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("11")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("12")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("13")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("14")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("15")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("16")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("17")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("18")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("19")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("20")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("21")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("22")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("23")) {
                    content = "[贴图]";
                } else if (msgAttachment.getChartletId().contains("24")) {
                    content = "[贴图]";
                } else {
                    content = "[自定义消息] ";
                }
            }
        }

        return content;
    }
}
