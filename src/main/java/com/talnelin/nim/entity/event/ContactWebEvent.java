package com.talnelin.nim.entity.event;

/**
 * The web contact chooser changed the selection: the chooser's bottom bar redraws.
 */
public class ContactWebEvent {
    public final boolean isSelect;

    public ContactWebEvent(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
