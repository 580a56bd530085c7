/*
 * Read-only, with only getters; type is a boxed Integer and may be null, so unboxing it to int
 * throws NullPointerException.
 */
package com.talnelin.nim.entity.bean;

import java.io.Serializable;

/**
 * 功能描述：H5发起运单群聊时传入的运单号与群类型
 */
public class WaybillChatBean implements Serializable {
    private String oddNum;
    private String waybillNo;
    private String newtype;
    private Integer type;

    public String getOddNum() {
        return oddNum;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getNewtype() {
        return newtype;
    }

    public Integer getType() {
        return type;
    }
}
