/*
 * Part of the stand-in for the app's backend servers (see BackendServer): the IM message service
 * (NimNetWorkUtil.getPushUrl, im-message-api). Stands in for the push configs and push logs
 * (pushconfig/queryAllConfigApp, pushlog/queryRecentFromAccidsApp, pushlog/pageQueryRecentLogsApp)
 * and the problem-message calls (inner/detailApp, historyApp, replyApp, batchGetReceiptAPP),
 * answering from the store's tables imPushConfigs, imPushLogs, imProblems and imReplies, seeded
 * from im_message.json. Every call carries the signed-in user's jwt in the "token" header.
 */
package com.talnelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImMessageRoutes implements BackendServer.Routes {

    private static final String CONFIGS = "imPushConfigs";
    private static final String LOGS = "imPushLogs";
    private static final String PROBLEMS = "imProblems";
    private static final String REPLIES = "imReplies";

    private final Store store = Store.get();

    @Override
    public void register(BackendServer server) {
        JsonObject seed = Store.load("im_message.json");
        fill(CONFIGS, seed.getAsJsonArray("pushConfigs"));
        fill(LOGS, seed.getAsJsonArray("pushLogs"));
        fill(PROBLEMS, seed.getAsJsonArray("problems"));
        Set<String> hosts = new LinkedHashSet<>();
        hosts.add(URI.create(NimNetWorkUtil.getPushUrlRelease()).getPath());
        hosts.add(URI.create(NimNetWorkUtil.getPushUrlPre()).getPath());
        hosts.add(URI.create(NimNetWorkUtil.getPushUrlDebug()).getPath());
        for (String host : hosts) {
            server.post(host + "v1/im/pushconfig/queryAllConfigApp", call -> {
                call.user();
                return Reply.ok(store.table(CONFIGS));
            });
            server.post(host + "v1/im/pushlog/queryRecentFromAccidsApp", this::recentSenders);
            server.post(host + "v1/im/pushlog/pageQueryRecentLogsApp", this::logs);
            server.post(host + "v1/im/inner/detailApp", this::detail);
            server.post(host + "v1/im/inner/historyApp", this::history);
            server.post(host + "v1/im/inner/replyApp", this::reply);
            server.post(host + "v1/im/inner/batchGetReceiptAPP", this::receipts);
        }
    }

    private void fill(String table, JsonArray rows) {
        List<JsonObject> list = store.table(table);
        synchronized (list) {
            if (list.isEmpty()) {
                for (JsonElement row : rows) {
                    list.add(row.getAsJsonObject());
                }
            }
        }
    }

    /** The newest log of each sender, newest first. */
    private Reply recentSenders(Call call) {
        call.user();
        Map<String, JsonObject> newest = new LinkedHashMap<>();
        for (JsonObject log : sortedLogs()) {
            newest.putIfAbsent(log.get("fromAccid").getAsString(), log);
        }
        return Reply.ok(new ArrayList<>(newest.values()));
    }

    /** One page (pageNo from 1, limit rows) of a sender's logs, newest first, older than createTimeStamp when it is above 0. */
    private Reply logs(Call call) {
        call.user();
        String from = call.str("fromAccid");
        int pageNo = Math.max(1, Integer.parseInt(call.str("pageNo").isEmpty() ? "1" : call.str("pageNo")));
        int limit = Integer.parseInt(call.str("limit").isEmpty() ? "50" : call.str("limit"));
        long before = call.str("createTimeStamp").isEmpty() ? 0 : Long.parseLong(call.str("createTimeStamp"));
        if (before <= 0) {
            before = Long.MAX_VALUE;
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject log : sortedLogs()) {
            if (log.get("fromAccid").getAsString().equals(from) && log.get("createTimeStamp").getAsLong() < before) {
                mine.add(log);
            }
        }
        JsonObject page = new JsonObject();
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * limit; i < Math.min(mine.size(), pageNo * limit); i++) {
            list.add(mine.get(i));
        }
        page.add("list", list);
        page.addProperty("total", mine.size());
        return Reply.ok(page);
    }

    private List<JsonObject> sortedLogs() {
        List<JsonObject> logs;
        synchronized (store.table(LOGS)) {
            logs = new ArrayList<>(store.table(LOGS));
        }
        logs.sort((a, b) -> Long.compare(b.get("createTimeStamp").getAsLong(), a.get("createTimeStamp").getAsLong()));
        return logs;
    }

    private JsonObject problem(String key, String value) {
        synchronized (store.table(PROBLEMS)) {
            for (JsonObject problem : store.table(PROBLEMS)) {
                if (value.equals(problem.get(key).getAsString())) {
                    return problem;
                }
            }
        }
        return null;
    }

    private Reply detail(Call call) {
        call.user();
        JsonObject problem = problem("msgId", call.str("msgId"));
        return problem == null ? Reply.fail(404, "消息不存在") : Reply.ok(problem);
    }

    /** The replies to a waybill's problem messages, oldest first. */
    private Reply history(Call call) {
        call.user();
        String waybillNo = call.str("waybillNo");
        List<JsonObject> replies = new ArrayList<>();
        synchronized (store.table(REPLIES)) {
            for (JsonObject reply : store.table(REPLIES)) {
                if (waybillNo.equals(reply.get("wayBillNo").getAsString())) {
                    replies.add(reply);
                }
            }
        }
        return Reply.ok(replies);
    }

    /** Records the reply and marks the message handled. */
    private Reply reply(Call call) {
        JsonObject user = call.user();
        JsonObject problem = problem("msgId", call.str("msgId"));
        if (problem == null) {
            return Reply.fail(404, "消息不存在");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("msgId", problem.get("msgId").getAsString());
        reply.addProperty("wayBillNo", problem.get("wayBillNo").getAsString());
        reply.addProperty("smallName", problem.get("smallName").getAsString());
        reply.addProperty("acceptContent", call.str("msgContent").isEmpty() ? call.str("template") : call.str("msgContent"));
        reply.addProperty("longForwardTime", String.valueOf(System.currentTimeMillis()));
        reply.addProperty("receipt", 2);
        reply.add("operator", user.getAsJsonObject("employee").get("code"));
        synchronized (store.table(REPLIES)) {
            store.table(REPLIES).add(reply);
        }
        problem.addProperty("receipt", 2);
        problem.addProperty("workStatus", 2);
        return Reply.ok();
    }

    /** msgId to receipt code of the team's problem messages. */
    private Reply receipts(Call call) {
        call.user();
        String groupId = call.str("groupId");
        Map<String, Integer> receipts = new LinkedHashMap<>();
        synchronized (store.table(PROBLEMS)) {
            for (JsonObject problem : store.table(PROBLEMS)) {
                if (groupId.equals(problem.get("groupId").getAsString())) {
                    receipts.put(problem.get("msgId").getAsString(), problem.get("receipt").getAsInt());
                }
            }
        }
        return Reply.ok(receipts);
    }
}
