/*
 * Wraps one AllotMaterialDetailRm under rm, which is null until set.
 */
package com.talnelin.steward.entity.bean;

public class AllotMaterialDetailData {
  private AllotMaterialDetailRm rm;

  public AllotMaterialDetailRm getRm() {
    return rm;
  }

  public void setRm(AllotMaterialDetailRm rm) {
    this.rm = rm;
  }
}
