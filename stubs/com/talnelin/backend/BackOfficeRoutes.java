/*
 * Part of the stand-in for the app's backend servers (see BackendServer): the branch back office.
 * Stands in for NetWorkUtil GET_UNPICKED_ORDER_LIST, PICK_BIND_ORDER, ORDER_UNDO, ORDER_CANCEL and
 * ORDER_MANAGEMENT_DATA (pickup orders: an order accepted, undone or cancelled leaves the unpicked
 * list); GET_MATERIAL_ORG_INFO, BUY_MATERIAL and GET_BUY_MATERIAL_LIST (a debit purchase lowers the
 * branch's valid balance); GET_ORG_USER_INFO, GET_STOCK_QTY, CHARGE_ELECTRONIC and
 * BALANCE_SEARCH (e-waybills handed from the branch's stock, and looked up); SELF_LIST, SELF_ADD
 * and SELF_UPDATE (self-set waybill prices); GET_BALANCE_WITHDRAW, SUBMIT_WITHDRAW,
 * WITHDRAW_HISTORY, WITHDRAW_CANCEL, GET_ALIPAY_INFO and SAVE_ALIPAY_INFO (a withdrawal lowers the
 * courier's balance, a cancelled one gives it back); UPLOAD_PICTURE (the withdrawal application
 * form, kept in memory and served at the path answered); GET_ACCOUNT_APP and GET_RE_CHARGRE
 * (cloud-invoice accounts). Seeded from backoffice.json.
 */
package com.talnelin.backend;

import static com.talnelin.backend.Store.code;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Serves the branch back-office endpoints from rows in the Store. The constructor adds
 * backoffice.json rows only to tables that are still empty, and register maps the paths under HOST
 * to handlers. Handlers identify the caller through call.user(), and branch-scoped ones take the
 * branch from the employee's node_code. The rows that find and stock return are the stored objects
 * themselves, so handlers change them in place; stock adds a zero-amount row for an unseen
 * customer, platform and service. Searches lock the table list, and money updates lock the account
 * or wallet row.
 */
public class BackOfficeRoutes implements BackendServer.Routes {

    private static final String HOST = BackendServer.HOST_IP;
    public static final String ORDERS = "pickupOrders";
    public static final String MATERIAL_ACCOUNTS = "materialAccounts";
    public static final String SUBSCRIBES = "materialSubscribes";
    public static final String WAYBILL_STOCK = "ewaybillStock";
    public static final String CHARGE_OBJECTS = "chargeObjects";
    public static final String PRICES = "selfPrices";
    public static final String WALLETS = "withdrawBalances";
    public static final String WITHDRAWALS = "withdrawals";
    public static final String INVOICE_ACCOUNTS = "invoiceAccounts";
    /** The account endpoints answer this status on success. */
    private static final int ACCOUNT_OK = 20000;

    private final Store store = Store.get();
    /** Uploaded pictures by name. */
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();

    public BackOfficeRoutes() {
        JsonObject seed = Store.load("backoffice.json");
        for (String table : new String[]{ORDERS, MATERIAL_ACCOUNTS, SUBSCRIBES, WAYBILL_STOCK, CHARGE_OBJECTS, PRICES, WALLETS, INVOICE_ACCOUNTS}) {
            if (store.table(table).isEmpty()) {
                for (JsonElement row : seed.getAsJsonArray(table)) {
                    store.table(table).add(row.getAsJsonObject());
                }
            }
        }
    }

    @Override
    public void register(BackendServer server) {
        server.post(HOST + "v1/order/accept/getPage", this::unpickedOrders);
        server.post(HOST + "v1/order/accept/batchBindAccepter", this::pickOrders);
        server.post(HOST + "v1/order/accept/batchOpUndo", call -> closeOrders(call, "undoList", "UNDO"));
        server.post(HOST + "v1/order/accept/batchOpCancel", call -> closeOrders(call, "list", "CANCEL"));
        server.post(HOST + "v1/materiel/getSubscribeOrgInfo", this::materialOrgInfo);
        server.post(HOST + "v1/materiel/createSubscribe", this::buyMaterial);
        server.post(HOST + "v1/materiel/subscribedList", this::subscribedList);
        server.post(HOST + "v1/order/dashboard", this::orderDashboard);
        server.post(HOST + "v1/materiel/orgAndUserInf", this::chargeObjects);
        server.post(HOST + "v1/materiel/charge/stockQty", this::branchStock);
        server.post(HOST + "v1/materiel/charge/save", this::chargeWaybills);
        server.post(HOST + "v1/materiel/balance/search", this::waybillBalance);
        server.post(HOST + "v1/materiel/self/list", this::priceList);
        server.post(HOST + "v1/materiel/self/save", call -> savePrice(call, false));
        server.post(HOST + "v1/materiel/self/update", call -> savePrice(call, true));
        server.post(HOST + "v1/settlement/balanceWithdraw", this::withdrawBalance);
        server.post(HOST + "v1/settlement/withdraw", this::withdraw);
        server.post(HOST + "v1/settlement/withdraw/history", this::withdrawHistory);
        server.post(HOST + "v1/settlement/withdraw/cancel", this::cancelWithdrawal);
        server.post(HOST + "v1/settlement/getAlipayInfo", this::alipayInfo);
        server.post(HOST + "v1/settlement/saveAlipayInfo", this::saveAlipayInfo);
        server.post(HOST + "tools/fastdfs/picture", this::uploadPicture);
        server.get(HOST + "tools/fastdfs/picture/*", this::picture);
        server.post(HOST + "v1/account/getAccountApp", this::invoiceAccounts);
        server.post(HOST + "v1/account/reChargre", this::rechargeInvoice);
    }


    static String orgCode(JsonObject user) {
        return user.getAsJsonObject("employee").get("node_code").getAsString();
    }

    static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static String orDefault(String value, String otherwise) {
        return value.isEmpty() ? otherwise : value;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The first row whose key holds this value, or null. */
    static JsonObject find(String table, String key, String value) {
        synchronized (Store.get().table(table)) {
            for (JsonObject row : Store.get().table(table)) {
                if (value.equals(text(row, key))) {
                    return row;
                }
            }
        }
        return null;
    }

    // ---- pickup orders

    /** The branch's orders nobody has accepted, undone or cancelled, a page of "limit" at a time. */
    private Reply unpickedOrders(Call call) {
        String org = orgCode(call.user());
        String orderNo = call.str("orderNo");
        List<JsonObject> open = new ArrayList<>();
        synchronized (store.table(ORDERS)) {
            for (JsonObject order : store.table(ORDERS)) {
                if (org.equals(text(order, "orgCode")) && text(order, "closedAs").isEmpty() && text(order, "acceptUserCode").isEmpty()
                        && (orderNo.isEmpty() || orderNo.equals(text(order, "orderLogisticsCode")))) {
                    open.add(order);
                }
            }
        }
        int limit = call.str("limit").isEmpty() ? 20 : Integer.parseInt(call.str("limit"));
        int page = call.str("pageNo").isEmpty() ? 1 : Math.max(1, Integer.parseInt(call.str("pageNo")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(open.size(), page * limit); i++) {
            items.add(open.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", open.size());
        data.add("items", items);
        return Reply.ok(data);
    }

    /**
     * Accepts each listed order for the courier, or for the caller when no courier is named; an
     * order already taken refuses the batch.
     */
    private Reply pickOrders(Call call) {
        JsonObject user = call.user();
        JsonArray infos = call.json().has("orderInfoList") ? call.json().getAsJsonArray("orderInfoList") : new JsonArray();
        if (infos.size() == 0) {
            return Reply.fail(1, "请选择订单");
        }
        String accepter = orDefault(call.str("acceptUserCode"), code(user));
        String accepterName = call.str("acceptUserCode").isEmpty() ? user.getAsJsonObject("employee").get("name").getAsString() : call.str("acceptUserName");
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement info : infos) {
            JsonObject order = find(ORDERS, "orderId", text(info.getAsJsonObject(), "orderId"));
            if (order == null || !text(order, "acceptUserCode").isEmpty() || !text(order, "closedAs").isEmpty()) {
                return Reply.fail(1, "订单已被处理：" + text(order == null ? info.getAsJsonObject() : order, "orderLogisticsCode"));
            }
            orders.add(order);
        }
        for (JsonObject order : orders) {
            order.addProperty("acceptUserCode", accepter);
            order.addProperty("acceptUserName", accepterName);
            order.addProperty("acceptOrgCode", text(order, "assignOrgCode"));
            order.addProperty("acceptOrgName", text(order, "assignOrgName"));
            order.addProperty("canvassTime", now());
        }
        return Reply.ok().put("message", "接单成功" + orders.size() + "单");
    }

    private Reply closeOrders(Call call, String listKey, String how) {
        call.user();
        JsonArray list = call.json().has(listKey) ? call.json().getAsJsonArray(listKey) : new JsonArray();
        int closed = 0;
        for (JsonElement item : list) {
            JsonObject order = find(ORDERS, "orderId", text(item.getAsJsonObject(), "orderId"));
            if (order != null && text(order, "closedAs").isEmpty()) {
                order.addProperty("closedAs", how);
                order.addProperty("failureCode", text(item.getAsJsonObject(), "UNDO".equals(how) ? "undoReasonCode" : "failureCode"));
                closed++;
            }
        }
        return closed == 0 ? Reply.fail(1, "没有可操作的订单") : Reply.ok().put("message", "操作成功" + closed + "单");
    }

    /** Per business type: orders still to accept, and orders accepted with no waybill bound. */
    private Reply orderDashboard(Call call) {
        String org = orgCode(call.user());
        java.util.Map<String, JsonObject> byType = new java.util.LinkedHashMap<>();
        synchronized (store.table(ORDERS)) {
            for (JsonObject order : store.table(ORDERS)) {
                if (!org.equals(text(order, "orgCode")) || !text(order, "closedAs").isEmpty()) {
                    continue;
                }
                JsonObject item = byType.computeIfAbsent(text(order, "businessType"), type -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("businessType", type);
                    row.addProperty("businessTypeName", text(order, "businessTypeName"));
                    row.addProperty("acceptTotal", "0");
                    row.addProperty("bindTotal", "0");
                    return row;
                });
                String key = text(order, "acceptUserCode").isEmpty() ? "acceptTotal" : text(order, "waybillNo").isEmpty() ? "bindTotal" : null;
                if (key != null) {
                    item.addProperty(key, String.valueOf(Integer.parseInt(text(item, key)) + 1));
                }
            }
        }
        JsonArray items = new JsonArray();
        byType.values().forEach(items::add);
        JsonObject data = new JsonObject();
        data.add("items", items);
        return Reply.ok(data);
    }

    // ---- packaging material

    private JsonObject materialAccount(JsonObject user) {
        return find(MATERIAL_ACCOUNTS, "orgCode", orgCode(user));
    }

    private Reply materialOrgInfo(Call call) {
        JsonObject account = materialAccount(call.user());
        if (account == null) {
            return Reply.fail(1, "网点未开通物料申购");
        }
        JsonObject data = new JsonObject();
        data.add("rm", account);
        return Reply.ok(data);
    }

    /**
     * Records a purchase under the subscribe code that the org info handed out, and hands out the
     * next; paid by debit (PAYT05), the fee must be within the valid balance, which it lowers.
     */
    private Reply buyMaterial(Call call) {
        JsonObject user = call.user();
        JsonObject account = materialAccount(user);
        JsonObject request = call.json();
        if (account == null) {
            return Reply.fail(1, "网点未开通物料申购");
        }
        if (!request.has("selMaterialList") || request.getAsJsonArray("selMaterialList").size() == 0) {
            return Reply.fail(1, "请选择物料");
        }
        if (find(SUBSCRIBES, "subscribeCode", call.str("subscribeCode")) != null) {
            return Reply.fail(1, "申购单已提交");
        }
        BigDecimal fee = new BigDecimal(call.str("allSubscribeFee").isEmpty() ? "0" : call.str("allSubscribeFee"));
        synchronized (account) {
            BigDecimal valid = account.get("validBalance").getAsBigDecimal();
            if ("PAYT05".equals(call.str("payType"))) {
                if (fee.compareTo(valid) > 0) {
                    return Reply.fail(1, "账户可用余额不足");
                }
                account.addProperty("validBalance", valid.subtract(fee));
                account.addProperty("balance", account.get("balance").getAsBigDecimal().subtract(fee));
            }
        }
        JsonObject subscribe = request.deepCopy();
        subscribe.addProperty("id", String.valueOf(store.nextId()));
        subscribe.addProperty("subscribeCode", orDefault(call.str("subscribeCode"), "SG" + text(subscribe, "id")));
        account.addProperty("subscribeCode", "SC" + store.nextId());
        subscribe.addProperty("orgCode", orgCode(user));
        subscribe.addProperty("orgName", text(user.getAsJsonObject("employee"), "node_name"));
        subscribe.addProperty("subscribeUserCode", code(user));
        subscribe.addProperty("subscribeUserName", user.getAsJsonObject("employee").get("name").getAsString());
        subscribe.addProperty("subscribeStatus", "SS02");
        Set<String> kinds = new HashSet<>();
        for (JsonElement item : request.getAsJsonArray("selMaterialList")) {
            kinds.add(text(item.getAsJsonObject(), "materialCode"));
        }
        subscribe.addProperty("matTypeQty", kinds.size());
        subscribe.addProperty("subscribeStatusName", "已申购");
        subscribe.addProperty("createTime", now());
        subscribe.addProperty("subscribeTime", now());
        store.table(SUBSCRIBES).add(subscribe);
        return Reply.ok().put("message", "申购成功");
    }

    /** The branch's purchases, newest first, of this code or made within startDate..endDate. */
    private Reply subscribedList(Call call) {
        return Reply.ok(MaterialRoutes.listPage(call, SUBSCRIBES, "subscribeCode", "subscribeCode", "createTime"));
    }

    // ---- e-waybill stock

    static JsonObject stock(String code, String terrace, String service) {
        synchronized (Store.get().table(WAYBILL_STOCK)) {
            for (JsonObject row : Store.get().table(WAYBILL_STOCK)) {
                if (code.equals(text(row, "customerCode")) && terrace.equals(text(row, "terraceCode")) && service.equals(text(row, "serviceCode"))) {
                    return row;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("customerCode", code);
            row.addProperty("terraceCode", terrace);
            row.addProperty("serviceCode", service);
            row.addProperty("amount", "0");
            Store.get().table(WAYBILL_STOCK).add(row);
            return row;
        }
    }

    /** The clients, couriers and sub-branches the branch hands e-waybills to. */
    private Reply chargeObjects(Call call) {
        JsonObject objects = find(CHARGE_OBJECTS, "orgCode", orgCode(call.user()));
        if (objects == null) {
            return Reply.fail(1, "未查询到充值对象");
        }
        JsonObject data = new JsonObject();
        data.add("rm", objects);
        return Reply.ok(data);
    }

    /** The e-waybills the branch itself holds to hand out. */
    private Reply branchStock(Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("rm", Long.parseLong(text(stock(orgCode(call.user()), "YTO", "COMMON"), "amount")));
        return Reply.ok(data);
    }

    /**
     * Hands qty e-waybills from the branch's stock to allotToCode; the qty must be a positive whole
     * number no larger than that stock.
     */
    private Reply chargeWaybills(Call call) {
        JsonObject user = call.user();
        String to = call.str("allotToCode");
        int qty;
        try {
            qty = Integer.parseInt(call.str("qty"));
        } catch (NumberFormatException e) {
            qty = 0;
        }
        if (to.isEmpty() || qty <= 0) {
            return Reply.fail(1, "请填写正确的充值对象和数量");
        }
        JsonObject own = stock(orgCode(user), "YTO", "COMMON");
        JsonObject row = stock(to, orDefault(call.str("terraceCode"), "YTO"), orDefault(call.str("serviceCode"), "COMMON"));
        synchronized (store.table(WAYBILL_STOCK)) {
            long held = Long.parseLong(text(own, "amount"));
            if (qty > held) {
                return Reply.fail(1, "充值数量大于余额");
            }
            own.addProperty("amount", String.valueOf(held - qty));
            row.addProperty("amount", String.valueOf(Long.parseLong(text(row, "amount")) + qty));
            MaterialRoutes.describe(row, call.str("allotToName"), call.str("allotType"));
            row.addProperty("fromOrgCode", orgCode(user));
            MaterialRoutes.trade(user, "ALLOT", own, row, qty, "FP" + store.nextId(), call.str("memo"));
        }
        return Reply.ok();
    }

    private Reply waybillBalance(Call call) {
        call.user();
        String code = call.str("customerCode", "employeeCode", "stationCode", "branchCode");
        if (code.isEmpty()) {
            return Reply.fail(1, "请选择查询对象");
        }
        JsonObject row = stock(code, orDefault(call.str("terraceCode"), "YTO"), orDefault(call.str("serviceCode"), "COMMON"));
        String[] kinds = {"customerCode", "AT03", "employeeCode", "AT02", "stationCode", "AT04", "branchCode", "AT01"};
        for (int i = 0; i < kinds.length; i += 2) {
            if (!call.str(kinds[i]).isEmpty()) {
                MaterialRoutes.describe(row, call.str(kinds[i].replace("Code", "Name")), kinds[i + 1]);
            }
        }
        JsonObject data = new JsonObject();
        data.add("rm", row);
        return Reply.ok(data);
    }

    // ---- self-set waybill prices

    /** The prices of the branch and its sub-branches, filtered by the fields the request fills. */
    private Reply priceList(Call call) {
        String org = orgCode(call.user());
        Set<String> orgs = new HashSet<>();
        orgs.add(org);
        JsonObject objects = find(CHARGE_OBJECTS, "orgCode", org);
        for (JsonElement sub : objects == null ? new JsonArray() : objects.getAsJsonArray("orgList")) {
            orgs.add(text(sub.getAsJsonObject(), "orgCode"));
        }
        JsonArray list = new JsonArray();
        synchronized (store.table(PRICES)) {
            for (JsonObject row : store.table(PRICES)) {
                boolean match = orgs.contains(text(row, "orgCode"));
                for (String key : new String[]{"orgCode", "objectCode", "terraceCode", "serviceCode", "status", "mobile"}) {
                    match &= call.str(key).isEmpty() || call.str(key).equals(text(row, key));
                }
                if (match) {
                    list.add(row);
                }
            }
        }
        JsonObject rm = new JsonObject();
        rm.add("list", list);
        JsonObject data = new JsonObject();
        data.add("rm", rm);
        return Reply.ok(data);
    }

    /**
     * Adds a price (one per object, platform and service; enabled unless a status is given) for the
     * chosen branch, else the caller's, or updates the one of this id.
     */
    private Reply savePrice(Call call, boolean update) {
        JsonObject user = call.user();
        JsonObject request = call.json();
        if (call.str("objectCode").isEmpty() || request.get("unitPrice") == null || request.get("unitPrice").getAsDouble() <= 0) {
            return Reply.fail(1, "请填写客户/业务员和单价");
        }
        JsonObject row = update ? find(PRICES, "id", call.str("id")) : null;
        if (update && row == null) {
            return Reply.fail(1, "价格记录不存在");
        }
        synchronized (store.table(PRICES)) {
            for (JsonObject other : store.table(PRICES)) {
                if (other != row && text(other, "objectCode").equals(call.str("objectCode"))
                        && text(other, "terraceCode").equals(call.str("terraceCode")) && text(other, "serviceCode").equals(call.str("serviceCode"))) {
                    return Reply.fail(1, "该对象已设置过价格");
                }
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("id", String.valueOf(store.nextId()));
                store.table(PRICES).add(row);
            }
            for (String key : request.keySet()) {
                if (!"id".equals(key)) {
                    row.add(key, request.get(key));
                }
            }
            if (call.str("orgCode").isEmpty()) {
                row.addProperty("orgCode", orgCode(user));
            }
            if (!row.has("status")) {
                row.addProperty("status", "Y");
            }
            row.addProperty("operationCode", code(user));
            row.addProperty("updateTime", now());
        }
        JsonObject data = new JsonObject();
        data.addProperty("rm", update ? "修改成功" : "保存成功");
        return Reply.ok(data);
    }

    // ---- courier balance withdrawal

    private JsonObject wallet(JsonObject user) {
        return find(WALLETS, "empCode", code(user));
    }

    private Reply withdrawBalance(Call call) {
        JsonObject user = call.user();
        JsonObject wallet = wallet(user);
        if (wallet == null) {
            return Reply.fail(1, "未开通提现账户");
        }
        JsonObject data = new JsonObject();
        data.addProperty("account", code(user));
        data.addProperty("name", user.getAsJsonObject("employee").get("name").getAsString());
        data.add("rm", wallet);
        return Reply.ok(data);
    }

    /** A withdrawal of a positive amount no larger than the balance, which it lowers; to the wallet's bank account unless another is given. */
    private Reply withdraw(Call call) {
        JsonObject user = call.user();
        JsonObject wallet = wallet(user);
        BigDecimal amount = new BigDecimal(call.str("apply_amount").isEmpty() ? "0" : call.str("apply_amount"));
        if (wallet == null) {
            return Reply.fail(1, "未开通提现账户");
        }
        String account = call.str("account_number").isEmpty() ? text(wallet, "account_number") : call.str("account_number");
        if (amount.signum() <= 0 || account.isEmpty()) {
            return Reply.fail(1, "请填写提现金额和收款账号");
        }
        JsonObject record = new JsonObject();
        synchronized (wallet) {
            BigDecimal balance = wallet.get("surplusMoney").getAsBigDecimal();
            if (amount.compareTo(balance) > 0) {
                return Reply.fail(1, "提现金额不能大于可提现余额");
            }
            wallet.addProperty("surplusMoney", balance.subtract(amount));
        }
        record.addProperty("withdraw_no", "TX" + store.nextId());
        record.addProperty("apply_amount", amount.toPlainString());
        record.addProperty("account_number", account);
        record.addProperty("pay_type", call.str("pay_type"));
        record.addProperty("picture_url", call.str("picture_url"));
        record.addProperty("apply_employee_no", code(user));
        record.addProperty("apply_employee_name", user.getAsJsonObject("employee").get("name").getAsString());
        record.addProperty("org_code", orgCode(user));
        record.addProperty("apply_time", now());
        record.addProperty("status", "0");
        store.table(WITHDRAWALS).add(record);
        return Reply.ok(new JsonObject());
    }

    /** Keeps the multipart form's "file" part; the answer is the address it is served at. */
    private Reply uploadPicture(Call call) {
        String type = String.valueOf(call.header("Content-Type"));
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        for (String part : new String(call.bytes(), StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("name=\"file\"") && part.length() > head + 6) {
                String name = store.nextId() + ".png";
                pictures.put(name, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                JsonObject data = new JsonObject();
                data.addProperty("filePath", "http://" + call.header("Host") + HOST + "tools/fastdfs/picture/" + name);
                return Reply.ok(data);
            }
        }
        return Reply.fail(1, "图片为空");
    }

    private Reply picture(Call call) {
        byte[] picture = pictures.get(call.path().substring(call.path().lastIndexOf('/') + 1));
        return picture == null ? Reply.fail(404, "图片不存在").http(404) : Reply.bytes("image/png", picture);
    }

    /** The courier's withdrawals, newest first, page "pag" of "page_size". */
    private Reply withdrawHistory(Call call) {
        String emp = code(call.user());
        List<JsonObject> own = new ArrayList<>();
        synchronized (store.table(WITHDRAWALS)) {
            for (JsonObject row : store.table(WITHDRAWALS)) {
                if (emp.equals(text(row, "apply_employee_no"))) {
                    own.add(0, row);
                }
            }
        }
        int size = call.str("page_size").isEmpty() ? 20 : Integer.parseInt(call.str("page_size"));
        int page = call.str("pag").isEmpty() ? 1 : Math.max(1, Integer.parseInt(call.str("pag")));
        JsonArray rm = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(own.size(), page * size); i++) {
            JsonObject row = own.get(i).deepCopy();
            row.addProperty("total_size", own.size());
            rm.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("rm", rm);
        return Reply.ok(data);
    }

    /** Withdraws an application not yet audited (status "0") and gives its amount back. */
    private Reply cancelWithdrawal(Call call) {
        JsonObject user = call.user();
        JsonObject record = find(WITHDRAWALS, "withdraw_no", call.str("apply_no"));
        JsonObject wallet = wallet(user);
        if (record == null || wallet == null || !code(user).equals(text(record, "apply_employee_no"))) {
            return Reply.fail(1, "提现申请不存在");
        }
        if (!"0".equals(text(record, "status"))) {
            return Reply.fail(1, "已审核的申请不能撤销");
        }
        store.table(WITHDRAWALS).remove(record);
        synchronized (wallet) {
            wallet.addProperty("surplusMoney", wallet.get("surplusMoney").getAsBigDecimal().add(record.get("apply_amount").getAsBigDecimal()));
        }
        return Reply.ok();
    }

    private Reply alipayInfo(Call call) {
        JsonObject wallet = wallet(call.user());
        if (wallet == null) {
            return Reply.fail(1, "未开通提现账户");
        }
        JsonObject data = new JsonObject();
        data.addProperty("name", text(wallet, "alipayName"));
        data.addProperty("account", text(wallet, "alipayAccount"));
        return Reply.ok(data);
    }

    private Reply saveAlipayInfo(Call call) {
        JsonObject wallet = wallet(call.user());
        if (wallet == null) {
            return Reply.fail(1, "未开通提现账户");
        }
        if (call.str("name").isEmpty() || call.str("account").isEmpty()) {
            return Reply.fail(1, "请填写支付宝姓名和账号");
        }
        wallet.addProperty("alipayName", call.str("name"));
        wallet.addProperty("alipayAccount", call.str("account"));
        return Reply.ok();
    }

    // ---- cloud-invoice accounts

    private Reply invoiceAccounts(Call call) {
        String org = orgCode(call.user());
        JsonArray accounts = new JsonArray();
        synchronized (store.table(INVOICE_ACCOUNTS)) {
            for (JsonObject row : store.table(INVOICE_ACCOUNTS)) {
                if (org.equals(text(row, "orgCode"))) {
                    accounts.add(row);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("objLst", accounts);
        return Reply.ok(ACCOUNT_OK, "成功").put("data", data);
    }

    /** Adds a positive rechargeMoney to the account of this code. */
    private Reply rechargeInvoice(Call call) {
        call.user();
        JsonObject account = find(INVOICE_ACCOUNTS, "code", call.str("code"));
        BigDecimal money = new BigDecimal(call.str("rechargeMoney").isEmpty() ? "0" : call.str("rechargeMoney"));
        if (account == null) {
            return Reply.fail(1, "账户不存在");
        }
        if (money.signum() <= 0) {
            return Reply.fail(1, "充值金额须大于0");
        }
        synchronized (account) {
            account.addProperty("empBalance", account.get("empBalance").getAsBigDecimal().add(money));
        }
        return Reply.ok(ACCOUNT_OK, "成功");
    }
}
