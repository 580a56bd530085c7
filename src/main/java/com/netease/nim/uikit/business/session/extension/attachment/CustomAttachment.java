/*
 * Base for custom message attachments that pack into the {"type":..,"data":..} shape. fromJson
 * passes a non-null data object to the subclass's parseData. toJson ignores send and wraps
 * packData() together with the type through CustomAttachParser.packData. Subclasses supply the
 * type in the constructor and implement the two data methods.
 */
package com.netease.nim.uikit.business.session.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.extension.CustomAttachParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件的基类：type 加上各自的 data，打包成 {"type":..,"data":..}
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    /**
     * Package-private, so only subclasses in this package can call it.
     */
    CustomAttachment(int type) {
        this.type = type;
    }

    /**
     * A missing "data" leaves the fields unset.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }

    /**
     * Changes the type that toJson packs from then on.
     */
    public void setType(int type) {
        this.type = type;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
