/*
 * Carries one RespMessageResponse in a public field, set only by the constructor.
 */
package com.talnelin.steward.entity.event;

import com.talnelin.steward.entity.socket.response.RespMessageResponse;

public class RespMessageResponseEvent {
    public RespMessageResponse respMessageResponse;

    public RespMessageResponseEvent(RespMessageResponse respMessageResponse) {
        this.respMessageResponse = respMessageResponse;

    }
}
