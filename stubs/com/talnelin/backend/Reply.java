/*
 * Part of the stand-in for the app's backend servers (see BackendServer): an answer. The JSON
 * envelope carries the fields the app's response classes read: code (LoginResponse,
 * MenuDataResponse), status and message (SubscriptionBaseResponse, StewardResponse, UniResponse),
 * success, and data.
 */
package com.talnelin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public final class Reply {

    /** The text NetException gives an HTTP 401; kept in the body too. */
    public static final String UNAUTHORISED = "未授权的请求";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private int http = 200;
    private String type = "application/json; charset=utf-8";
    private final JsonObject json;
    private final byte[] bytes;

    private Reply(JsonObject json, byte[] bytes) {
        this.json = json;
        this.bytes = bytes;
    }

    public static Reply ok(Object data) {
        return envelope(0, "成功").put("data", data);
    }

    public static Reply ok() {
        return envelope(0, "成功");
    }

    /** A success under the code that its caller reads as done (200, 20000). */
    public static Reply ok(int code, String message) {
        return envelope(code, message).put("success", true);
    }

    public static Reply fail(int code, String message) {
        return envelope(code, message);
    }

    public static Reply unauthorised() {
        return envelope(401, UNAUTHORISED).http(401);
    }

    public static Reply bytes(String type, byte[] body) {
        Reply reply = new Reply(null, body);
        reply.type = type;
        return reply;
    }

    private static Reply envelope(int code, String message) {
        Reply reply = new Reply(new JsonObject(), null);
        reply.json.addProperty("code", code);
        reply.json.addProperty("status", code);
        reply.json.addProperty("success", code == 0);
        reply.json.addProperty("message", message);
        return reply;
    }

    /** Adds a top-level field; objects are written as Gson writes them. */
    public Reply put(String key, Object value) {
        json.add(key, GSON.toJsonTree(value));
        return this;
    }

    public Reply http(int status) {
        http = status;
        return this;
    }

    int http() {
        return http;
    }

    String type() {
        return type;
    }

    byte[] body() {
        return bytes != null ? bytes : GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
    }
}
