/*
 * The constructor sets only state; message stays null unless assigned directly.
 */
package com.talnelin.steward.entity.event;

public class finnshActivityEvent {

    public finnshActivityEvent(boolean state) {
        this.state = state;

    }

    public String message;

    public boolean state;
}
