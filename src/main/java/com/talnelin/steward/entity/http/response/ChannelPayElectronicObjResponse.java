/*
 * Serializable response whose public status, message and data fields are also exposed through
 * getters.
 */
package com.talnelin.steward.entity.http.response;

import android.text.TextUtils;

import com.talnelin.steward.entity.bean.ChannelPayElectronicObjBean;

import java.io.Serializable;

public class ChannelPayElectronicObjResponse implements Serializable {
    public int status;
    public String message;
    public ChannelPayElectronicObjBean data;

    public int getStatus() {
        return status;
    }

    /**
     * TextUtils.isEmpty is true for null or zero length, so this never returns null.
     */
    public String  getMessage() {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    public ChannelPayElectronicObjBean getData() {
        return data;
    }
}
