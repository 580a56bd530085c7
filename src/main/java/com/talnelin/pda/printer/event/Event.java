/*
 * Pairs an int code with an optional payload of any type T. The one-argument constructor leaves
 * data null, and setters can replace either value later.
 */
package com.talnelin.pda.printer.event;

public class Event<T> {

    private int code;
    private T data;

    public Event(int code){
        this.code = code;
    }
    public Event(int code, T data){
        this.code = code;
        this.data = data;
    }
    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }
}
