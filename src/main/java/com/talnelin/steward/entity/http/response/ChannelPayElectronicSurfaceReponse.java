/*
 * Serializable response with public status, message and ChannelPayElectronicSurfaceBean payload
 * fields, without accessors.
 */
package com.talnelin.steward.entity.http.response;

import com.talnelin.steward.entity.bean.ChannelPayElectronicSurfaceBean;

import java.io.Serializable;

public class ChannelPayElectronicSurfaceReponse implements Serializable {
    public int status;
    public String message;
    public ChannelPayElectronicSurfaceBean data;
}
