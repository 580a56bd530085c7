/*
 * Part of the stand-in for the app's backend servers (see BackendServer): one request as a
 * handler reads it.
 */
package com.talnelin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.net.Socket;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class Call {

    /** Thrown by {@link #user()}; the server answers HTTP 401. */
    static final class Unauthorised extends RuntimeException {
    }

    private final String method;
    private final String path;
    private final Map<String, String> query;
    private final Map<String, String> headers;
    private final byte[] body;
    private final Socket socket;
    private JsonObject json;

    Call(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] body, Socket socket) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.socket = socket;
    }

    public String method() {
        return method;
    }

    /** The path without the query, "//" folded to "/". */
    public String path() {
        return path;
    }

    public String header(String name) {
        return headers.get(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    public String body() {
        return new String(body, StandardCharsets.UTF_8);
    }

    public byte[] bytes() {
        return body;
    }

    /** The body as a JSON object; an empty object when the body is empty or not an object. */
    public JsonObject json() {
        if (json == null) {
            JsonElement parsed = body.length == 0 ? null : JsonParser.parseString(body());
            json = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }
        return json;
    }

    /** The first of the keys present in the JSON body or else in the query, as text; "" when none. */
    public String str(String... keys) {
        for (String key : keys) {
            JsonElement value = json().get(key);
            if (value != null && !value.isJsonNull()) {
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
        }
        for (String key : keys) {
            if (query.containsKey(key)) {
                return query.get(key);
            }
        }
        return "";
    }

    /** The user whose token or jwt the "token" header carries; else the request is unauthorised. */
    public JsonObject user() {
        JsonObject user = Store.get().holder(header("token"), Store.TOKEN, Store.JWT);
        if (user == null) {
            throw new Unauthorised();
        }
        return user;
    }

    /** Whether the "sign" field is the MD5 of "android" + the "authorization" field + text, as NetWorkUtil.getSign makes it. */
    public boolean signed(String text) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(("android" + str("authorization") + text).getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, md5)).equals(str("sign"));
    }

    /** The connection, for a handler that takes it over (it then returns null). */
    public Socket socket() {
        return socket;
    }
}
