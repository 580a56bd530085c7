/*
 * Carries one int count in a public field, set by the constructor.
 */
package com.talnelin.steward.entity.event;

public class NotifyServicecountEvent {
    public NotifyServicecountEvent(int count) {
        this.count = count;
    }

    public int count;

}
