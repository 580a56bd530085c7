/*
 * Part of the stand-in for the app's backend servers (see BackendServer): the IM contact calls of
 * NimNetWorkUtil. Stands in for GET_NETEASE_YUNXIN_CONTACTS (the contact search: people and
 * stations whose name, code or pinyin holds the key word) and GET_NETEASE_STATION_FOR_USER (the
 * people of a station, paged), answering from the seeded users, and the global search's
 * getUserOrStation (the same search on the IM H5 host); and, on the IM push host, the
 * user's automatic reply (findAutoReply, updateAutoReply), kept in the store, and the message
 * sound (updateUserSoundSetting), kept in the user's IM extension ("imExtension", a JSON string).
 */
package com.talnelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.netease.nim.uikit.data.api.NimNetWorkUtil;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.net.URI;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class ImRoutes implements BackendServer.Routes {

    private static final String HOST = BackendServer.HOST_IP;
    private static final String PUSH = URI.create(NimNetWorkUtil.getPushUrlRelease()).getPath();
    private static final String UNITE = URI.create(NimNetWorkUtil.getUserOrStationIP()).getPath();

    private final Store store = Store.get();

    @Override
    public void register(BackendServer server) {
        server.post(HOST + "v2/netease/getUserOrStationForApp", this::search);
        server.post(UNITE + "native/im/getUserOrStation", this::search);
        server.post(HOST + "v2/netease/user/onlineState/stationForApp", this::stationUsers);
        server.post(PUSH + "v1/im/app/findAutoReply", call -> Reply.ok(autoReply(call.user())));
        server.post(PUSH + "v1/im/app/updateAutoReply", this::updateAutoReply);
        server.post(PUSH + "v1/im/app/updateUserSoundSetting", this::updateSound);
    }

    /** The user's automatic reply; off with no text until set. */
    private JsonObject autoReply(JsonObject user) {
        String code = str(user.getAsJsonObject("employee"), "code");
        for (JsonObject row : store.table("autoReply")) {
            if (code.equals(str(row, "userCode"))) {
                return row;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("userCode", code);
        row.addProperty("autoReplyStatus", false);
        row.addProperty("message", "");
        store.table("autoReply").add(row);
        return row;
    }

    private Reply updateAutoReply(Call call) {
        JsonObject row = autoReply(call.user());
        row.addProperty("autoReplyStatus", Boolean.parseBoolean(call.str("autoReplyStatus")));
        row.addProperty("message", call.str("message"));
        return Reply.ok();
    }

    private Reply updateSound(Call call) {
        JsonObject user = call.user();
        String old = str(user, "imExtension");
        JsonObject extension = old.isEmpty() ? new JsonObject() : JsonParser.parseString(old).getAsJsonObject();
        extension.addProperty("soundType", call.str("soundType"));
        user.addProperty("imExtension", extension.toString());
        return Reply.ok();
    }

    private Reply search(Call call) {
        call.user();
        String key = call.str("keyWord").trim();
        JsonArray userList = new JsonArray();
        Map<String, JsonObject> stations = new LinkedHashMap<>();
        if (!key.isEmpty()) {
            for (JsonObject user : users()) {
                JsonObject employee = user.getAsJsonObject("employee");
                if (matches(key, str(employee, "name"), str(employee, "code"))) {
                    userList.add(person(user));
                }
                String stationCode = str(employee, "node_code");
                if (matches(key, str(employee, "node_name"), stationCode) && !stations.containsKey(stationCode)) {
                    JsonObject station = new JsonObject();
                    station.addProperty("stationCode", stationCode);
                    station.addProperty("stationName", str(employee, "node_name"));
                    stations.put(stationCode, station);
                }
            }
        }
        JsonArray stationList = new JsonArray();
        stations.values().forEach(stationList::add);
        JsonObject data = new JsonObject();
        data.add("userList", userList);
        data.add("stationList", stationList);
        return Reply.ok(data);
    }

    /** The people of the station named by value, pageSize a page from page pageNum (1 first). */
    private Reply stationUsers(Call call) {
        call.user();
        String stationCode = call.str("value");
        int pageNum = parse(call.str("pageNum"), 1);
        int pageSize = parse(call.str("pageSize"), 20);
        JsonArray all = new JsonArray();
        for (JsonObject user : users()) {
            if (stationCode.equals(str(user.getAsJsonObject("employee"), "node_code"))) {
                all.add(person(user));
            }
        }
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < all.size() && page.size() < pageSize; i++) {
            page.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("stationList", page);
        return Reply.ok(data);
    }

    private Iterable<JsonObject> users() {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement user : store.seed("users").getAsJsonArray()) {
            list.add(user.getAsJsonObject());
        }
        return list;
    }

    /** A user as a row of the contact lists, with the phone of his account. */
    private static JsonObject person(JsonObject user) {
        JsonObject employee = user.getAsJsonObject("employee");
        JsonObject person = new JsonObject();
        person.addProperty("userCode", str(employee, "code"));
        person.addProperty("userName", str(employee, "name"));
        person.addProperty("stationCode", str(employee, "node_code"));
        person.addProperty("stationName", str(employee, "node_name"));
        person.addProperty("role", str(employee, "role"));
        person.addProperty("mobile", str(user, "telephone"));
        return person;
    }

    /** The name or code holds the key, or the name's pinyin (full or initials) does, case aside. */
    static boolean matches(String key, String name, String code) {
        String lower = key.toLowerCase(Locale.ROOT);
        if (name.contains(key) || code.contains(key)) {
            return true;
        }
        StringBuilder full = new StringBuilder();
        StringBuilder initials = new StringBuilder();
        for (char c : name.toCharArray()) {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
            String syllable = pinyin != null && pinyin.length > 0
                    ? pinyin[0].replaceAll("[^a-z]", "") : String.valueOf(c).toLowerCase(Locale.ROOT);
            full.append(syllable);
            if (!syllable.isEmpty()) {
                initials.append(syllable.charAt(0));
            }
        }
        return full.indexOf(lower) >= 0 || initials.indexOf(lower) >= 0;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int parse(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
