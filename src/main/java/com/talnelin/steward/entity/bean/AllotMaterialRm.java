/*
 * Holds one page of AllotMaterial records with the paging numbers pageNum, pages, size and total.
 * Nothing checks that these numbers agree with each other or with the list.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class AllotMaterialRm {

  private List<AllotMaterial> list;
  /**
   * Boxed Integers may be null, and unboxing one to int without a check throws
   * NullPointerException.
   */
  private Integer pageNum;
  private Integer pages;
  private Integer size;
  private Integer total;

  public List<AllotMaterial> getList() {
    return list;
  }

  public Integer getPageNum() {
    return pageNum;
  }

  public Integer getPages() {
    return pages;
  }

  public Integer getSize() {
    return size;
  }

  public Integer getTotal() {
    return total;
  }

  public void setList(List<AllotMaterial> list) {
    this.list = list;
  }

  public void setPageNum(Integer pageNum) {
    this.pageNum = pageNum;
  }

  public void setPages(Integer pages) {
    this.pages = pages;
  }

  public void setSize(Integer size) {
    this.size = size;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }
}
