/*
 * Holds a list of BoughtMaterial records together with the counters pageNum, pages and total. All
 * four are plain references set from outside. The boxed counters stay null when not supplied, so
 * check them before unboxing.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class BoughtMaterialRm {

    /**
     * pageNum : 1
     * pages : 7
     * total : 120
     */

    private List<BoughtMaterial> list;
    /**
     * The sample has pages 7 and total 120. Nothing here checks that these agree with the size of
     * the list.
     */
    private Integer pageNum;
    private Integer pages;
    private Integer total;

    public List<BoughtMaterial> getList() {
        return list;
    }

    public void setList(List<BoughtMaterial> list) {
        this.list = list;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
