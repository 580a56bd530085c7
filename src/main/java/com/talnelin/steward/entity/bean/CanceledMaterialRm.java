/*
 * Pairs one CancelAllotBaseInfoDto header with the list of CanceledMaterial lines that belong to
 * it, both exposed through plain getters and setters.
 */
package com.talnelin.steward.entity.bean;

import java.util.List;

public class CanceledMaterialRm {

    /**
     * cancelAllotBaseInfoDto : {}
     * cancelAllotItemDtos : [{}]
     */

    private CancelAllotBaseInfoDto cancelAllotBaseInfoDto;
    /**
     * The setter keeps the caller's list reference without copying it, so later changes to that
     * list show through the getter.
     */
    private List<CanceledMaterial> cancelAllotItemDtos;

    public CancelAllotBaseInfoDto getCancelAllotBaseInfoDto() {
        return cancelAllotBaseInfoDto;
    }

    public List<CanceledMaterial> getCancelAllotItemDtos() {
        return cancelAllotItemDtos;
    }

    public void setCancelAllotBaseInfoDto(CancelAllotBaseInfoDto cancelAllotBaseInfoDto) {
        this.cancelAllotBaseInfoDto = cancelAllotBaseInfoDto;
    }

    public void setCancelAllotItemDtos(List<CanceledMaterial> cancelAllotItemDtos) {
        this.cancelAllotItemDtos = cancelAllotItemDtos;
    }

}
