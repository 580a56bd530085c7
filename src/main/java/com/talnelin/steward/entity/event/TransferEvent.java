/*
 * Carries an int state and a message string, both set by the constructor.
 */
package com.talnelin.steward.entity.event;

public class TransferEvent {
    public int state;
    public String message;

    public TransferEvent(int state, String message) {
        this.state = state;
        this.message = message;
    }
}
