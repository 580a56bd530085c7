/*
 * Carries one int state in a public field set by the constructor.
 */
package com.talnelin.steward.entity.event;

public class NetWorkStateEvent {

    public NetWorkStateEvent(int state) {
        this.state = state;
    }

    public int state;
}
