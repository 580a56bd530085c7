/*
 * Processing-history reply: a list of XZHistroyData rows, each an XZListBean subclass that adds no
 * fields, so a row has exactly the list-row fields.
 */
package com.netease.nim.uikit.http.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 单号的处理记录
 */
public class XZHistroyListResponse extends NewBaseResponseUikit implements Serializable {
    private ArrayList<XZHistroyData> data;

    public ArrayList<XZHistroyData> getData() {
        return data;
    }

    public void setData(ArrayList<XZHistroyData> data) {
        this.data = data;
    }

    /**
     * 一条处理记录（与待处理列表的一行相同）
     */
    public static class XZHistroyData extends XZListBean {
    }
}
