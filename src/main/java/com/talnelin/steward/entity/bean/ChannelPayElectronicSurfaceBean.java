/*
 * Carries a single int result in rm, which reads as 0 until it is assigned.
 */
package com.talnelin.steward.entity.bean;

public class ChannelPayElectronicSurfaceBean {

    public int rm;
}
