/*
 * Part of the stand-in for the app's backend servers (see BackendServer): announcements, roll
 * calls and push messages. Stands in for NetWorkUtil GET_NOTICE_LIST and GET_NOTICE_DETAIL
 * (notices, read state per user, their files), ANNOUNCE_QUERY (the home page's three notice
 * sections, of the section codes AnnounceNewUtil gives the prod build, and the pages their rows
 * open), GET_CALL_LIST, CALL_REPLY and GET_CALL_NAME_MSG_COUNT (roll calls addressed to the user),
 * GET_PUSH_MSG_LIST, GET_PUSH_MSG_TYPE, READ_PUSH_MSG and READ_PUSH_MESSAGE (the push log); seeded
 * from message.json.
 */
package com.talnelin.backend;

import static com.talnelin.backend.Store.code;
import static com.talnelin.backend.Store.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves the notice, home-page section, roll-call and push-log endpoints on the shared
 * BackendServer from Store tables, and fills any of the four tables that is empty from
 * message.json when constructed. The notice and push-log handlers take the caller from
 * call.user(); announcePage instead looks up the holder of the token in its query. Roll-call lists
 * and counts are chosen by the launchPeople argument, while replies take the caller from
 * call.user(). Rows are matched by substring on station or employee codes (an empty stationCode
 * reaches every station), sorted newest first by comparing time strings, and paged, with
 * unparseable page arguments falling back to page 1 of 10. Notice read state lives in separate
 * noticeReads rows added by noticeDetail and announcePage, whereas roll-call replies and push
 * reads change the stored rows in place. Attachment routes are registered once, for the notices
 * present when register runs, and serve each file's stored text as CSV.
 */
public class MessageRoutes implements BackendServer.Routes {

    private static final String HOST = BackendServer.HOST_IP;
    private static final String MESSAGE = BackendServer.Message_IP;

    private final Store store = Store.get();
    private final JsonObject seed = Store.load("message.json");

    public MessageRoutes() {
        for (String table : new String[]{"notices", "rollCalls", "pushMessages", "pushTypes"}) {
            if (store.table(table).isEmpty()) {
                for (JsonElement row : seed.getAsJsonArray(table)) {
                    store.table(table).add(row.getAsJsonObject());
                }
            }
        }
    }

    @Override
    public void register(BackendServer server) {
        server.post(HOST + "v1/notice/search", this::notices);
        server.post(HOST + "v1/notice/getDetail", this::noticeDetail);
        for (JsonObject notice : store.table("notices")) {
            for (JsonElement file : notice.getAsJsonArray("fileInf")) {
                byte[] text = file.getAsJsonObject().get("text").getAsString().getBytes(StandardCharsets.UTF_8);
                server.get(file.getAsJsonObject().get("fileUrl").getAsString(), call -> Reply.bytes("text/csv; charset=utf-8", text));
            }
        }
        server.post(BackendServer.Base_IP_NEW + "/announce/query", this::homeNotices);
        server.get("/announce/page", this::announcePage);
        server.get(HOST + "rollCall/getCallName", this::rollCalls);
        server.get(HOST + "rollCall/modCallName", this::replyRollCall);
        server.get(HOST + "rollCall/getNonReplyCount", this::rollCallCount);
        server.get(MESSAGE + "v1/pushlog/page", this::pushMessages);
        server.get(MESSAGE + "v1/pushlog/msg/types", call -> {
            call.user();
            JsonObject data = new JsonObject();
            data.add("items", array(store.table("pushTypes")));
            return Reply.ok(data);
        });
        server.post(MESSAGE + "v1/pushlog/msg/read", this::readPushMessage);
        server.post(MESSAGE + "messageCenter/app/updateRead", this::readPushMessage);
    }

    // ---- announcements ----

    /** The notices for the user's station, newest first, filtered by title, push time and read state. */
    private Reply notices(Call call) {
        JsonObject user = call.user();
        String title = call.str("title");
        String start = call.str("startPushTime");
        String end = call.str("endPushTime");
        String status = call.str("status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject notice : store.table("notices")) {
            String pushTime = notice.get("sendTime").getAsString();
            boolean read = isRead(user, notice);
            if (forStation(user, notice) && notice.get("title").getAsString().contains(title)
                    && (start.isEmpty() || pushTime.compareTo(start) >= 0) && (end.isEmpty() || pushTime.compareTo(end) <= 0)
                    && (status.isEmpty() || status.equals(read ? "1" : "0"))) {
                JsonObject item = new JsonObject();
                item.addProperty("noticeId", notice.get("id").getAsLong());
                item.addProperty("title", notice.get("title").getAsString());
                item.addProperty("createStationName", notice.get("sendOrg").getAsString());
                item.addProperty("createUserName", notice.get("userInf").getAsString());
                item.addProperty("pushTime", pushTime);
                item.addProperty("status", read ? "已读" : "未读");
                found.add(item);
            }
        }
        found.sort((a, b) -> b.get("pushTime").getAsString().compareTo(a.get("pushTime").getAsString()));
        JsonObject data = new JsonObject();
        data.add("items", page(found, parseInt(call.str("pageNo"), 1), parseInt(call.str("limit"), 10)));
        data.addProperty("total", found.size());
        return Reply.ok(data);
    }

    /** A notice of the user's station, its files on this server; opening it marks it read for the user. */
    private Reply noticeDetail(Call call) {
        JsonObject user = call.user();
        long id = parseLong(call.str("noticeId"));
        for (JsonObject notice : store.table("notices")) {
            if (notice.get("id").getAsLong() == id && forStation(user, notice)) {
                markRead(user, notice);
                JsonObject detail = notice.deepCopy();
                for (JsonElement file : detail.getAsJsonArray("fileInf")) {
                    JsonObject info = file.getAsJsonObject();
                    info.addProperty("fileUrl", "http://" + call.header("Host") + info.remove("fileUrl").getAsString());
                    info.remove("text");
                }
                return Reply.ok(detail);
            }
        }
        return Reply.fail(1, "公告不存在");
    }

    /** The home page's notice sections: each section's five newest notices of the user with their read state. */
    private Reply homeNotices(Call call) {
        JsonObject user = call.user();
        JsonArray sections = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("sections")) {
            JsonObject section = element.getAsJsonObject().deepCopy();
            section.addProperty("homeUrl", "");
            section.addProperty("moreDetailUrl", "http://" + call.header("Host") + "/announce/page");
            section.add("announces", announces(user, section.get("sectionCode").getAsString(), section.get("moreDetailUrl").getAsString()));
            sections.add(section);
        }
        return Reply.ok(sections);
    }

    private JsonArray announces(JsonObject user, String sectionCode, String page) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject notice : store.table("notices")) {
            if (forStation(user, notice) && notice.get("sectionCode").getAsString().equals(sectionCode)) {
                JsonObject announce = new JsonObject();
                announce.addProperty("announceId", notice.get("id").getAsString());
                announce.addProperty("announceName", notice.get("title").getAsString());
                announce.addProperty("createTime", notice.get("sendTime").getAsString());
                announce.addProperty("orgName", notice.get("sendOrg").getAsString());
                announce.addProperty("imageUrl", "");
                announce.addProperty("announceUrl", page);
                announce.addProperty("readStatus", isRead(user, notice) ? "1" : "0");
                found.add(announce);
            }
        }
        found.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        return page(found, 1, 5);
    }

    /** The page the home page opens, for the user of the token in its query: one notice (announceId), which it marks read, or a section's notices (sectionCode). */
    private Reply announcePage(Call call) {
        JsonObject user = store.holder(call.str("token"), Store.TOKEN, Store.JWT);
        if (user == null) {
            return Reply.unauthorised();
        }
        StringBuilder html = new StringBuilder("<html><body>");
        for (JsonObject notice : store.table("notices")) {
            boolean one = notice.get("id").getAsString().equals(call.str("announceId"));
            if (forStation(user, notice) && (one || notice.get("sectionCode").getAsString().equals(call.str("sectionCode")))) {
                html.append("<h3>").append(notice.get("title").getAsString()).append("</h3><p>")
                        .append(notice.get("sendOrg").getAsString()).append(" ").append(notice.get("sendTime").getAsString()).append("</p>");
                if (one) {
                    html.append(notice.get("content").getAsString());
                    markRead(user, notice);
                }
            }
        }
        return Reply.bytes("text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private void markRead(JsonObject user, JsonObject notice) {
        if (!isRead(user, notice)) {
            JsonObject read = new JsonObject();
            read.addProperty("noticeId", notice.get("id").getAsLong());
            read.addProperty("userCode", code(user));
            store.table("noticeReads").add(read);
        }
    }

    private static boolean forStation(JsonObject user, JsonObject notice) {
        String stations = notice.get("stationCode").getAsString();
        return stations.isEmpty() || stations.contains(employee(user).get("node_code").getAsString());
    }

    private boolean isRead(JsonObject user, JsonObject notice) {
        synchronized (store.table("noticeReads")) {
            for (JsonObject read : store.table("noticeReads")) {
                if (read.get("noticeId").getAsLong() == notice.get("id").getAsLong()
                        && read.get("userCode").getAsString().equals(code(user))) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- roll calls ----

    /** The roll calls of the employee named by launchPeople (as caller or as the one called), newest first. */
    private Reply rollCalls(Call call) {
        List<JsonObject> found = rollCallsOf(call.str("launchPeople"));
        found.sort((a, b) -> b.get("launchTime").getAsString().compareTo(a.get("launchTime").getAsString()));
        JsonObject result = new JsonObject();
        result.add("callnameResult", page(found, parseInt(call.str("pageIndex"), 1), parseInt(call.str("pageSize"), 10)));
        JsonObject data = new JsonObject();
        data.add("bdResponse", result);
        return Reply.ok(data);
    }

    /** The employee's reply to a roll call addressed to them; a roll call is answered once. */
    private Reply replyRollCall(Call call) {
        JsonObject user = call.user();
        String reply = call.str("replyContent").trim();
        if (reply.isEmpty()) {
            return Reply.fail(1, "回复内容不能为空");
        }
        for (JsonObject rollCall : store.table("rollCalls")) {
            if (rollCall.get("contentId").getAsString().equals(call.str("contentId"))
                    && rollCall.get("receivePeople").getAsString().equals(code(user))) {
                if ("1".equals(rollCall.get("isProcess").getAsString())) {
                    return Reply.fail(1, "已回复");
                }
                rollCall.addProperty("replyContent", reply);
                rollCall.addProperty("replyTime", now());
                rollCall.addProperty("isProcess", "1");
                return Reply.ok();
            }
        }
        return Reply.fail(1, "点名不存在");
    }

    /** How many roll calls addressed to the employee are unanswered. */
    private Reply rollCallCount(Call call) {
        int count = 0;
        for (JsonObject rollCall : rollCallsOf(call.str("launchPeople"))) {
            if (rollCall.get("receivePeople").getAsString().equals(call.str("launchPeople"))
                    && !"1".equals(rollCall.get("isProcess").getAsString())) {
                count++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("callnameCountResult", count);
        JsonObject data = new JsonObject();
        data.add("bdResponse", result);
        return Reply.ok(data);
    }

    private List<JsonObject> rollCallsOf(String empCode) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (store.table("rollCalls")) {
            for (JsonObject rollCall : store.table("rollCalls")) {
                if (rollCall.get("receivePeople").getAsString().equals(empCode)
                        || rollCall.get("launchPeople").getAsString().equals(empCode)) {
                    found.add(rollCall);
                }
            }
        }
        return found;
    }

    // ---- the push log ----

    /** The push messages sent to the user or the user's station, newest first, of one type or all. */
    private Reply pushMessages(Call call) {
        JsonObject user = call.user();
        String type = call.str("msgType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject message : store.table("pushMessages")) {
            if ((type.isEmpty() || type.equals(message.get("msgType").getAsString()))
                    && (message.get("toAccids").getAsString().contains(code(user))
                    || message.get("toStationCodes").getAsString().contains(employee(user).get("node_code").getAsString()))) {
                found.add(message);
            }
        }
        found.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        JsonObject data = new JsonObject();
        data.add("items", page(found, parseInt(call.str("pageNo"), 1), parseInt(call.str("limit"), 10)));
        data.addProperty("total", found.size());
        return Reply.ok(data);
    }

    /** Counts a read of a push message, and whether it was closed or its content opened. */
    private Reply readPushMessage(Call call) {
        call.user();
        for (JsonObject message : store.table("pushMessages")) {
            if (message.get("id").getAsString().equals(call.str("id"))) {
                message.addProperty("counter", message.get("counter").getAsInt() + 1);
                message.addProperty("clickClose", "true".equals(call.str("closeX")));
                message.addProperty("clickContent", "true".equals(call.str("closeContent")));
                return Reply.ok();
            }
        }
        return Reply.fail(1, "消息不存在");
    }

    // ---- helpers ----


    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        synchronized (rows) {
            for (JsonObject row : rows) {
                array.add(row);
            }
        }
        return array;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static int parseInt(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static long parseLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject employee(JsonObject user) {
        return user.getAsJsonObject("employee");
    }

}
