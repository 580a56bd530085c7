package com.talnelin.net.util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Utils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The JSON text as a request body.
     */
    public static RequestBody createJson(String json) {
        return RequestBody.create(JSON, json);
    }
}
