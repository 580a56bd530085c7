/*
 * Part of the stand-in for the app's backend servers (see BackendServer): the main screen and
 * the Mine tab. Stands in for NetWorkUtil CRM_MENU_COUNT (menu clicks), GET_USE_RECORDS and
 * GET_MENU_STATUS (the app-use calendar, computed from those clicks), SAVE_HOME_MENU,
 * QUERY_ACCOUNT (the station's Alipay account), GET_EMP_ALIPAYINFIO and ALIPAY_UNTYING (the
 * employee's Alipay binding), GET_PAGE and UPDATE_QUARTERS (posts), BRANCH_CREDIT, and the home
 * dashboard: NetWorkInterface.getRealTimeData (the user's counts of what the other parts stored),
 * GET_KPI and GET_MIDDLE_BANNER (banners), GET_NO_USED_DETAIL (stations with no tool used today,
 * from the menu clicks) and HOME_POP_QUERY (the home pop); GET_KPI answers the station's KPI,
 * computed from the complaints and urges its employees registered. Also GET_EMP_INFOTOALIPAY
 * (binding, the auth code standing for the account), YTO_SCHOOL and GET_STUDENT_STATE (the
 * academy), INSERT_ACCOUNT, SEND_MESSAGE_ACCOUNT and UPDATE_ACCOUNT (the station's Alipay account)
 * and UPDATE_HR_PHONE; seeded from main.json.
 */
package com.talnelin.backend;

import static com.talnelin.backend.Store.code;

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
    private final JsonObject seed = Store.load("main.json");

    public MainRoutes() {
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
        server.post(BackendServer.HOST_IP_MAIN + "v1/realTimeDataMenu", this::realTimeData);
        server.post(BackendServer.HOST_IP_NEW + "v1/getKpiOrPicturePath", this::kpi);
        server.post(BackendServer.HOST_IP_MAIN + "getBanner", call -> {
            call.user();
            return Reply.ok(ExpressRoutes.keyed("picturePathResponse", banners("middleBanners", call)));
        });
        server.post(BackendServer.HOST_IP_MAIN + "v1/calendar/appMenuCount/getNoUsedetailDepApp", this::unusedStations);
        server.post(BackendServer.Base_IP_NEW + "/homePagePopup/query", this::homePop);
        server.post(HOST + "v1/crmEmpAlipayInfo/getEmpInfoToAlipay", this::bindAlipay);
        server.post(BackendServer.HOST_IP_MAIN + "ypt/new/internet/getGHindexUrl", call ->
                Reply.ok(ExpressRoutes.keyed("url", new com.google.gson.JsonPrimitive(schoolUrl(call)))));
        server.post(BackendServer.HOST_IP_MAIN + "ypt/new/internet/getStudentState", this::studentState);
        server.post(HOST + "v1/insertAccountZFB/app", this::insertStationAccount);
        server.post(HOST + "v1/sendMessageAccountZFB/app", this::sendAccountCode);
        server.post(HOST + "v1/updateAccountZFB/app", this::updateStationAccount);
        server.post(HOST + "hr/updateEmpInfo", this::updatePhone);
    }

    /** Each seeded figure: how many rows of its table the user made ("by" holds the maker). */
    private Reply realTimeData(Call call) {
        String user = code(call.user());
        JsonArray items = new JsonArray();
        for (JsonElement seeded : seed.getAsJsonArray("realTimeData")) {
            JsonObject item = seeded.getAsJsonObject().deepCopy();
            String by = item.remove("by").getAsString();
            List<JsonObject> table = store.table(item.remove("table").getAsString());
            int num = 0;
            synchronized (table) {
                for (JsonObject row : table) {
                    num += row.has(by) && row.get(by).getAsString().equals(user) ? 1 : 0;
                }
            }
            item.addProperty("num", String.valueOf(num));
            items.add(item);
        }
        return Reply.ok(ExpressRoutes.keyed("items", items));
    }

    /** The seeded banners, their pictures on this server. */
    private JsonArray banners(String key, Call call) {
        JsonArray banners = seed.getAsJsonArray(key).deepCopy();
        for (JsonElement banner : banners) {
            JsonObject object = banner.getAsJsonObject();
            object.addProperty("imageUrl", "http://" + call.header("Host") + object.get("imageUrl").getAsString());
        }
        return banners;
    }

    /** The user's station when none of its employees has clicked a tool today. */
    private Reply unusedStations(Call call) {
        JsonObject employee = employee(call.user());
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        synchronized (store.table("menuHits")) {
            for (JsonObject hit : store.table("menuHits")) {
                JsonObject clicker = store.user(hit.get("userCode").getAsString());
                if (hit.get("useTime").getAsString().startsWith(today) && clicker != null
                        && employee(clicker).get("node_code").equals(employee.get("node_code"))) {
                    return Reply.ok(new JsonArray());
                }
            }
        }
        JsonArray stations = new JsonArray();
        stations.add(ExpressRoutes.keyed("stationName", employee.get("node_name")));
        return Reply.ok(stations);
    }

    /** The first seeded pop for this audience: managerOnly pops go to managers alone. */
    private Reply homePop(Call call) {
        call.user();
        boolean manager = "true".equals(call.str("managerFlag"));
        for (JsonElement pop : seed.getAsJsonArray("homePops")) {
            if (manager || !pop.getAsJsonObject().get("managerOnly").getAsBoolean()) {
                JsonObject data = pop.getAsJsonObject().deepCopy();
                data.addProperty("pictureUrl", "http://" + call.header("Host") + data.get("pictureUrl").getAsString());
                return Reply.ok(data);
            }
        }
        return Reply.ok();
    }

    /** A click on a tool: the deepest menu named in the request; one that names none is kept by no record. */
    private Reply menuHit(Call call) {
        JsonObject user = call.user();
        String menuName = call.str("four_menu_name", "thi_menu_name", "sec_menu_name", "fir_menu_name");
        JsonObject hit = new JsonObject();
        hit.addProperty("userCode", code(user));
        hit.addProperty("userName", employee(user).get("name").getAsString());
        hit.addProperty("menuId", call.str("four_menu_id", "thi_menu_id", "sec_menu_id", "fir_menu_id"));
        hit.addProperty("menuName", menuName);
        hit.addProperty("useTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        if (!menuName.isEmpty()) {
            store.table("menuHits").add(hit);
        }
        return Reply.ok();
    }

    /** The user's clicks from beginTime to endTime (whole days), newest first, a page of limit. */
    private Reply useRecords(Call call) {
        List<JsonObject> hits = hitsInRange(call);
        hits.sort((a, b) -> a.get("useTime").getAsString().compareTo(b.get("useTime").getAsString()));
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
        return Reply.ok(200, "保存成功");
    }

    /**
     * The menu with the user's saved home menu: the home tab ("HomeViewController") holds the saved
     * tools in their homeOrder, in its first group, then its edit entry (ShortcutEditViewController).
     */
    static JsonElement withHomeMenu(JsonElement menu, String user) {
        JsonArray saved = null;
        for (JsonObject row : Store.get().table("homeMenus")) {
            saved = row.get("userCode").getAsString().equals(user) ? row.getAsJsonArray("homeMenu") : saved;
        }
        if (saved == null) {
            return menu;
        }
        JsonObject copy = menu.getAsJsonObject().deepCopy();
        List<JsonObject> items = new ArrayList<>();
        collectItems(copy, items);
        List<JsonObject> ordered = new ArrayList<>();
        for (JsonElement entry : saved) {
            for (JsonObject item : items) {
                if (item.get("itemId").getAsString().equals(entry.getAsJsonObject().get("menuId").getAsString())) {
                    JsonObject homeItem = item.deepCopy();
                    homeItem.addProperty("homeOrder", entry.getAsJsonObject().get("homeOrder").getAsInt());
                    ordered.add(homeItem);
                    break;
                }
            }
        }
        ordered.sort((a, b) -> Integer.compare(a.get("homeOrder").getAsInt(), b.get("homeOrder").getAsInt()));
        for (JsonElement tab : copy.getAsJsonArray("content")) {
            JsonObject home = tab.getAsJsonObject();
            if ("HomeViewController".equals(home.get("itemPushName").getAsString()) && home.has("groups")) {
                JsonObject group = home.getAsJsonArray("groups").get(0).getAsJsonObject();
                JsonArray groupItems = new JsonArray();
                for (JsonObject item : ordered) {
                    item.addProperty("parentId", group.get("groupId").getAsString());
                    groupItems.add(item);
                }
                for (JsonElement item : group.getAsJsonArray("groupItems")) {
                    if ("ShortcutEditViewController".equals(item.getAsJsonObject().get("itemPushName").getAsString())) {
                        groupItems.add(item);
                    }
                }
                group.add("groupItems", groupItems);
                JsonArray groups = new JsonArray();
                groups.add(group);
                home.add("groups", groups);
            }
        }
        return copy;
    }

    private static void collectItems(JsonElement menu, List<JsonObject> items) {
        if (menu.isJsonArray()) {
            for (JsonElement element : menu.getAsJsonArray()) {
                collectItems(element, items);
            }
        } else if (menu.isJsonObject()) {
            JsonObject object = menu.getAsJsonObject();
            if (object.has("itemId") && object.has("parentId")) {
                items.add(object);
            }
            for (String key : new String[]{"content", "groups", "groupItems"}) {
                if (object.has(key)) {
                    collectItems(object.get(key), items);
                }
            }
        }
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

    /** The credit record of the user's station: its KPI score and the level that score reaches. */
    private Reply branchCredit(Call call) {
        String station = employee(call.user()).get("node_code").getAsString();
        int score = stationScores().get(station);
        JsonObject credit = new JsonObject();
        credit.addProperty("stationCode", station);
        credit.addProperty("score", score);
        credit.addProperty("level", score >= 90 ? "A" : score >= 75 ? "B" : score >= 60 ? "C" : "D");
        return Reply.ok(credit);
    }

    /**
     * Each station's score: 100 less 2 for each complaint and 1 for each urge that its employees
     * registered, not below 0.
     */
    private java.util.Map<String, Integer> stationScores() {
        java.util.Map<String, Integer> scores = new java.util.TreeMap<>();
        for (JsonElement user : store.seed("users").getAsJsonArray()) {
            scores.put(employee(user.getAsJsonObject()).get("node_code").getAsString(), 100);
        }
        String[][] weights = {{ExpressRoutes.COMPLAINTS, "2"}, {ExpressRoutes.URGES, "1"}};
        for (String[] weight : weights) {
            List<JsonObject> table = store.table(weight[0]);
            synchronized (table) {
                for (JsonObject row : table) {
                    JsonObject by = row.has("registeredBy") ? store.user(row.get("registeredBy").getAsString()) : null;
                    if (by != null) {
                        scores.merge(employee(by).get("node_code").getAsString(), -Integer.parseInt(weight[1]),
                                (a, b) -> Math.max(0, a + b));
                    }
                }
            }
        }
        return scores;
    }

    /** The KPI of the user's station: its score and its rank among all stations ("n/count"). */
    private Reply kpi(Call call) {
        String station = employee(call.user()).get("node_code").getAsString();
        java.util.Map<String, Integer> scores = stationScores();
        int score = scores.get(station);
        int rank = 1;
        for (int other : scores.values()) {
            rank += other > score ? 1 : 0;
        }
        JsonObject result = new JsonObject();
        result.addProperty("netScore", (double) score);
        result.addProperty("netRank", rank + "/" + scores.size());
        result.addProperty("cityRank", rank + "/" + scores.size());
        JsonObject kpi = new JsonObject();
        kpi.addProperty("code", 0);
        kpi.add("result", result);
        JsonObject data = ExpressRoutes.keyed("kpiResponse", kpi);
        data.add("picturePathResponse", ExpressRoutes.keyed("content", banners("banners", call)));
        return Reply.ok(data);
    }

    /** The academy's page for the user, on this server. */
    private String schoolUrl(Call call) {
        return "http://" + call.header("Host") + BackendServer.HOST_IP_MAIN + "ypt/school?empCode=" + code(call.user());
    }

    /** No course is due: alterFlag 0 asks for no reminder; the page is the user's academy page. */
    private Reply studentState(Call call) {
        JsonObject state = new JsonObject();
        state.addProperty("alterFlag", 0);
        state.addProperty("title", "网点学院");
        state.addProperty("url", schoolUrl(call));
        return Reply.ok().put("code", "1300").put("data", state);
    }

    /**
     * Binds the Alipay account that signed in: the stand-in for Alipay's sign-in gives the
     * account itself as the auth code. An account bound to another employee is refused.
     */
    private Reply bindAlipay(Call call) {
        JsonObject user = call.user();
        String account = call.str("authCode").trim();
        if (account.isEmpty()) {
            return Reply.fail(1, "请求失败，授权码为空");
        }
        synchronized (store.table("empAlipay")) {
            for (JsonObject row : store.table("empAlipay")) {
                if (account.equals(row.get("alipayAccount").getAsString()) && !row.get("empCode").getAsString().equals(code(user))) {
                    return Reply.fail(1, "请求失败，该支付宝账号已绑定其他员工");
                }
            }
        }
        JsonObject alipay = alipayOf(user);
        alipay.addProperty("alipayAccount", account);
        return Reply.ok(alipay);
    }

    private JsonObject stationAccount(JsonObject user) {
        String node = employee(user).get("node_code").getAsString();
        for (JsonObject account : store.table("stationAccounts")) {
            if (account.get("stationCode").getAsString().equals(node)) {
                return account;
            }
        }
        return null;
    }

    /** Sets the station's account, once; a change goes through updateAccountZFB. */
    private Reply insertStationAccount(Call call) {
        JsonObject user = call.user();
        String number = call.str("accountNumber").trim();
        synchronized (store.table("stationAccounts")) {
            if (number.isEmpty() || stationAccount(user) != null) {
                return Reply.fail(1, number.isEmpty() ? "请输入支付宝账号" : "网点已设置支付宝账号");
            }
            JsonObject account = new JsonObject();
            account.addProperty("id", String.valueOf(store.nextId()));
            account.add("stationCode", employee(user).get("node_code"));
            account.add("stationName", employee(user).get("node_name"));
            account.addProperty("accountNumber", number);
            account.addProperty("createUserCode", code(user));
            store.table("stationAccounts").add(account);
        }
        return Reply.ok(0, "添加成功");
    }

    /** Sends a code to the user's own phone, kept in table "accountSms"; state 0 when sent. */
    private Reply sendAccountCode(Call call) {
        JsonObject user = call.user();
        if (!user.get("telephone").getAsString().equals(call.str("phoneNumber"))) {
            return Reply.fail(1, "手机号有误").put("state", 1);
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("userCode", code(user));
        sms.addProperty("code", String.format("%06d", new java.security.SecureRandom().nextInt(1000000)));
        store.table("accountSms").removeIf(sent -> sent.get("userCode").getAsString().equals(code(user)));
        store.table("accountSms").add(sms);
        return Reply.ok(0, "验证码已发送").put("state", 0);
    }

    /** Changes the station's account, given its id and the code last sent to the user. */
    private Reply updateStationAccount(Call call) {
        JsonObject user = call.user();
        JsonObject account = stationAccount(user);
        if (account == null || !account.get("id").getAsString().equals(call.str("id"))) {
            return Reply.fail(1, "网点支付宝账号不存在");
        }
        if (!store.table("accountSms").removeIf(sent -> sent.get("userCode").getAsString().equals(code(user))
                && sent.get("code").getAsString().equals(call.str("verificationCode")))) {
            return Reply.fail(1, "验证码错误");
        }
        account.addProperty("accountNumber", call.str("accountNumber"));
        return Reply.ok(0, "修改成功");
    }

    /** The employee's phone; the app sends this without a token, keyed by userCode. */
    private Reply updatePhone(Call call) {
        JsonObject user = store.user(call.str("userCode"));
        String phone = call.str("cellphone");
        if (user == null || !phone.matches("1\\d{10}")) {
            return Reply.fail(1, user == null ? "员工不存在" : "手机号格式错误");
        }
        user.addProperty("telephone", phone);
        return Reply.ok();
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

}
