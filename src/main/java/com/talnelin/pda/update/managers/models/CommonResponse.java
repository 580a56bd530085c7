package com.talnelin.pda.update.managers.models;

/**
 * Envelope of the update server's answers; data is null when there is nothing to return.
 */
public class CommonResponse<T> {
    private T data;

    public T getData() {
        return data;
    }
}
