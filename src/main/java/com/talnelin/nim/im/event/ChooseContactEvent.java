package com.talnelin.nim.im.event;

/**
 * The chosen contacts changed ("add", "remove" or "update"): the chooser redraws its count.
 */
public class ChooseContactEvent {
    private String action;

    public ChooseContactEvent(String action) {
        this.action = action;
    }
}
