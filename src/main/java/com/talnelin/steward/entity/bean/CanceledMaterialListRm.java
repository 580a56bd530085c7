/*
 * Holds one page of canceled material records in list, together with the paging counters pageNum,
 * pages and total. It only stores and returns values; nothing checks that the size of list matches
 * total or that pageNum stays within pages.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class CanceledMaterialListRm {

    /**
     * list : [{}]
     * pageNum : 0
     * pages : 0
     * total : 0
     */

    private Integer pageNum;
    /**
     * These counters are boxed Integers that start as null, so unboxing one into an int before its
     * setter runs throws NullPointerException.
     */
    private Integer pages;
    private Integer total;
    private List<CanceledMaterialForList> list;

    public List<CanceledMaterialForList> getList() {
        return list;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPages() {
        return pages;
    }

    public Integer getTotal() {
        return total;
    }

    public void setList(List<CanceledMaterialForList> list) {
        this.list = list;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }


}
