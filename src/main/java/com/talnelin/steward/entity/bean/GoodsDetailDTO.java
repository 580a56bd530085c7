/*
 * Describes one goods item, with its name, count, price, size, volume, weight and a remark, as a
 * plain bean read and written through accessors. Nothing here checks or derives any value: each
 * setter stores its argument as given.
 */
package com.talnelin.steward.entity.bean;

/**
 * 物品详情
 */
public class GoodsDetailDTO {

    /**
     * 商品价格
     */
    private Double goodsFee;

    /**
     * 物品名称
     */
    private String goodsName;

    /**
     * 物件数量
     */
    private int goodsQty;

    /**
     * 物品高度
     */
    private Double height;

    /**
     * 物品长度
     */
    private Double length;

    /**
     * 备注
     */
    private String remark;

    /**
     * 物件体积
     */
    private Double volume;

    /**
     * 物件重量
     */
    private Double weight;

    /**
     * 物品宽度
     */
    private Double width;

    /**
     * Returns null if no fee was set, so unboxing the result straight into a double would throw.
     */
    public Double getGoodsFee() {
        return goodsFee;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * Backed by a primitive int, so an unset quantity reads as 0 rather than null, unlike the
     * Double fields.
     */
    public int getGoodsQty() {
        return goodsQty;
    }

    public Double getHeight() {
        return height;
    }

    public Double getLength() {
        return length;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Stored on its own: nothing here derives volume from length, width and height, so the two can
     * disagree.
     */
    public Double getVolume() {
        return volume;
    }

    public Double getWeight() {
        return weight;
    }

    public Double getWidth() {
        return width;
    }

    public void setGoodsFee(Double goodsFee) {
        this.goodsFee = goodsFee;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsQty(int goodsQty) {
        this.goodsQty = goodsQty;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public void setLength(Double length) {
        this.length = length;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setWidth(Double width) {
        this.width = width;
    }
}
