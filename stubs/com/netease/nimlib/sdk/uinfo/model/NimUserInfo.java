// Stand-in for the NIM SDK (NetEase IM) type of the same name, written from the app's calls;
// the in-process service behind it is com.netease.nimlib.InProcessNim.
package com.netease.nimlib.sdk.uinfo.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talnelin.backend.Store;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's profile as the IM service keeps it. The company's systems write it from the employee
 * records, which here are the backend stand-in's users and the branches' walkers: name and mobile
 * from the employee, and the extension the app writes under "imExtension" (a JSON string) with the
 * employee's station and role beside it. No avatar is kept.
 */
public class NimUserInfo implements UserInfo, Serializable {
    private final String account;

    public NimUserInfo(String account) {
        this.account = account;
    }

    /** The account's record as {@link #record(String)} finds it, or null. */
    private JsonObject record() {
        return record(account);
    }

    /** The user record of this code, else its walker's (empName, phone) as one, else null. */
    public static JsonObject record(String account) {
        JsonObject user = Store.get().user(account);
        List<JsonObject> walkers = Store.get().table("walkers");
        synchronized (walkers) {
            for (int i = 0; user == null && i < walkers.size(); i++) {
                if (walkers.get(i).get("empCode").getAsString().equals(account)) {
                    user = new JsonObject();
                    user.add("name", walkers.get(i).get("empName"));
                    user.add("telephone", walkers.get(i).get("phone"));
                }
            }
        }
        return user;
    }

    private String field(String name) {
        JsonObject user = record();
        JsonObject holder = user == null ? null : user.has(name) ? user : user.getAsJsonObject("employee");
        return holder == null || !holder.has(name) || holder.get(name).isJsonNull() ? null : holder.get(name).getAsString();
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return field("name");
    }

    @Override
    public String getAvatar() {
        return null;
    }

    public String getMobile() {
        return field("telephone");
    }

    public String getExtension() {
        return field("imExtension");
    }

    /** What the app wrote, and the employee's node_code, node_name and role as stationCode, stationName and role. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getExtensionMap() {
        String extension = getExtension();
        Map<String, Object> map = extension == null ? new HashMap<>() : new Gson().fromJson(extension, Map.class);
        String[] keys = {"stationCode", "node_code", "stationName", "node_name", "role", "role"};
        for (int i = 0; i < keys.length; i += 2) {
            if (field(keys[i + 1]) != null) {
                map.put(keys[i], field(keys[i + 1]));
            }
        }
        return map.isEmpty() && extension == null ? null : map;
    }
}
