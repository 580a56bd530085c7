/*
 * Holds one list of AnnouncementListItem entries and a total count.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

/**
 * Description：通告公告列表
 */
public class AnnouncementListData {

  private List<AnnouncementListItem> items;
  /**
   * Boxed Integer stored apart from items, so it need not equal items.size().
   */
  private Integer total;

  public List<AnnouncementListItem> getItems() {
    return items;
  }

  public Integer getTotal() {
    return total;
  }

  public void setItems(
      List<AnnouncementListItem> items) {
    this.items = items;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }
}
