/*
 * Exposes read accessors for a list, a page index and a hasNext flag; until the fields are
 * assigned, they read null, 0 and false.
 */
package com.talnelin.steward.entity.http.response;

import java.util.ArrayList;

public class WalerMapData {

    private boolean hasNext;
    private ArrayList<WalerMapListBean> list;
    private int pageIndex;

    public ArrayList<WalerMapListBean> getList() {
        return list;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public boolean isHasNext() {
        return hasNext;
    }

}
