/*
 * Push-configuration reply: the base status and message plus the list of config entries in data,
 * which stays null until set.
 */
package com.netease.nim.uikit.http.response;

import com.netease.nim.uikit.business.bean.QueryAllConfigBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 推送配置
 */
public class QueryAllConfigResponse extends NewBaseResponseUikit implements Serializable {
    private ArrayList<QueryAllConfigBean> data;

    public ArrayList<QueryAllConfigBean> getData() {
        return data;
    }

    public void setData(ArrayList<QueryAllConfigBean> data) {
        this.data = data;
    }
}
