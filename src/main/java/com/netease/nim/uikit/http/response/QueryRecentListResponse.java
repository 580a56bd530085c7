/*
 * Recent-senders reply: the base status and message plus a list of QueryRecentListBean rows in
 * data, null until set.
 */
package com.netease.nim.uikit.http.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 最近推送过消息的发送方
 */
public class QueryRecentListResponse extends NewBaseResponseUikit implements Serializable {
    private ArrayList<QueryRecentListBean> data;

    public ArrayList<QueryRecentListBean> getData() {
        return data;
    }

    public void setData(ArrayList<QueryRecentListBean> data) {
        this.data = data;
    }
}
