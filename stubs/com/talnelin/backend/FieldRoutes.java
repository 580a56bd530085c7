/*
 * Part of the stand-in for the app's backend servers (see BackendServer): field operations.
 * Stands in for the cloud-call calls of NetWorkInterface (the seat's SIP config: query,
 * insertOrUpdate, delete; the call log: cloudCall/select, cloudCall/insert), the walker
 * management calls DEVICE_UNLOCK and LEAVE_JOB, the walker map list WALKER_MAP_QUERYLIST, the
 * branch's printer list GET_PRINTER_LIST and the smart delivery map of IOperationApi (mapAnalysis);
 * seeded from field.json.
 */
package com.talnelin.backend;

import static com.talnelin.backend.Store.code;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FieldRoutes implements BackendServer.Routes {

    /** Walkers by orgCode and empCode, with their lock and bound phone. */
    public static final String WALKERS = "walkers";
    /** The call log, one row a call, by userCode. */
    public static final String CALLS = "cloudCalls";
    /** Each user's SIP seat config, by userCode. */
    public static final String SIP_CONFIGS = "sipConfigs";
    /** Cloud printers by stationCode, each with its members (memList). */
    public static final String PRINTERS = "printers";
    /** Delivery maps by threeCode and orgCode: a day's track (by type), the point list. */
    public static final String DELIVERY_MAPS = "deliveryMaps";
    /** The mapAnalysis type that asks for the delivery point list (DeliveryMapVM). */
    static final int TYPE_DELIVERY_LIST = 3;

    private final Store store = Store.get();

    public FieldRoutes() {
        JsonObject seed = null;
        for (String table : new String[]{WALKERS, CALLS, PRINTERS, DELIVERY_MAPS}) {
            if (store.table(table).isEmpty()) {
                seed = seed != null ? seed : Store.load("field.json");
                for (JsonElement row : seed.getAsJsonArray(table)) {
                    store.table(table).add(row.getAsJsonObject());
                }
            }
        }
    }

    @Override
    public void register(BackendServer server) {
        server.post(BackendServer.HOST_IP + "v1/query", this::sipConfig);
        server.post(BackendServer.HOST_IP + "v1/insertOrUpdate", this::saveSipConfig);
        server.post(BackendServer.HOST_IP + "v1/delete", this::deleteSipConfig);
        server.post(BackendServer.HOST_IP + "v1/cloudCall/select", this::calls);
        server.post(BackendServer.HOST_IP + "v1/cloudCall/insert", this::saveCall);
        server.post(BackendServer.HOST_IP + "v1/api/deviceUnlock", this::deviceUnlock);
        server.post(BackendServer.HOST_IP + "v1/api/leaveJob", this::leaveJob);
        server.post(BackendServer.HOST_IP + "printer/list", this::printers);
        server.post(BackendServer.Base_IP_NEW + "/courierInnerApi/user/queryCollectInfo", this::walkerMap);
        server.post(BackendServer.Base_IP_NEW + "/courierInnerApi/smart/delivery/mapAnalysis", this::deliveryMap);
    }


    private JsonObject find(String table, String key, String value) {
        synchronized (store.table(table)) {
            for (JsonObject row : store.table(table)) {
                if (row.has(key) && row.get(key).getAsString().equals(value)) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The user's seat config; an empty one when none is saved. */
    private Reply sipConfig(Call call) {
        JsonObject row = find(SIP_CONFIGS, "userCode", code(call.user()));
        JsonObject config = row == null ? new JsonObject() : row.deepCopy();
        config.remove("userCode");
        return Reply.ok(config);
    }

    private Reply saveSipConfig(Call call) {
        String userCode = code(call.user());
        JsonObject config = call.json().deepCopy();
        for (String key : new String[]{"ipAddress", "field", "seatNo", "secret", "port"}) {
            if (call.str(key).isEmpty()) {
                return Reply.fail(400, "云呼配置不完整");
            }
        }
        config.addProperty("userCode", userCode);
        synchronized (store.table(SIP_CONFIGS)) {
            store.table(SIP_CONFIGS).remove(find(SIP_CONFIGS, "userCode", userCode));
            store.table(SIP_CONFIGS).add(config);
        }
        return Reply.ok(call.json());
    }

    private Reply deleteSipConfig(Call call) {
        String userCode = code(call.user());
        synchronized (store.table(SIP_CONFIGS)) {
            store.table(SIP_CONFIGS).remove(find(SIP_CONFIGS, "userCode", userCode));
        }
        return Reply.ok();
    }

    /** The user's calls, newest first. */
    private Reply calls(Call call) {
        String userCode = code(call.user());
        JsonArray list = new JsonArray();
        synchronized (store.table(CALLS)) {
            for (JsonObject row : store.table(CALLS)) {
                if (userCode.equals(row.get("userCode").getAsString())) {
                    JsonObject contact = row.deepCopy();
                    contact.remove("userCode");
                    list.add(contact);
                }
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            newestFirst.add(list.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", newestFirst);
        return Reply.ok(data);
    }

    /** Logs a call to this phone, at the time it is reported. */
    private Reply saveCall(Call call) {
        String userCode = code(call.user());
        String phone = call.str("phone");
        if (phone.isEmpty()) {
            return Reply.fail(400, "号码为空");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userCode", userCode);
        row.addProperty("phone", phone);
        row.addProperty("is_connect", 1);
        row.addProperty("dial_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        store.table(CALLS).add(row);
        return Reply.ok();
    }

    /** The walker of this job number in the user's branch, or null. */
    private JsonObject walker(Call call) {
        String orgCode = call.user().getAsJsonObject("employee").get("node_code").getAsString();
        JsonObject row = find(WALKERS, "empCode", call.str("jobNo"));
        return row != null && orgCode.equals(row.get("orgCode").getAsString()) ? row : null;
    }

    private static Reply result(String errorCode, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("errorCode", errorCode);
        data.addProperty("message", message);
        return Reply.ok(data);
    }

    /** Unlocks the walker's job number; errorCode "1000" when done. */
    private Reply deviceUnlock(Call call) {
        JsonObject walker = walker(call);
        if (walker == null) {
            return result("1001", "工号不存在");
        }
        synchronized (walker) {
            if (!walker.get("locked").getAsBoolean()) {
                return result("1002", "工号未锁定");
            }
            walker.addProperty("locked", false);
        }
        return result("1000", "解除工号锁定成功");
    }

    /** Unbinds the walker's phone number; errorCode "1000" when done. */
    private Reply leaveJob(Call call) {
        JsonObject walker = walker(call);
        if (walker == null) {
            return result("1001", "工号不存在");
        }
        synchronized (walker) {
            if (walker.get("phone").getAsString().isEmpty()) {
                return result("1003", "未绑定电话号码");
            }
            walker.addProperty("phone", "");
        }
        return result("1000", "电话号码解绑成功");
    }

    /**
     * The printers of the branch stationCode (the app posts it without a token), under
     * data.bdResponse.data as TooPrinterPresenter reads them.
     */
    private Reply printers(Call call) {
        String stationCode = call.str("stationCode");
        JsonArray list = new JsonArray();
        synchronized (store.table(PRINTERS)) {
            for (JsonObject row : store.table(PRINTERS)) {
                if (stationCode.equals(row.get("stationCode").getAsString())) {
                    JsonObject printer = row.deepCopy();
                    printer.remove("stationCode");
                    list.add(printer);
                }
            }
        }
        JsonObject bdResponse = new JsonObject();
        bdResponse.add("data", list);
        JsonObject data = new JsonObject();
        data.add("bdResponse", bdResponse);
        return Reply.ok(data);
    }

    private static double sortValue(JsonObject walker, String field) {
        if ("signRate".equals(field)) {
            double all = walker.get("willSignCount").getAsDouble() + walker.get("signedCount").getAsDouble();
            return all == 0 ? 0 : walker.get("signedCount").getAsDouble() / all;
        }
        return walker.has(field) ? walker.get(field).getAsDouble() : 0;
    }

    /**
     * A page of the branch's walkers whose name or code holds empInfo, sorted by sortField:
     * sortType "0" descending, "1" ascending. The app reads code "200" as success.
     */
    private Reply walkerMap(Call call) {
        JsonObject user = call.user();
        String orgCode = call.str("orgCode");
        if (orgCode.isEmpty()) {
            orgCode = user.getAsJsonObject("employee").get("node_code").getAsString();
        }
        String empInfo = call.str("empInfo");
        List<JsonObject> walkers = new ArrayList<>();
        synchronized (store.table(WALKERS)) {
            for (JsonObject row : store.table(WALKERS)) {
                if (orgCode.equals(row.get("orgCode").getAsString()) && (empInfo.isEmpty()
                        || row.get("empName").getAsString().contains(empInfo) || row.get("empCode").getAsString().contains(empInfo))) {
                    walkers.add(row);
                }
            }
        }
        String field = call.str("sortField");
        Comparator<JsonObject> order = Comparator.comparingDouble(w -> sortValue(w, field));
        walkers.sort("1".equals(call.str("sortType")) ? order : Collections.reverseOrder(order));
        int pageNo = Math.max(1, call.json().has("pageNo") ? call.json().get("pageNo").getAsInt() : 1);
        int pageSize = Math.max(1, call.json().has("pageSize") ? call.json().get("pageSize").getAsInt() : 20);
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(walkers.size(), pageNo * pageSize); i++) {
            JsonObject walker = walkers.get(i).deepCopy();
            walker.remove("locked");
            walker.remove("phone");
            list.add(walker);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("pageIndex", pageNo);
        data.addProperty("hasNext", pageNo * pageSize < walkers.size());
        return Reply.ok(200, "成功").put("data", data);
    }

    /**
     * The delivery map of threeCode and orgCode: for type 1 (today) or 2 (yesterday) the day's
     * areas, points and track with its summary in apiExtMap; for type 3 the delivery point list,
     * only the point deliveryPointId when one is given.
     */
    private Reply deliveryMap(Call call) {
        JsonObject map = null;
        synchronized (store.table(DELIVERY_MAPS)) {
            for (JsonObject row : store.table(DELIVERY_MAPS)) {
                if (row.get("threeCode").getAsString().equals(call.str("threeCode"))
                        && row.get("orgCode").getAsString().equals(call.str("orgCode"))) {
                    map = row;
                }
            }
        }
        if (map == null) {
            return Reply.fail(404, "暂无配送数据");
        }
        String type = call.str("type");
        if (String.valueOf(TYPE_DELIVERY_LIST).equals(type)) {
            String pointId = call.str("deliveryPointId");
            JsonObject data = new JsonObject();
            for (String list : new String[]{"pointList", "stationList"}) {
                JsonArray points = new JsonArray();
                for (JsonElement point : map.getAsJsonArray(list)) {
                    if (pointId.isEmpty() || pointId.equals(point.getAsJsonObject().get("deliveryPointId").getAsString())) {
                        points.add(point);
                    }
                }
                data.add(list, points);
            }
            data.add("avgShsmParcelNumberStr", map.get("avgShsmParcelNumberStr"));
            data.add("avgYzAndKdgParcelNumberStr", map.get("avgYzAndKdgParcelNumberStr"));
            return Reply.ok(data);
        }
        JsonObject day = map.getAsJsonObject("days").getAsJsonObject(type);
        if (day == null) {
            return Reply.fail(400, "不支持的类型");
        }
        JsonObject data = day.deepCopy();
        JsonElement summary = data.remove("apiExtMap");
        return Reply.ok(data).put("apiExtMap", summary);
    }
}
