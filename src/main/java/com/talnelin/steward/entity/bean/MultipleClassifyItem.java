/*
 * Wraps a list of ToolItem under an item type so that a BaseRecyclerViewAdapterHelper multi-type
 * adapter can pick a layout through getItemType.
 */
package com.talnelin.steward.entity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MultipleClassifyItem implements MultiItemEntity {
    /**
     * The three constants 1 to 3 name the item types, but the constructor does not check a passed
     * value against them.
     */
    public static final int FIRST_TYPE = 1;
    public static final int SECOND_TYPE = 2;
    public static final int NORMAL_TYPE = 3 ;
    
    /**
     * Set only in the constructor, and with no setter the type stays fixed for the object's life
     * while data can still be replaced.
     */
    private int itemType;
    private List<ToolItem> data;

    public MultipleClassifyItem(int itemType, List<ToolItem> data) {
        this.itemType = itemType;
        this.data = data;
    }
    
    public List<ToolItem> getData() {
        return data;
    }

    public void setData(List<ToolItem> data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
