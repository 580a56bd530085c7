/*
 * Carries a single string in a public field, assigned only by the constructor.
 */
package com.talnelin.steward.entity.event;

public class CheckStrEvent {

    public CheckStrEvent(String str) {
        this.str = str;
    }

    public String str;
}
