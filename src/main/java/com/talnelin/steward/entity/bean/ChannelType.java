/*
 * Describes one order channel by its code, its name, two type strings and a delete tag, all held
 * as Strings and read back unchanged through getters and setters. No field is validated or given a
 * default, so each one stays null until its setter runs. deleteTag holds whatever text the caller
 * supplies rather than a boolean.
 */
package com.talnelin.steward.entity.bean;

public class ChannelType {
    private String orderChannelCode;
    private String orderChannelName;
    private String channelType;
    private String orderChannelType;
    private String deleteTag;

    public String getChannelType() {
        return channelType;
    }

    public String getDeleteTag() {
        return deleteTag;
    }

    public String getOrderChannelCode() {
        return orderChannelCode;
    }

    public String getOrderChannelName() {
        return orderChannelName;
    }

    public String getOrderChannelType() {
        return orderChannelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setDeleteTag(String deleteTag) {
        this.deleteTag = deleteTag;
    }

    public void setOrderChannelCode(String orderChannelCode) {
        this.orderChannelCode = orderChannelCode;
    }

    public void setOrderChannelName(String orderChannelName) {
        this.orderChannelName = orderChannelName;
    }

    public void setOrderChannelType(String orderChannelType) {
        this.orderChannelType = orderChannelType;
    }
}
