/*
 * Part of the stand-in for the app's backend servers (see BackendServer): waybill subscriptions
 * of the message centre (host Message_IP). Stands in for NetWorkUtil ADD_SUBSCRITPTION,
 * GET_SUBSCRIPTION_LIST, WAYBILL_NO_UNSUBSCRIBE, MSG_LIST and MSG_READ (the notices of the
 * subscribed waybills, computed from the waybill events of message.json), GET_/MODIFY_
 * SUBSCRITPTION_SETTINGS (each user's copy of the settings tree) and GET_STATION_USER.
 * Event types: 1000 a waybill's track, 1100 a problem report.
 */
package com.talnelin.backend;

import static com.talnelin.backend.Store.code;
import static com.talnelin.backend.Store.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SubscribeRoutes implements BackendServer.Routes {

    private static final String MESSAGE = BackendServer.Message_IP;

    private final Store store = Store.get();
    private final JsonObject seed = Store.load("message.json");

    public SubscribeRoutes() {
        if (store.table("waybillEvents").isEmpty()) {
            for (JsonElement row : seed.getAsJsonArray("waybillEvents")) {
                store.table("waybillEvents").add(row.getAsJsonObject());
            }
        }
    }

    @Override
    public void register(BackendServer server) {
        server.post(MESSAGE + "v1/subscribe", this::subscribe);
        server.get(MESSAGE + "v1/subscribe/page/app", this::subscriptions);
        server.post(MESSAGE + "v1/subscribe/revoke", this::revoke);
        server.get(MESSAGE + "v1/notify/page", this::notices);
        server.post(MESSAGE + "v1/notify/read", this::read);
        server.get(MESSAGE + "v1/settings/personal", call -> {
            JsonObject data = new JsonObject();
            JsonArray items = settings(call.user());
            data.add("items", items);
            data.addProperty("pageNo", 1);
            data.addProperty("limit", items.size());
            data.addProperty("start", 0);
            data.addProperty("total", items.size());
            data.addProperty("morePage", false);
            return Reply.ok(data);
        });
        server.post(MESSAGE + "v1/settings/personal/set", this::setSetting);
        server.get(MESSAGE + "v1/user/samestation/list", this::stationUsers);
    }

    /** Subscribes the user to each waybill for the event types of the rule; a waybill already subscribed gets the new rule. */
    private Reply subscribe(Call call) {
        JsonObject user = call.user();
        JsonArray waybills = call.json().has("waybillNoSet") ? call.json().getAsJsonArray("waybillNoSet") : new JsonArray();
        JsonArray rule = call.json().has("subscribeRule") ? call.json().getAsJsonArray("subscribeRule") : new JsonArray();
        if (waybills.size() == 0) {
            return Reply.fail(1, "请输入运单号");
        }
        if (rule.size() == 0) {
            return Reply.fail(1, "请选择订阅类型");
        }
        for (JsonElement waybill : waybills) {
            String waybillNo = waybill.getAsString().trim();
            JsonObject row = subscription(code(user), waybillNo);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("waybillNo", waybillNo);
                row.addProperty("userCode", code(user));
                row.addProperty("nodeCode", employee(user).get("node_code").getAsString());
                store.table("subscriptions").add(row);
            }
            row.addProperty("subscribeTime", now());
            row.addProperty("remark", call.str("remark"));
            row.add("rule", rule);
        }
        return Reply.ok(0, "订阅成功");
    }

    /** The subscriptions of the user's station, newest first, with the waybill's events of the subscribed types. */
    private Reply subscriptions(Call call) {
        JsonObject user = call.user();
        String waybillNo = call.str("waybillNo");
        String employeeNo = call.str("employeeNo");
        String start = call.str("startTime");
        String end = call.str("endTime");
        List<JsonObject> found = new ArrayList<>();
        synchronized (store.table("subscriptions")) {
            for (JsonObject row : store.table("subscriptions")) {
                String time = row.get("subscribeTime").getAsString();
                if (row.get("nodeCode").getAsString().equals(employee(user).get("node_code").getAsString())
                        && (waybillNo.isEmpty() || row.get("waybillNo").getAsString().equals(waybillNo))
                        && (employeeNo.isEmpty() || row.get("userCode").getAsString().equals(employeeNo))
                        && (start.isEmpty() || time.compareTo(start) >= 0) && (end.isEmpty() || time.substring(0, 10).compareTo(end) <= 0)) {
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"waybillNo", "userCode", "subscribeTime", "remark"}) {
                        item.add(key, row.get(key));
                    }
                    JsonArray events = new JsonArray();
                    for (JsonObject event : events(row)) {
                        JsonObject info = new JsonObject();
                        info.add("type", event.get("type"));
                        info.add("latestMsg", event.get("message"));
                        info.add("latestTime", event.get("createTime"));
                        info.add("problemId", event.get("issueId"));
                        info.add("issueCreateTime", event.get("createTime"));
                        events.add(info);
                    }
                    item.add("data", events);
                    found.add(item);
                }
            }
        }
        found.sort((a, b) -> b.get("subscribeTime").getAsString().compareTo(a.get("subscribeTime").getAsString()));
        JsonObject data = new JsonObject();
        data.add("items", page(found, parseInt(call.str("pageNo"), 1), parseInt(call.str("limit"), 10)));
        data.addProperty("total", found.size());
        return Reply.ok(data);
    }

    /** Ends the user's subscriptions of these waybills; one already ended stays ended. */
    private Reply revoke(Call call) {
        JsonObject user = call.user();
        JsonArray set = call.json().has("subscribeRevokeSet") ? call.json().getAsJsonArray("subscribeRevokeSet") : new JsonArray();
        for (JsonElement revoke : set) {
            store.table("subscriptions").remove(subscription(code(user), revoke.getAsJsonObject().get("waybillNo").getAsString()));
        }
        return Reply.ok();
    }

    /**
     * The user's notices: each event of a subscribed type on a waybill the user subscribed to,
     * while the user's setting for that type is on; newest first.
     */
    private Reply notices(Call call) {
        JsonObject user = call.user();
        List<String> on = new ArrayList<>();
        collectOn(settings(user), on);
        List<JsonObject> found = new ArrayList<>();
        synchronized (store.table("subscriptions")) {
            for (JsonObject row : store.table("subscriptions")) {
                if (!row.get("userCode").getAsString().equals(code(user))) {
                    continue;
                }
                for (JsonObject event : events(row)) {
                    if (on.contains(event.get("type").getAsString())) {
                        JsonObject notice = new JsonObject();
                        notice.add("id", event.get("id"));
                        notice.add("type", event.get("type"));
                        notice.add("waybillNo", event.get("waybillNo"));
                        notice.add("message", event.get("message"));
                        notice.add("createTime", event.get("createTime"));
                        notice.add("userCode", row.get("userCode"));
                        notice.add("subscribeTime", row.get("subscribeTime"));
                        notice.add("remark", row.get("remark"));
                        JsonObject problem = new JsonObject();
                        problem.add("issueId", event.get("issueId"));
                        problem.add("issueCreateTime", event.get("createTime"));
                        notice.addProperty("extraInfo", problem.toString());
                        notice.addProperty("read", isRead(user, event.get("id").getAsLong()));
                        found.add(notice);
                    }
                }
            }
        }
        found.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        JsonObject data = new JsonObject();
        data.add("items", page(found, parseInt(call.str("pageNo"), 1), parseInt(call.str("limit"), 10)));
        data.addProperty("total", found.size());
        return Reply.ok(data);
    }

    private Reply read(Call call) {
        JsonObject user = call.user();
        long id = Long.parseLong(call.str("id").isEmpty() ? "0" : call.str("id"));
        if (!isRead(user, id)) {
            JsonObject read = new JsonObject();
            read.addProperty("id", id);
            read.addProperty("userCode", code(user));
            store.table("notifyReads").add(read);
        }
        return Reply.ok();
    }

    /** Turns one switch of the user's settings on or off. */
    private Reply setSetting(Call call) {
        JsonObject item = find(settings(call.user()), Long.parseLong(call.str("id").isEmpty() ? "0" : call.str("id")));
        if (item == null) {
            return Reply.fail(1, "设置项不存在");
        }
        item.addProperty("flag", "true".equals(call.str("flag")));
        return Reply.ok();
    }

    /** The employees of the user's station, by code or name. */
    private Reply stationUsers(Call call) {
        JsonObject user = call.user();
        JsonArray items = new JsonArray();
        for (JsonElement element : store.seed("users").getAsJsonArray()) {
            JsonObject employee = element.getAsJsonObject().getAsJsonObject("employee");
            if (employee.get("node_code").getAsString().equals(employee(user).get("node_code").getAsString())
                    && employee.get("code").getAsString().contains(call.str("userCode"))
                    && employee.get("name").getAsString().contains(call.str("userName"))) {
                JsonObject item = new JsonObject();
                item.add("userCode", employee.get("code"));
                item.add("userName", employee.get("name"));
                items.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return Reply.ok(data);
    }

    // ---- helpers ----

    /** The user's settings tree: a copy of message.json's, made on first use. */
    private JsonArray settings(JsonObject user) {
        synchronized (store.table("settings")) {
            for (JsonObject row : store.table("settings")) {
                if (row.get("userCode").getAsString().equals(code(user))) {
                    return row.getAsJsonArray("items");
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("userCode", code(user));
            row.add("items", seed.getAsJsonArray("settings").deepCopy());
            store.table("settings").add(row);
            return row.getAsJsonArray("items");
        }
    }

    private static void collectOn(JsonArray items, List<String> codes) {
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("flag").getAsBoolean()) {
                codes.add(item.get("code").getAsString());
            }
        }
    }

    private static JsonObject find(JsonArray items, long id) {
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("id").getAsLong() == id) {
                return item;
            }
            JsonObject child = item.has("children") ? find(item.getAsJsonArray("children"), id) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The waybill's events of the types of the subscription's rule. */
    private List<JsonObject> events(JsonObject subscription) {
        List<String> codes = new ArrayList<>();
        for (JsonElement rule : subscription.getAsJsonArray("rule")) {
            codes.add(rule.getAsJsonObject().get("code").getAsString());
        }
        List<JsonObject> events = new ArrayList<>();
        synchronized (store.table("waybillEvents")) {
            for (JsonObject event : store.table("waybillEvents")) {
                if (event.get("waybillNo").getAsString().equals(subscription.get("waybillNo").getAsString())
                        && codes.contains(event.get("type").getAsString())) {
                    events.add(event);
                }
            }
        }
        return events;
    }

    private JsonObject subscription(String userCode, String waybillNo) {
        synchronized (store.table("subscriptions")) {
            for (JsonObject row : store.table("subscriptions")) {
                if (row.get("userCode").getAsString().equals(userCode) && row.get("waybillNo").getAsString().equals(waybillNo)) {
                    return row;
                }
            }
        }
        return null;
    }

    private boolean isRead(JsonObject user, long id) {
        synchronized (store.table("notifyReads")) {
            for (JsonObject read : store.table("notifyReads")) {
                if (read.get("id").getAsLong() == id && read.get("userCode").getAsString().equals(code(user))) {
                    return true;
                }
            }
        }
        return false;
    }


    private static int parseInt(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static JsonObject employee(JsonObject user) {
        return user.getAsJsonObject("employee");
    }

}
