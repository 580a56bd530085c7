/*
 * Part of the stand-in for the app's backend servers (see BackendServer): the pickup orders'
 * lookups and waybill binding, over BackOfficeRoutes' pickupOrders table. Stands in for
 * NetWorkUtil ORDER_SEARCH_CRITERIA and GET_CHANNEL_TYPES (the branch's order types, channels and
 * stations), GET_HIGH_FREQUENCE_PICK_MAN and GET_ALL_PICK_MAN (the station's couriers, those who
 * accepted most first), GET_ORDER_TYPES (undo, cancel and failure reasons), GET_UNBIND_ORDER_LIST,
 * CHECK_WAYBILL, CHECK_WAYBILL_IS_REPEAT, BIND_WAYBILL and BIND_WAYBILL_BATCH (accepted orders and
 * the waybills bound to them), ACCEPT_FAIL (an accepted order closed as failed) and
 * LOG_IN_ORG_CODE. Reasons and channel names are seeded from orders.json.
 */
package com.talnelin.backend;

import static com.talnelin.backend.BackOfficeRoutes.ORDERS;
import static com.talnelin.backend.BackOfficeRoutes.find;
import static com.talnelin.backend.BackOfficeRoutes.now;
import static com.talnelin.backend.BackOfficeRoutes.orDefault;
import static com.talnelin.backend.BackOfficeRoutes.orgCode;
import static com.talnelin.backend.BackOfficeRoutes.text;
import static com.talnelin.backend.Store.code;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnelin.common.util.StringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderRoutes implements BackendServer.Routes {

    private static final String HOST = BackendServer.HOST_IP;

    private final Store store = Store.get();
    private final JsonObject seed = Store.load("orders.json");

    @Override
    public void register(BackendServer server) {
        server.post(HOST + "v1/order/selection/criteria", this::criteria);
        server.post(HOST + "v1/order/basic/user/channel/get", call -> {
            call.user();
            return Reply.ok(items(channels(call.str("channelType"))));
        });
        server.post(HOST + "v1/order/basic/user/getPage", this::frequentCouriers);
        server.post(HOST + "v1/jg/station/user/all", this::stationCouriers);
        server.post(HOST + "v1/order/basic/dict/getList/*", this::reasons);
        server.post(HOST + "v1/order/bind/getPage", this::acceptedOrders);
        server.post(HOST + "v1/order/bind/waybillNo/check", this::checkWaybill);
        server.post(HOST + "v1/order/bind/waybillNo/isRepeat", call -> {
            call.user();
            return Reply.ok().put("message", String.valueOf(boundTo(call.str("waybillNo"), call.str("orderLogisticsCode")) != null));
        });
        server.post(HOST + "v1/order/opBindWaybill", call -> {
            call.user();
            return bind(new JsonArray(), call.json());
        });
        server.post(HOST + "v1/order/bindWaybillBatch", call -> {
            call.user();
            return bind(call.json().has("orders") ? call.json().getAsJsonArray("orders") : new JsonArray(), null);
        });
        server.post(HOST + "v1/order/accept/batchOpFail", this::acceptFailed);
        server.post(HOST + "v1/jg/material/loginOrgCode", this::loginOrgCode);
    }

    private static JsonObject items(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("total", items.size());
        return data;
    }

    private static String name(JsonObject user) {
        return user.getAsJsonObject("employee").get("name").getAsString();
    }

    /** The seeded channels of this business type ("" for all). */
    private JsonArray channels(String channelType) {
        JsonArray channels = new JsonArray();
        for (JsonElement channel : seed.getAsJsonArray("channels")) {
            if (channelType.isEmpty() || channelType.equals(text(channel.getAsJsonObject(), "channelType"))) {
                channels.add(channel);
            }
        }
        return channels;
    }

    /** The order types of the branch's orders, its channels, and the branch as the one station. */
    private Reply criteria(Call call) {
        JsonObject employee = call.user().getAsJsonObject("employee");
        Map<String, String> types = new LinkedHashMap<>();
        synchronized (store.table(ORDERS)) {
            for (JsonObject order : store.table(ORDERS)) {
                if (text(employee, "node_code").equals(text(order, "orgCode"))) {
                    types.put(text(order, "businessType"), text(order, "businessTypeName"));
                }
            }
        }
        JsonArray dictList = new JsonArray();
        types.forEach((type, name) -> {
            JsonObject row = new JsonObject();
            row.addProperty("id", type);
            row.addProperty("code", type);
            row.addProperty("value", name);
            dictList.add(row);
        });
        JsonObject dict = new JsonObject();
        dict.add("dictList", dictList);
        JsonObject station = new JsonObject();
        station.addProperty("code", text(employee, "node_code"));
        station.addProperty("name", text(employee, "node_name"));
        JsonArray stations = new JsonArray();
        stations.add(station);
        JsonObject data = new JsonObject();
        data.add("orderBasicDictResponse", dict);
        data.add("orderBasicChannelResponse", items(channels("")));
        data.add("centralizedStationResponse", items(stations));
        return Reply.ok(data);
    }

    /** The users of this station, as rows of a courier list. */
    private List<JsonObject> couriers(String orgCode) {
        List<JsonObject> couriers = new ArrayList<>();
        for (JsonElement element : store.seed("users").getAsJsonArray()) {
            JsonObject user = element.getAsJsonObject();
            JsonObject employee = user.getAsJsonObject("employee");
            if (orgCode.equals(text(employee, "node_code"))) {
                JsonObject row = new JsonObject();
                row.addProperty("code", code(user));
                row.addProperty("name", name(user));
                row.addProperty("userCode", code(user));
                row.addProperty("userName", name(user));
                row.addProperty("orgCode", orgCode);
                row.addProperty("orgName", text(employee, "node_name"));
                couriers.add(row);
            }
        }
        return couriers;
    }

    private int accepted(String userCode) {
        int count = 0;
        synchronized (store.table(ORDERS)) {
            for (JsonObject order : store.table(ORDERS)) {
                count += userCode.equals(text(order, "acceptUserCode")) ? 1 : 0;
            }
        }
        return count;
    }

    /** The station's couriers, those who accepted the most orders first, a page at a time. */
    private Reply frequentCouriers(Call call) {
        call.user();
        List<JsonObject> couriers = couriers(call.str("stationCode"));
        couriers.sort((a, b) -> accepted(text(b, "userCode")) - accepted(text(a, "userCode")));
        int limit = call.str("limit").isEmpty() ? 20 : Integer.parseInt(call.str("limit"));
        int pageNo = call.str("pageNo").isEmpty() ? 1 : Integer.parseInt(call.str("pageNo"));
        return Reply.ok(items(Store.page(couriers, pageNo, limit)));
    }

    private Reply stationCouriers(Call call) {
        call.user();
        return Reply.ok(items(Store.page(couriers(call.str("orgCode")), 1, Integer.MAX_VALUE)));
    }

    /** The reasons of the dictionary the path ends with (undoInfo, cancelInfo, collectFaiInfo). */
    private Reply reasons(Call call) {
        call.user();
        String type = call.path().substring(call.path().lastIndexOf('/') + 1);
        JsonObject data = new JsonObject();
        data.add("dictList", seed.getAsJsonObject("reasons").has(type) ? seed.getAsJsonObject("reasons").get(type) : new JsonArray());
        return Reply.ok(data);
    }

    /**
     * The branch's accepted open orders, with (isBind true) or without (false, or not given) a
     * waybill; the last accepted first.
     */
    private Reply acceptedOrders(Call call) {
        String org = orgCode(call.user());
        String isBind = orDefault(call.str("isBind"), "false");
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store.table(ORDERS)) {
            for (JsonObject order : store.table(ORDERS)) {
                boolean bound = !text(order, "waybillNo").isEmpty();
                if (org.equals(text(order, "orgCode")) && text(order, "closedAs").isEmpty() && !text(order, "acceptUserCode").isEmpty()
                        && isBind.equals(String.valueOf(bound))
                        && (call.str("orderNo").isEmpty() || call.str("orderNo").equals(text(order, "orderLogisticsCode")))) {
                    rows.add(0, order);
                }
            }
        }
        rows.sort((a, b) -> text(b, "canvassTime").compareTo(text(a, "canvassTime")));
        int limit = call.str("limit").isEmpty() ? 20 : Integer.parseInt(call.str("limit"));
        int pageNo = call.str("pageNo").isEmpty() ? 1 : Integer.parseInt(call.str("pageNo"));
        JsonObject data = items(Store.page(rows, pageNo, limit));
        data.addProperty("total", rows.size());
        return Reply.ok(data);
    }

    /** The open order other than this one that holds the waybill, or null. */
    private JsonObject boundTo(String waybillNo, String orderLogisticsCode) {
        synchronized (store.table(ORDERS)) {
            for (JsonObject order : store.table(ORDERS)) {
                if (waybillNo.equals(text(order, "waybillNo")) && !orderLogisticsCode.equals(text(order, "orderLogisticsCode"))) {
                    return order;
                }
            }
        }
        return null;
    }

    /** A waybill number by the app's rule (StringUtil.isWaybillno), for an accepted order of the station. */
    private Reply checkWaybill(Call call) {
        call.user();
        JsonObject order = find(ORDERS, "orderLogisticsCode", call.str("orderLogisticsCode"));
        if (!StringUtil.isWaybillno(call.str("waybillNo"))) {
            return Reply.fail(1, "运单号格式不正确");
        }
        if (order == null || text(order, "acceptUserCode").isEmpty() || !text(order, "closedAs").isEmpty()) {
            return Reply.fail(1, "订单不存在或未接单");
        }
        return Reply.ok().put("message", "校验通过");
    }

    /** Binds the waybill of each order given (or of the one request); an unaccepted order refuses all. */
    private Reply bind(JsonArray orders, JsonObject single) {
        if (single != null) {
            orders.add(single);
        }
        if (orders.size() == 0) {
            return Reply.fail(1, "没有可绑定的订单");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : orders) {
            JsonObject order = find(ORDERS, "orderId", text(item.getAsJsonObject(), "orderId"));
            if (order == null || text(order, "acceptUserCode").isEmpty() || !text(order, "closedAs").isEmpty()
                    || text(item.getAsJsonObject(), "waybillNo").isEmpty()) {
                return Reply.fail(1, "订单不能绑定：" + text(item.getAsJsonObject(), "orderLogisticsCode"));
            }
            found.add(order);
        }
        for (int i = 0; i < found.size(); i++) {
            found.get(i).addProperty("waybillNo", text(orders.get(i).getAsJsonObject(), "waybillNo"));
            found.get(i).addProperty("bindTime", now());
        }
        return Reply.ok().put("message", "绑定成功" + found.size() + "单");
    }

    /** Closes each listed accepted order as failed, with its reason. */
    private Reply acceptFailed(Call call) {
        call.user();
        JsonArray list = call.json().has("list") ? call.json().getAsJsonArray("list") : new JsonArray();
        int closed = 0;
        for (JsonElement item : list) {
            JsonObject order = find(ORDERS, "orderId", text(item.getAsJsonObject(), "orderId"));
            if (order != null && text(order, "closedAs").isEmpty() && !text(order, "acceptUserCode").isEmpty()) {
                order.addProperty("closedAs", "FAIL");
                order.addProperty("failureCode", text(item.getAsJsonObject(), "failureCode"));
                closed++;
            }
        }
        return closed == 0 ? Reply.fail(1, "没有可操作的订单") : Reply.ok().put("message", "操作成功" + closed + "单");
    }

    /** For each waybill, the branch of the caller who asks. */
    private Reply loginOrgCode(Call call) {
        JsonObject employee = call.user().getAsJsonObject("employee");
        JsonArray items = new JsonArray();
        if (call.json().has("waybillNoList")) {
            for (JsonElement waybillNo : call.json().getAsJsonArray("waybillNoList")) {
                JsonObject row = new JsonObject();
                row.addProperty("waybillNo", waybillNo.getAsString());
                row.addProperty("orgCode", text(employee, "node_code"));
                row.addProperty("orgName", text(employee, "node_name"));
                items.add(row);
            }
        }
        return Reply.ok(items(items));
    }
}
