/*
 * Carries one string, set by the constructor and read from the public field.
 */
package com.talnelin.steward.entity.event;

public class AnswerStrEvent {

    public AnswerStrEvent(String str) {
        this.str = str;
    }

    public String str;
}
