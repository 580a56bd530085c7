/*
 * Part of the stand-in for the app's backend servers (see BackendServer): what the servers hold,
 * in memory, seeded from seed.json (users with their passwords and menus, session lifetimes, the
 * splash picture). Parts keep what their calls create in tables, and may seed from a file of
 * their own with load().
 */
package com.talnelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    /** Kinds of token: the steward login token ("token" header), the H5 jwt, the unified-login
     * access and refresh tokens, and the socket ticket. */
    public static final String TOKEN = "token";
    public static final String JWT = "jwt";
    public static final String ACCESS = "access";
    public static final String REFRESH = "refresh";
    public static final String TICKET = "ticket";

    private static Store instance;

    private final JsonObject seed;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long lastId;

    private static final class Session {
        final String kind;
        final String userCode;
        final long expiresAt;

        Session(String kind, String userCode, long expiresAt) {
            this.kind = kind;
            this.userCode = userCode;
            this.expiresAt = expiresAt;
        }
    }

    private Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement user : seed.getAsJsonArray("users")) {
            users.put(code(user.getAsJsonObject()), user.getAsJsonObject());
        }
    }

    public static synchronized Store get() {
        if (instance == null) {
            instance = new Store(load("seed.json"));
        }
        return instance;
    }

    /** A JSON file of this package on the class path. */
    public static JsonObject load(String name) {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException(name + " is not on the class path (stubs/com/talnelin/backend)");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public JsonElement seed(String key) {
        return seed.get(key);
    }

    /** The user of this employee code, or null. */
    public synchronized JsonObject user(String code) {
        return users.get(code);
    }

    /** Seconds a token of this kind lives (seed "session"). */
    public long lifetime(String kind) {
        return seed.getAsJsonObject("session").get(kind + "Seconds").getAsLong();
    }

    /** A new token of this kind for the user. */
    public synchronized String issue(String kind, String userCode) {
        String token = new BigInteger(128, random).toString(16);
        sessions.put(token, new Session(kind, userCode, System.currentTimeMillis() + lifetime(kind) * 1000));
        return token;
    }

    /** The user holding this live token of one of these kinds, or null. */
    public synchronized JsonObject holder(String token, String... kinds) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null || session.expiresAt < System.currentTimeMillis()) {
            return null;
        }
        for (String kind : kinds) {
            if (kind.equals(session.kind)) {
                return users.get(session.userCode);
            }
        }
        return null;
    }

    public synchronized void revoke(String token) {
        sessions.remove(token);
    }

    /** Ends every session of the user. */
    public synchronized void revokeAll(String userCode) {
        sessions.values().removeIf(session -> session.userCode.equals(userCode));
    }

    /** The rows a part keeps under this name. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The employee code of a seeded user. */
    public static String code(JsonObject user) {
        return user.getAsJsonObject("employee").get("code").getAsString();
    }

    /** Page pageNo (from 1) of the rows, limit rows a page. */
    public static JsonArray page(List<JsonObject> rows, int pageNo, int limit) {
        int size = Math.max(1, limit);
        int from = (Math.max(1, pageNo) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < rows.size() && i < from + size; i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    public synchronized long nextId() {
        return ++lastId;
    }
}
