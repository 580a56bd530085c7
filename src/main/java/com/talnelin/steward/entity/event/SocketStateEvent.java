/*
 * Carries one int state in a public field; toString prints it for logs.
 */
package com.talnelin.steward.entity.event;

public class SocketStateEvent {

    public SocketStateEvent(int state) {
        this.state = state;
    }

    public int state;


    @Override
    public String toString() {
        return "SocketStateEvent{" +
                "state=" + state +
                '}';
    }
}
