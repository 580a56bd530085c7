/*
 * Pairs a channel type with an organization code; both are plain strings with no checks.
 */
package com.talnelin.steward.entity.http.request;

public class ChannelTypeRequest {

    private String channelType;
    private String orgCode;

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getOrgCode() {
        return orgCode;
    }

}
