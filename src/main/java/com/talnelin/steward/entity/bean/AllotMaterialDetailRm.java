/*
 * Holds allot detail: one MaterialAllotBaseDto plus two lists, the selected AllotMaterialAllotDto
 * lines and the CancelMaterialAllotDto entries.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

/**
 * Description：调拨详情
 */
public class AllotMaterialDetailRm {

  private MaterialAllotBaseDto materialAllotBaseDto;
  /**
   * Each list is null until set and stored by reference, so the caller's list and this one are the
   * same object.
   */
  private List<AllotMaterialAllotDto> selMaterialList;
  /**
   * Typed separately from selMaterialList, so neither list can hold the other's elements.
   */
  private List<CancelMaterialAllotDto> cancelMaterialAllotDtos;

  public List<CancelMaterialAllotDto> getCancelMaterialAllotDtos() {
    return cancelMaterialAllotDtos;
  }

  public MaterialAllotBaseDto getMaterialAllotBaseDto() {
    return materialAllotBaseDto;
  }

  public List<AllotMaterialAllotDto> getSelMaterialList() {
    return selMaterialList;
  }

  public void setCancelMaterialAllotDtos(List<CancelMaterialAllotDto> cancelMaterialAllotDtos) {
    this.cancelMaterialAllotDtos = cancelMaterialAllotDtos;
  }

  public void setMaterialAllotBaseDto(MaterialAllotBaseDto materialAllotBaseDto) {
    this.materialAllotBaseDto = materialAllotBaseDto;
  }

  public void setSelMaterialList(List<AllotMaterialAllotDto> selMaterialList) {
    this.selMaterialList = selMaterialList;
  }
}
