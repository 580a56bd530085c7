/*
 * Custom attachment of the Sticker type that names a sticker by catalog and id. The fields
 * chartletCatalog and chartletId map to the JSON keys "catalog" and "chartlet".
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.extension.CustomAttachmentType;

/**
 * type:3 贴图：贴图集 catalog 和其中的 chartlet id
 */
public class StickerAttachment extends CustomAttachment {

    private String chartletCatalog;
    private String chartletId;

    /**
     * There are no setters, so the two fields are filled only by parseData from received JSON.
     */
    public StickerAttachment() {
        super(CustomAttachmentType.Sticker);
    }

    public String getChartletCatalog() {
        return chartletCatalog;
    }

    public String getChartletId() {
        return chartletId;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("catalog", chartletCatalog);
        data.put("chartlet", chartletId);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        chartletCatalog = data.getString("catalog");
        chartletId = data.getString("chartlet");
    }
}
