/*
 * Immutable event that carries one item name, given to the constructor and read back with
 * getItemName.
 */
package com.talnelin.steward.entity.event;

/**
 * 寄件下单选中的物品名称
 */
public class ItemNameEvent {

    private String itemName;

    public ItemNameEvent(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }
}
