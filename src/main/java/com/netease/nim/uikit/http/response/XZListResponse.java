/*
 * Problem-item list reply: the base status and message plus XZListBean rows in data, null until
 * set.
 */
package com.netease.nim.uikit.http.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 问题件消息列表
 */
public class XZListResponse extends NewBaseResponseUikit implements Serializable {
    private ArrayList<XZListBean> data;

    public ArrayList<XZListBean> getData() {
        return data;
    }

    public void setData(ArrayList<XZListBean> data) {
        this.data = data;
    }
}
