/*
 * Part of the stand-in for the app's backend servers (see BackendServer): the main screen and
 * the Mine tab. Stands in for NetWorkUtil CRM_MENU_COUNT (menu clicks), GET_USE_RECORDS and
 * GET_MENU_STATUS (the app-use calendar, computed from those clicks), SAVE_HOME_MENU,
 * QUERY_ACCOUNT (the station's Alipay account), GET_EMP_ALIPAYINFIO and ALIPAY_UNTYING (the
 * employee's Alipay binding), GET_PAGE and UPDATE_QUARTERS (posts) and BRANCH_CREDIT; seeded
 * from main.json.
 */
package com.talnelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

public class MainRoutes implements BackendServer.Routes {

    private static final String HOST = BackendServer.HOST_IP;

    private final Store store = Store.get();

    public MainRoutes() {
        JsonObject seed = Store.load("main.json");
        for (String table : new String[]{"stationAccounts", "empAlipay", "quarters"}) {
            if (store.table(table).isEmpty()) {
                for (JsonElement row : seed.getAsJsonArray(table)) {
                    store.table(table).add(row.getAsJsonObject());
                }
            }
        }
    }

    @Override
    public void register(BackendServer server) {
        server.post(HOST + "v1/crmMenuCount/hit", this::menuHit);
        server.post(HOST + "v1/calendar/appMenuCount/getUseRecords", this::useRecords);
        server.post(HOST + "v1/calendar/appMenuCount/getMenuStatus", this::menuStatus);
        server.post(HOST + "v1/saveHomeMenu", this::saveHomeMenu);
        server.post(HOST + "v1/queryAccountZFB/app", this::queryAccount);
        server.post(HOST + "v1/crmEmpAlipayInfo/intranet/getEmpAlipayInfo", call -> Reply.ok(alipayOf(call.user())));
        server.post(HOST + "v1/crmEmpAuthentication/intranet/alipayUntying", this::alipayUntying);
        server.post(HOST + "v1/crmEmpQuarters/intranet/getPage", call -> {
            call.user();
            return Reply.ok(store.table("quarters"));
        });
        server.post(HOST + "v1/crmEmpAuthentication/intranet/updateQuarters", this::updateQuarters);
        server.post(BackendServer.Base_IP_NEW + "/branchCredit/rating", this::branchCredit);
    }

    /** A click on a tool: the deepest menu named in the request. */
    private Reply menuHit(Call call) {
        JsonObject user = call.user();
        String menuName = call.str("four_menu_name", "thi_menu_name", "sec_menu_name", "fir_menu_name");
        JsonObject hit = new JsonObject();
        hit.addProperty("userCode", code(user));
        hit.addProperty("userName", employee(user).get("name").getAsString());
        hit.addProperty("menuId", call.str("four_menu_id", "thi_menu_id", "sec_menu_id", "fir_menu_id"));
        hit.addProperty("menuName", menuName);
        hit.addProperty("useTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        store.table("menuHits").add(hit);
        return Reply.ok();
    }

    /** The user's clicks from beginTime to endTime (whole days), newest first, a page of limit. */
    private Reply useRecords(Call call) {
        List<JsonObject> hits = hitsInRange(call);
        int limit = Math.max(1, parseInt(call.str("limit"), 15));
        int pageNo = Math.max(1, parseInt(call.str("pageNo"), 1));
        JsonArray items = new JsonArray();
        for (int i = hits.size() - 1 - (pageNo - 1) * limit, n = 0; i >= 0 && n < limit; i--, n++) {
            items.add(hits.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("total", hits.size());
        return Reply.ok(data);
    }

    /** The days from beginTime to endTime on which the user clicked a tool. */
    private Reply menuStatus(Call call) {
        Set<String> days = new TreeSet<>();
        for (JsonObject hit : hitsInRange(call)) {
            days.add(hit.get("useTime").getAsString().substring(0, 10));
        }
        JsonArray data = new JsonArray();
        for (String day : days) {
            JsonObject date = new JsonObject();
            date.addProperty("date", day);
            data.add(date);
        }
        return Reply.ok(data);
    }

    private List<JsonObject> hitsInRange(Call call) {
        String user = code(call.user());
        String begin = call.str("beginTime");
        String end = call.str("endTime");
        List<JsonObject> hits = new ArrayList<>();
        synchronized (store.table("menuHits")) {
            for (JsonObject hit : store.table("menuHits")) {
                String day = hit.get("useTime").getAsString().substring(0, 10);
                if (hit.get("userCode").getAsString().equals(user)
                        && (begin.isEmpty() || day.compareTo(begin) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                    hits.add(hit);
                }
            }
        }
        return hits;
    }

    /** The user's home menu order: each menuId must be a tool of the user's menu. Success is status 200. */
    private Reply saveHomeMenu(Call call) {
        JsonObject user = call.user();
        Set<String> toolIds = new TreeSet<>();
        collectItemIds(store.seed("menus").getAsJsonObject().get(user.get("menu").getAsString()), toolIds);
        JsonArray homeMenu = call.json().has("homeMenu") ? call.json().getAsJsonArray("homeMenu") : new JsonArray();
        for (JsonElement item : homeMenu) {
            if (!toolIds.contains(item.getAsJsonObject().get("menuId").getAsString())) {
                return Reply.fail(1, "菜单不存在");
            }
        }
        store.table("homeMenus").removeIf(row -> row.get("userCode").getAsString().equals(code(user)));
        JsonObject row = new JsonObject();
        row.addProperty("userCode", code(user));
        row.add("homeMenu", homeMenu);
        store.table("homeMenus").add(row);
        return Reply.fail(200, "保存成功").put("success", true);
    }

    private static void collectItemIds(JsonElement menu, Set<String> ids) {
        if (menu.isJsonArray()) {
            for (JsonElement element : menu.getAsJsonArray()) {
                collectItemIds(element, ids);
            }
        } else if (menu.isJsonObject()) {
            JsonObject object = menu.getAsJsonObject();
            if (object.has("itemId")) {
                ids.add(object.get("itemId").getAsString());
            }
            for (String key : new String[]{"content", "groups", "groupItems"}) {
                if (object.has(key)) {
                    collectItemIds(object.get(key), ids);
                }
            }
        }
    }

    /** The Alipay account of the user's station; the answer's result field is "state". */
    private Reply queryAccount(Call call) {
        String node = employee(call.user()).get("node_code").getAsString();
        for (JsonObject account : store.table("stationAccounts")) {
            if (account.get("stationCode").getAsString().equals(node)) {
                return Reply.ok(account).put("state", 0);
            }
        }
        return Reply.ok().put("state", 0);
    }

    /** The user's binding record; an unbound one when there is none. */
    private JsonObject alipayOf(JsonObject user) {
        synchronized (store.table("empAlipay")) {
            for (JsonObject row : store.table("empAlipay")) {
                if (row.get("empCode").getAsString().equals(code(user))) {
                    return row;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(store.nextId()));
            row.addProperty("empCode", code(user));
            row.addProperty("alipayAccount", "");
            store.table("empAlipay").add(row);
            return row;
        }
    }

    /** Unbinds the account sent, when it is the user's bound one. */
    private Reply alipayUntying(Call call) {
        JsonObject alipay = alipayOf(call.user());
        String bound = alipay.get("alipayAccount").getAsString();
        if (bound.isEmpty() || !bound.equals(call.str("alipayAccount"))) {
            return Reply.fail(1, "未绑定该支付宝账号");
        }
        alipay.addProperty("alipayAccount", "");
        alipay.addProperty("alipayUserId", "");
        return Reply.ok();
    }

    /** Sets the user's post to one of the posts. */
    private Reply updateQuarters(Call call) {
        String code = call.str("quartersCode");
        for (JsonObject quarters : store.table("quarters")) {
            if (quarters.get("quartersCode").getAsString().equals(code)) {
                JsonObject alipay = alipayOf(call.user());
                alipay.addProperty("quartersCode", code);
                alipay.addProperty("quartersName", quarters.get("quartersName").getAsString());
                return Reply.ok();
            }
        }
        return Reply.fail(1, "请求失败，岗位不存在");
    }

    /** The credit record of the user's station. */
    private Reply branchCredit(Call call) {
        JsonObject credit = new JsonObject();
        credit.addProperty("stationCode", employee(call.user()).get("node_code").getAsString());
        return Reply.ok(credit);
    }

    private static int parseInt(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static JsonObject employee(JsonObject user) {
        return user.getAsJsonObject("employee");
    }

    private static String code(JsonObject user) {
        return employee(user).get("code").getAsString();
    }
}
