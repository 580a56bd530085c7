/*
 * Wraps one AllotMaterialRm under rm, which is null until set.
 */
package com.talnelin.steward.entity.bean;

public class AllotMaterialData {
  private AllotMaterialRm rm;

  public AllotMaterialRm getRm() {
    return rm;
  }

  public void setRm(AllotMaterialRm rm) {
    this.rm = rm;
  }
}
