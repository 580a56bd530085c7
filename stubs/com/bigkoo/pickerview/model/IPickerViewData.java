// Stands in for Android-PickerView 3.x (bigkoo) IPickerViewData, which no registry serves: an option item that
// gives the text its wheel shows (items that don't implement it show toString()).
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
