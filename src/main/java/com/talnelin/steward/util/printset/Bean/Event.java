/*
 * Carries an int code from EventBusCode and an optional payload of any type; PrinterService posts
 * these on EventBus with a String message as data.
 */
package com.talnelin.steward.util.printset.Bean;

public class Event<T> {
    private int code;
    private T data;

    public Event(int code) {
        this.code = code;
    }

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
