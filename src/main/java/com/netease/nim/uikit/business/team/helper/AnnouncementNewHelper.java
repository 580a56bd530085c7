/*
 * Reads and writes a team's announcements, stored as a JSON array of objects with id, creator,
 * content and time keys. getAnnouncements turns the array into Announcement objects in array
 * order. makeAnnounceJson inserts a new entry at the front and returns the whole array as a string
 * to store back, so the entry added last sits at index 0.
 */
package com.netease.nim.uikit.business.team.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.model.Announcement;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 群公告存在群资料的 announcement 字段里：一个 JSON 数组，新的在前
 */
public class AnnouncementNewHelper {

    /**
     * Keys of each announcement object. Both methods must use the same names, or stored entries
     * stop reading back.
     */
    private static final String JSON_KEY_ID = "id";
    private static final String JSON_KEY_CREATOR = "creator";
    private static final String JSON_KEY_CONTENT = "content";
    private static final String JSON_KEY_TIME = "time";

    /**
     * The announcements of the team, newest first; none for an empty or unreadable field.
     */
    public static List<Announcement> getAnnouncements(String teamId, String announce) {
        List<Announcement> list = new ArrayList<>();
        if (TextUtils.isEmpty(announce)) {
            return list;
        }
        try {
            // A parse failure, or an element that is not an object, lands in the catch, and the
            // entries read before it are kept.
            JSONArray array = JSON.parseArray(announce);
            for (int i = 0; i < array.size(); i++) {
                JSONObject json = array.getJSONObject(i);
                // A missing key gives a null string, or a time of 0, because fastjson's
                // getLongValue returns 0 for an absent key.
                list.add(new Announcement(json.getString(JSON_KEY_ID), teamId, json.getString(JSON_KEY_CREATOR),
                        json.getString(JSON_KEY_CONTENT), json.getLongValue(JSON_KEY_TIME)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Puts a new announcement by the signed-in account in front of those in announce.
     */
    public static String makeAnnounceJson(String announce, String content) {
        JSONArray array = new JSONArray();
        if (!TextUtils.isEmpty(announce)) {
            try {
                // If parsing fails, the empty array from above stays. The old entries are then
                // dropped and only the new one is written.
                array = JSON.parseArray(announce);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        JSONObject json = new JSONObject();
        json.put(JSON_KEY_ID, UUID.randomUUID().toString());
        json.put(JSON_KEY_CREATOR, NimUIKit.getAccount());
        json.put(JSON_KEY_CONTENT, content);
        // Stored in seconds, not milliseconds: for example 1700000000123 ms becomes 1700000000.
        json.put(JSON_KEY_TIME, System.currentTimeMillis() / 1000);
        array.add(0, json);
        return array.toJSONString();
    }
}
