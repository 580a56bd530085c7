/*
 * Mutable payload for EventBus posts: eventId tells subscribers what happened, message carries
 * text and object carries any value. The scan path posts BARCODE_SCAN with an empty message and
 * the cleaned barcode string as the object.
 */
package com.talnelin.steward.mvp.view.base;

/**
 * EventBus 线程间通信信息载体
 */
public class MessageEvent {
    private EventBusEnum eventId;
    private String message;
    private Object object;

    public MessageEvent(EventBusEnum eventID, String message, Object object) {
        super();
        this.eventId = eventID;
        this.message = message;
        this.object = object;
    }

    public EventBusEnum getEventID() {
        return eventId;
    }

    public String getMessage() {
        return message;
    }

    public Object getObject() {
        return object;
    }

    public void setEventID(EventBusEnum eventID) {
        this.eventId = eventID;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
