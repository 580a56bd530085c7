/*
 * Carries a single int count, set by the constructor in a public field.
 */
package com.talnelin.steward.entity.event;

public class NotifyWaitEvent {
    public NotifyWaitEvent(int count) {
        this.count = count;
    }

    public int count;

}
