/*
 * One region option for the picker library; implementing IPickerViewData lets the picker list it.
 */
package com.talnelin.steward.entity.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 省市区选择的一项：code为地区编码，value为名称
 */
public class PlaceBean implements IPickerViewData {
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getPickerViewText() {
        // The picker shows value, the region name, while code is not displayed.
        return value;
    }
}
