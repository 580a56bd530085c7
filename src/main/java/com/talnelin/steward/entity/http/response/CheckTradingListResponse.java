/*
 * Paged trading-list response: data wraps an rm block with the total, page number, page count and
 * the list of entries.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.CheckTadingListBean;

import java.io.Serializable;
import java.util.List;

public class CheckTradingListResponse implements Serializable {

    public int status;
    public String message;
    public CheckTradingListData data;

    public class CheckTradingListData implements Serializable{
        public CheckTradingListRm rm;
    }

    /**
     * Non-static inner class, so each instance refers to an enclosing response.
     */
    public class CheckTradingListRm implements Serializable{
        public int total;
        public int pageNum;
        public int pages;
        public List<CheckTadingListBean> list;
    }
}
