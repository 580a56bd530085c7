/*
 * Part of the stand-in for the app's backend servers (see BackendServer): packaging material and
 * e-waybill balances, beside BackOfficeRoutes' purchases and e-waybill stock. Stands in for
 * NetWorkUtil BUY_MATERIAL_LIST and GET_ALLOT_LIST (the catalogue to buy from, and the materials
 * the branch holds to hand out), BUY_MATERIAL_DETAIL and CANCEL_SUBSCRIBE (a purchase, and its
 * cancelling, which refunds a debit), GET_ALLOT_CONFIGURATION, MATERIAL_GRANT, TRANSFER_MATERIAL,
 * GIVE_OUT_MATERIAL_LIST and ALLOT_DETAIL (materials handed from the branch's stock to a
 * sub-branch, client or courier, moved on, and listed), CANCEL_ALLOT, GET_CANCELED_MATERIAL_LIST
 * and CANCEL_ALLOT_DETAIL (a hand-out taken back into stock); GET_ORG_USER_INFO2 and APP_POST (the
 * clients, couriers, sub-branches or stations to pick, by code or name), BALANCE_CANCEL and
 * BALANCE_TRANSFER (e-waybills taken back to the branch or moved to another holder) and
 * SERIAL_NUMLIST (the e-waybill movements). Seeded from material.json.
 */
package com.talnelin.backend;

import static com.talnelin.backend.BackOfficeRoutes.CHARGE_OBJECTS;
import static com.talnelin.backend.BackOfficeRoutes.SUBSCRIBES;
import static com.talnelin.backend.BackOfficeRoutes.MATERIAL_ACCOUNTS;
import static com.talnelin.backend.BackOfficeRoutes.find;
import static com.talnelin.backend.BackOfficeRoutes.now;
import static com.talnelin.backend.BackOfficeRoutes.orDefault;
import static com.talnelin.backend.BackOfficeRoutes.orgCode;
import static com.talnelin.backend.BackOfficeRoutes.stock;
import static com.talnelin.backend.BackOfficeRoutes.text;
import static com.talnelin.backend.Store.code;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MaterialRoutes implements BackendServer.Routes {

    private static final String HOST = BackendServer.HOST_IP;
    public static final String MATERIAL_STOCK = "materialStock";
    public static final String ALLOTS = "materialAllots";
    public static final String CANCELS = "materialCancels";
    public static final String TRADES = "ewaybillTrades";

    private static final JsonObject SEED = Store.load("material.json");

    private final Store store = Store.get();
    private final JsonObject seed = SEED;

    public MaterialRoutes() {
        for (String table : new String[]{MATERIAL_STOCK, ALLOTS, CANCELS}) {
            if (store.table(table).isEmpty()) {
                for (JsonElement row : seed.getAsJsonArray(table)) {
                    store.table(table).add(row.getAsJsonObject());
                }
            }
        }
    }

    @Override
    public void register(BackendServer server) {
        server.post(HOST + "v1/materiel/subscribeMatList", call -> catalogue(call, false));
        server.post(HOST + "v1/materiel/grantList", call -> catalogue(call, true));
        server.post(HOST + "v1/materiel/subscribedDetail", this::subscribedDetail);
        server.post(BackendServer.Base_IP_NEW + "/matSubscribe/cancelSubscribe", this::cancelSubscribe);
        server.post(HOST + "v1/materiel/orgCodeInfo", this::receivers);
        server.post(HOST + "v1/materiel/grant", this::grant);
        server.post(HOST + "v1/materiel/transferAllot", this::transferAllot);
        server.post(HOST + "v1/materiel/giveOutedList", call -> Reply.ok(listPage(call, ALLOTS, "materialAllotCode", "materialAllotCode", "createTime")));
        server.post(HOST + "v1/materiel/givOutedDetail", this::allotDetail);
        server.post(HOST + "v1/materiel/canceledMatAllot", this::cancelAllot);
        server.post(HOST + "v1/materiel/canceledMatAllotList", call -> Reply.ok(listPage(call, CANCELS, "cancellAllotCode", "cancelAllotCode", "createTime")));
        server.post(HOST + "v1/materiel/canceledMatAllotDetail", this::cancelDetail);
        server.post(HOST + "v1/materiel/orgAndUserInf2", this::pickList);
        server.post(HOST + "app/post", this::stations);
        server.post(HOST + "v1/materiel/serial/numList", call -> Reply.ok(listPage(call, TRADES, "toOrgCode", "toOrgCode", "createTime")));
        server.post(HOST + "v1/materiel/balance/cancel", this::cancelBalance);
        server.post(HOST + "v1/materiel/balance/transfer", this::transferBalance);
    }

    private static int number(Call call, String key) {
        try {
            return Integer.parseInt(call.str(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject rm(JsonElement value) {
        JsonObject data = new JsonObject();
        data.add("rm", value);
        return data;
    }

    /**
     * Page pageNum (of pageSize) of the caller's branch's rows of a table, newest first: the row
     * whose rowKey is the request's codeKey when that is given, else the rows whose time lies
     * within startDate..endDate; aperateType filters the rows that carry one.
     */
    static JsonObject listPage(Call call, String table, String codeKey, String rowKey, String timeKey) {
        String org = orgCode(call.user());
        List<JsonObject> rows = new ArrayList<>();
        synchronized (Store.get().table(table)) {
            for (JsonObject row : Store.get().table(table)) {
                String time = text(row, timeKey);
                boolean match = org.equals(text(row, "orgCode"))
                        && (call.str(codeKey).isEmpty() ? time.compareTo(call.str("startDate")) >= 0
                        && (call.str("endDate").isEmpty() || time.compareTo(call.str("endDate")) <= 0) : call.str(codeKey).equals(text(row, rowKey)))
                        && (call.str("aperateType").isEmpty() || call.str("aperateType").equals(text(row, "aperateType")));
                if (match) {
                    rows.add(0, row);
                }
            }
        }
        int size = number(call, "pageSize") > 0 ? number(call, "pageSize") : 20;
        JsonObject page = new JsonObject();
        page.add("list", Store.page(rows, Math.max(1, number(call, "pageNum")), size));
        page.addProperty("total", rows.size());
        page.addProperty("pageNum", Math.max(1, number(call, "pageNum")));
        page.addProperty("pages", (rows.size() + size - 1) / size);
        return rm(page);
    }

    // ---- packaging material

    private JsonObject heldStock(String org, String materialCode) {
        synchronized (store.table(MATERIAL_STOCK)) {
            for (JsonObject row : store.table(MATERIAL_STOCK)) {
                if (org.equals(text(row, "orgCode")) && materialCode.equals(text(row, "materialCode"))) {
                    return row;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("orgCode", org);
            row.addProperty("materialCode", materialCode);
            row.addProperty("qty", 0);
            store.table(MATERIAL_STOCK).add(row);
            return row;
        }
    }

    /**
     * The catalogue by material type, names containing materialName; to hand out, only what the
     * branch holds, with its own stock.
     */
    private Reply catalogue(Call call, boolean held) {
        String org = orgCode(call.user());
        JsonObject types = new JsonObject();
        for (Map.Entry<String, JsonElement> type : seed.getAsJsonObject("catalogue").entrySet()) {
            JsonArray items = new JsonArray();
            for (JsonElement element : type.getValue().getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject().deepCopy();
                if (!text(item, "materialName").contains(call.str("materialName"))) {
                    continue;
                }
                if (held) {
                    int qty = heldStock(org, text(item, "materialCode")).get("qty").getAsInt();
                    if (qty <= 0) {
                        continue;
                    }
                    item.addProperty("stockQty", qty);
                }
                items.add(item);
            }
            if (items.size() > 0) {
                types.add(type.getKey(), items);
            }
        }
        return Reply.ok(rm(types));
    }

    /** The purchase of this code and its items, each with its fee a unit and in all. */
    private Reply subscribedDetail(Call call) {
        call.user();
        JsonObject subscribe = find(SUBSCRIBES, "subscribeCode", call.str("subscribeCode"));
        if (subscribe == null) {
            return Reply.fail(1, "申购单不存在");
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : subscribe.has("selMaterialList") ? subscribe.getAsJsonArray("selMaterialList") : new JsonArray()) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("subscribeId", text(subscribe, "id"));
            BigDecimal perFee = BigDecimal.ZERO;
            for (String fee : new String[]{"materialBasicFee", "floatFee", "airplaneFee", "shipFee"}) {
                perFee = perFee.add(new BigDecimal(orDefault(text(item, fee), "0")));
            }
            item.addProperty("allPerFee", perFee);
            item.addProperty("allFee", perFee.multiply(new BigDecimal(orDefault(text(item, "qty"), "0"))));
            items.add(item);
        }
        JsonObject detail = new JsonObject();
        detail.add("subscribeBaseInfoDto", subscribe);
        detail.add("matItems", items);
        return Reply.ok(rm(detail));
    }

    /** Cancels a purchase not yet cancelled; a debit purchase gives its fee back to the account. */
    private Reply cancelSubscribe(Call call) {
        JsonObject user = call.user();
        JsonObject subscribe = find(SUBSCRIBES, "subscribeCode", call.str("subscribeCode"));
        if (subscribe == null || !orgCode(user).equals(text(subscribe, "orgCode"))) {
            return Reply.fail(1, "申购单不存在");
        }
        synchronized (subscribe) {
            if (!"SS02".equals(text(subscribe, "subscribeStatus"))) {
                return Reply.fail(1, "申购单已" + text(subscribe, "subscribeStatusName"));
            }
            subscribe.addProperty("subscribeStatus", "0");
            subscribe.addProperty("subscribeStatusName", "已撤销");
        }
        JsonObject account = find(MATERIAL_ACCOUNTS, "orgCode", orgCode(user));
        if ("PAYT05".equals(text(subscribe, "payType")) && account != null) {
            BigDecimal fee = new BigDecimal(orDefault(text(subscribe, "allSubscribeFee"), "0"));
            synchronized (account) {
                account.addProperty("validBalance", account.get("validBalance").getAsBigDecimal().add(fee));
                account.addProperty("balance", account.get("balance").getAsBigDecimal().add(fee));
            }
        }
        return Reply.ok().put("message", "撤销成功");
    }

    /** The sub-branches, clients and couriers the branch hands material to. */
    private Reply receivers(Call call) {
        JsonObject objects = find(CHARGE_OBJECTS, "orgCode", orgCode(call.user()));
        if (objects == null) {
            return Reply.fail(1, "未查询到领用对象");
        }
        JsonObject lists = new JsonObject();
        lists.add("subOrgInfoList", objects.get("orgList"));
        lists.add("subClientList", objects.getAsJsonObject("cus").get("commList"));
        lists.add("subCourierList", objects.get("empList"));
        return Reply.ok(rm(lists));
    }

    /** A hand-out record of qty of a material to a receiver of a kind, taken from what the branch holds. */
    private JsonObject allot(JsonObject user, String materialCode, String materialName, int qty, String toCode, String toName, String type) {
        JsonObject allot = new JsonObject();
        allot.addProperty("id", String.valueOf(store.nextId()));
        allot.addProperty("materialAllotCode", "LY" + text(allot, "id"));
        allot.addProperty("materialCode", materialCode);
        allot.addProperty("materialName", materialName);
        for (Map.Entry<String, JsonElement> kind : seed.getAsJsonObject("catalogue").entrySet()) {
            for (JsonElement item : kind.getValue().getAsJsonArray()) {
                if (materialCode.equals(text(item.getAsJsonObject(), "materialCode"))) {
                    allot.add("materialSpec", item.getAsJsonObject().get("materialSpec"));
                    allot.add("isControl", item.getAsJsonObject().get("isControl"));
                }
            }
        }
        allot.addProperty("qty", qty);
        allot.addProperty("allotToCode", toCode);
        allot.addProperty("allotToName", toName);
        allot.addProperty("allotType", type);
        allot.addProperty("allotTypeName", text(seed.getAsJsonObject("names"), type));
        allot.addProperty("allotStatusCode", "AS02");
        allot.addProperty("allotStatusName", "已领用");
        allot.addProperty("orgCode", orgCode(user));
        allot.addProperty("fromOrgCode", orgCode(user));
        allot.addProperty("fromOrgName", text(user.getAsJsonObject("employee"), "node_name"));
        allot.addProperty("createUserCode", code(user));
        allot.addProperty("createUserName", user.getAsJsonObject("employee").get("name").getAsString());
        allot.addProperty("createTime", now());
        allot.addProperty("allotTime", now());
        store.table(ALLOTS).add(allot);
        return allot;
    }

    /**
     * Hands a positive qty, no more than the branch holds, to the receiver, of its kind: the client
     * (AT03), else the courier (AT02), else the branch chosen (AT01).
     */
    private Reply grant(Call call) {
        JsonObject user = call.user();
        int qty = number(call, "qty");
        String to = call.str("allotToCode", "allotToEmployeeCode", "allotToOrgCode");
        if (qty <= 0 || to.isEmpty()) {
            return Reply.fail(1, "请填写领用对象和数量");
        }
        JsonObject held = heldStock(orgCode(user), call.str("matCode"));
        synchronized (store.table(MATERIAL_STOCK)) {
            if (qty > held.get("qty").getAsInt()) {
                return Reply.fail(1, "领用数量大于库存");
            }
            held.addProperty("qty", held.get("qty").getAsInt() - qty);
        }
        JsonObject allot = allot(user, call.str("matCode"), call.str("matName"), qty, to,
                call.str("allotToName", "allotToEmployeeName", "allotToOrgName"),
                !call.str("allotToCode").isEmpty() ? "AT03" : call.str("allotToEmployeeCode").isEmpty() ? "AT01" : "AT02");
        allot.addProperty("memo", call.str("memo"));
        JsonObject id = new JsonObject();
        id.addProperty("materialAllotId", text(allot, "id"));
        return Reply.ok(rm(id));
    }

    /** Moves a positive transferQty of a hand-out, no more than it holds, to another receiver. */
    private Reply transferAllot(Call call) {
        JsonObject user = call.user();
        JsonObject from = find(ALLOTS, "id", call.str("materialAllotId"));
        int qty = number(call, "transferQty");
        if (from == null || qty <= 0 || call.str("allotToCode").isEmpty()) {
            return Reply.fail(1, "请选择调拨对象和数量");
        }
        synchronized (from) {
            if (qty > from.get("qty").getAsInt()) {
                return Reply.fail(1, "调拨数量大于领用数量");
            }
            from.addProperty("qty", from.get("qty").getAsInt() - qty);
        }
        JsonObject allot = allot(user, text(from, "materialCode"), text(from, "materialName"), qty, call.str("allotToCode"),
                call.str("allotToName"), orDefault(call.str("allotType"), text(from, "allotType")));
        allot.addProperty("memo", call.str("memo"));
        JsonObject id = new JsonObject();
        id.addProperty("materialAllotId", text(allot, "id"));
        return Reply.ok(rm(id));
    }

    private Reply allotDetail(Call call) {
        call.user();
        JsonObject allot = find(ALLOTS, "id", call.str("materialAllotId"));
        if (allot == null) {
            return Reply.fail(1, "领用单不存在");
        }
        JsonObject base = allot.deepCopy();
        base.addProperty("materialAllotId", text(allot, "id"));
        JsonArray items = new JsonArray();
        items.add(allot);
        JsonArray cancels = new JsonArray();
        synchronized (store.table(CANCELS)) {
            for (JsonObject cancel : store.table(CANCELS)) {
                if (text(allot, "id").equals(text(cancel, "materialAllotId"))) {
                    cancels.add(cancel);
                }
            }
        }
        JsonObject detail = new JsonObject();
        detail.add("materialAllotBaseDto", base);
        detail.add("selMaterialList", items);
        detail.add("cancelMaterialAllotDtos", cancels);
        return Reply.ok(rm(detail));
    }

    /** Takes a positive cancelQty of a hand-out, no more than it holds, back into the branch's stock. */
    private Reply cancelAllot(Call call) {
        JsonObject user = call.user();
        JsonObject allot = find(ALLOTS, "id", call.str("materialAllotId"));
        int qty = number(call, "cancelQty");
        if (allot == null || qty <= 0) {
            return Reply.fail(1, "请填写撤销数量");
        }
        synchronized (allot) {
            if (qty > allot.get("qty").getAsInt()) {
                return Reply.fail(1, "撤销数量大于领用数量");
            }
            allot.addProperty("qty", allot.get("qty").getAsInt() - qty);
            allot.addProperty("allotStatusCode", "AS04");
            allot.addProperty("allotStatusName", allot.get("qty").getAsInt() > 0 ? "部分撤销" : "已撤销");
        }
        JsonObject held = heldStock(text(allot, "orgCode"), text(allot, "materialCode"));
        synchronized (store.table(MATERIAL_STOCK)) {
            held.addProperty("qty", held.get("qty").getAsInt() + qty);
        }
        JsonObject cancel = new JsonObject();
        cancel.addProperty("id", String.valueOf(store.nextId()));
        cancel.addProperty("cancelAllotCode", "CX" + text(cancel, "id"));
        for (String key : new String[]{"materialAllotCode", "materialCode", "materialName", "materialSpec", "allotToCode", "allotToName", "allotType", "allotTypeName", "orgCode"}) {
            cancel.add(key, allot.get(key));
        }
        cancel.addProperty("materialAllotId", text(allot, "id"));
        cancel.addProperty("orgName", text(allot, "fromOrgName"));
        cancel.addProperty("qty", qty);
        cancel.addProperty("memo", call.str("memo"));
        cancel.addProperty("meno", call.str("memo"));
        cancel.addProperty("createUserName", user.getAsJsonObject("employee").get("name").getAsString());
        cancel.addProperty("createTime", now());
        cancel.addProperty("cancelAllotTime", now());
        store.table(CANCELS).add(cancel);
        JsonObject id = new JsonObject();
        id.addProperty("cancelAllotId", text(cancel, "id"));
        return Reply.ok(rm(id));
    }

    private Reply cancelDetail(Call call) {
        call.user();
        JsonObject cancel = find(CANCELS, "id", call.str("cancelAllotId"));
        if (cancel == null) {
            return Reply.fail(1, "撤销单不存在");
        }
        JsonArray items = new JsonArray();
        items.add(cancel);
        JsonObject detail = new JsonObject();
        detail.add("cancelAllotBaseInfoDto", cancel);
        detail.add("cancelAllotItemDtos", items);
        return Reply.ok(rm(detail));
    }

    // ---- e-waybill holders and balances

    private static boolean matches(JsonObject row, String query, String... keys) {
        for (String key : keys) {
            if (text(row, key).contains(query)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The holders of the requested kind (allotType AT03 clients of the platform and service, AT02
     * couriers, AT01 sub-branches) whose code or name contains the query.
     */
    private Reply pickList(Call call) {
        JsonObject objects = find(CHARGE_OBJECTS, "orgCode", orgCode(call.user()));
        if (objects == null) {
            return Reply.fail(1, "未查询到充值对象");
        }
        String type = call.str("allotType");
        JsonArray all;
        String[] keys;
        if ("AT02".equals(type)) {
            all = objects.getAsJsonArray("empList");
            keys = new String[]{"userCode", "userName"};
        } else if ("AT01".equals(type)) {
            all = objects.getAsJsonArray("orgList");
            keys = new String[]{"orgCode", "orgName"};
        } else {
            String terrace = call.str("terraceCode");
            String service = call.str("serviceCode");
            String list = "CN".equals(terrace) ? "CNCOD".equals(service) ? "cnCodList" : "CNINTER".equals(service) ? "cnIntList" : "cnList"
                    : "PDD".equals(terrace) ? "pddList" : "JD".equals(terrace) ? "jdList" : "commList";
            all = objects.getAsJsonObject("cus").getAsJsonArray(list);
            keys = new String[]{"code", "name"};
        }
        JsonArray found = new JsonArray();
        for (JsonElement row : all) {
            if (matches(row.getAsJsonObject(), call.str("query"), keys)) {
                found.add(row);
            }
        }
        return Reply.ok(rm(found));
    }

    /** The stations of the branch (orgCode, else the caller's) whose code or name contains codeOrName. */
    private Reply stations(Call call) {
        JsonObject objects = find(CHARGE_OBJECTS, "orgCode", orDefault(call.str("orgCode"), orgCode(call.user())));
        JsonArray found = new JsonArray();
        if (objects != null && objects.has("stations")) {
            for (JsonElement row : objects.getAsJsonArray("stations")) {
                if (matches(row.getAsJsonObject(), call.str("codeOrName"), "code", "name")) {
                    found.add(row);
                }
            }
        }
        return Reply.ok(rm(found));
    }

    /**
     * Gives a stock row that has none its holder's name and kind (allotType AT01 sub-branch, AT02
     * courier, AT03 client, AT04 station) and the names of its platform and service.
     */
    static void describe(JsonObject row, String name, String allotType) {
        JsonObject names = SEED.getAsJsonObject("names");
        if (text(row, "customerName").isEmpty() && !name.isEmpty()) {
            row.addProperty("customerName", name);
        }
        if (text(row, "customerType").isEmpty() && names.has(allotType)) {
            row.addProperty("customerType", allotType);
            row.addProperty("customerTypeName", names.get(allotType).getAsString());
        }
        for (String key : new String[]{"terrace", "service"}) {
            if (text(row, key + "Name").isEmpty() && names.has(text(row, key + "Code"))) {
                row.addProperty(key + "Name", names.get(text(row, key + "Code")).getAsString());
            }
        }
    }

    /**
     * Records a movement of qty e-waybills from one holder's stock row to another's, under the
     * platform and service of the row that receives them, or for a cancel of the row they leave,
     * under the number of the operation that books it, with the memo typed for it.
     */
    static void trade(JsonObject user, String type, JsonObject from, JsonObject to, int qty, String formCode, String memo) {
        JsonObject holder = "CANCLE".equals(type) ? from : to;
        JsonObject trade = new JsonObject();
        trade.addProperty("aperateType", type);
        trade.addProperty("aperateTypeName", "CANCLE".equals(type) ? "撤回" : "分配");
        trade.addProperty("fromFormCode", formCode);
        trade.addProperty("operateQty", String.valueOf(qty));
        trade.addProperty("startQty", String.valueOf(Long.parseLong(text(to, "amount")) - qty));
        trade.addProperty("endQty", text(to, "amount"));
        trade.addProperty("fromOrgCode", text(from, "customerCode"));
        trade.addProperty("fromOrgName", text(from, "customerName"));
        trade.addProperty("toOrgCode", text(to, "customerCode"));
        trade.addProperty("toOrgName", text(to, "customerName"));
        trade.addProperty("terraceCode", text(holder, "terraceCode"));
        trade.addProperty("serviceCode", text(holder, "serviceCode"));
        trade.addProperty("orgCode", orgCode(user));
        trade.addProperty("userCode", code(user));
        trade.addProperty("userName", user.getAsJsonObject("employee").get("name").getAsString());
        trade.addProperty("createTime", now());
        trade.addProperty("memo", memo);
        Store.get().table(TRADES).add(trade);
    }

    /** Moves qty, positive and no more than the holder has, from one stock row to another. */
    private static String move(JsonObject user, String type, JsonObject from, JsonObject to, int qty, String formCode, String memo) {
        synchronized (Store.get().table(BackOfficeRoutes.WAYBILL_STOCK)) {
            long held = Long.parseLong(text(from, "amount"));
            if (qty <= 0 || qty > held) {
                return qty <= 0 ? "请填写正确的数量" : "数量大于余额";
            }
            from.addProperty("amount", String.valueOf(held - qty));
            to.addProperty("amount", String.valueOf(Long.parseLong(text(to, "amount")) + qty));
            trade(user, type, from, to, qty, formCode, memo);
        }
        return null;
    }

    /** Takes cancelQty of a holder's e-waybills back into the caller's branch stock, the one a recharge draws on. */
    private Reply cancelBalance(Call call) {
        JsonObject user = call.user();
        JsonObject from = stock(call.str("customerCode"), orDefault(call.str("terraceCode"), "YTO"), orDefault(call.str("serviceCode"), "COMMON"));
        String formCode = "CH" + store.nextId();
        String refused = move(user, "CANCLE", from, stock(orgCode(user), "YTO", "COMMON"), number(call, "cancelQty"), formCode, call.str("memo"));
        if (refused != null) {
            return Reply.fail(1, refused);
        }
        JsonObject result = new JsonObject();
        result.addProperty("amount", call.str("cancelQty"));
        result.addProperty("cancleAllotCode", formCode);
        result.addProperty("cancleCustomerCode", text(from, "customerCode"));
        result.addProperty("cancleCustomerName", text(from, "customerName"));
        result.addProperty("cancleOrgCode", orgCode(user));
        result.addProperty("cancleStatus", "SUCCESS");
        result.addProperty("requestNum", call.str("cancelQty"));
        result.addProperty("memo", call.str("memo"));
        result.addProperty("serviceCode", text(from, "serviceCode"));
        result.addProperty("terraceCode", text(from, "terraceCode"));
        result.addProperty("userCode", code(user));
        result.addProperty("operatorTime", now());
        return Reply.ok(rm(result));
    }

    /** Moves transferQty of one holder's e-waybills to the holder allotToCode. */
    private Reply transferBalance(Call call) {
        JsonObject user = call.user();
        if (call.str("allotToCode").isEmpty()) {
            return Reply.fail(1, "请选择转移对象");
        }
        JsonObject from = stock(call.str("fromCustomerCode"), orDefault(call.str("fromTerraceCode"), "YTO"), orDefault(call.str("fromServiceCode"), "COMMON"));
        JsonObject to = stock(call.str("allotToCode"), orDefault(call.str("terraceCode"), "YTO"), orDefault(call.str("serviceCode"), "COMMON"));
        describe(to, call.str("allotToName"), call.str("allotType"));
        String refused = move(user, "ALLOT", from, to, number(call, "transferQty"), "FP" + store.nextId(), call.str("memo"));
        return refused != null ? Reply.fail(1, refused) : Reply.ok(rm(new JsonObject()));
    }
}
