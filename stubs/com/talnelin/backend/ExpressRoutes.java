/*
 * Part of the stand-in for the app's backend servers (see BackendServer): the express service
 * tools. Stands in for NetWorkUtil GET_WAYBILL_TRACK_INFO, GET_WAYBILL_PROBLEM_INFO,
 * GET_WAYBILL_DIGEST_PHONE, EXPRESS_NO_NAME and EXPORT_CLAIM_LIST_APP (waybill query),
 * CHECK_FEE, SEARCH_TEL and GET_ADDRESS_BY_NODE_CODE (fee and branch phones), COMPLAIN_TYPE_*,
 * COMPLAIN_REGISTER, COMPLAIN_QUERY and REPLYINSERT_QUERY (complaints), URGE_* (urges), ORG_QUERY
 * (branch list) and SAVE_ORDER (send order); seeded from express.json (with one finished complaint).
 */
package com.talnelin.backend;

import static com.talnelin.backend.Store.code;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ExpressRoutes implements BackendServer.Routes {

    private static final String HOST = BackendServer.HOST_IP;
    /** The complaints registered, with their id, time and the names of their codes. */
    public static final String COMPLAINTS = "complaints";
    /** Branch replies to complaints, by complaintId. */
    public static final String COMPLAINT_REPLIES = "complaintReplies";
    public static final String URGES = "urges";
    public static final String ORDERS = "orders";

    private final Store store = Store.get();
    private final JsonObject seed = Store.load("express.json");

    public ExpressRoutes() {
        for (String table : new String[]{COMPLAINTS, COMPLAINT_REPLIES}) {
            if (store.table(table).isEmpty()) {
                for (JsonElement row : seed.getAsJsonArray(table)) {
                    store.table(table).add(row.getAsJsonObject());
                }
            }
        }
    }

    @Override
    public void register(BackendServer server) {
        server.get(HOST + "track/search", this::track);
        server.get(HOST + "problempiece/getProByWaybillNo", this::problems);
        server.get(HOST + "digest/getWaybillDigestPhone", this::digestPhone);
        server.post(HOST + "v1/open/expressNoName", this::expressNoName);
        server.post(HOST + "v1/claim/exportClaimListApp", this::claims);
        server.post(HOST + "transportPrice/query", this::fee);
        server.post(HOST + "gis/search", this::branchPhones);
        server.post(HOST + "steward/node-address/get", this::nodeAddress);
        server.post(HOST + "api/complaint/bigProblem", call -> problemTypes(call, "complaintBigProblems", "typeCode", null));
        server.post(HOST + "api/complaint/smallProblem", call -> problemTypes(call, "complaintSmallProblems", "bigProblemId", call.str("bigProblemId")));
        server.post(HOST + "api/complaint/insert", this::registerComplaint);
        server.post(HOST + "api/complaint/list", this::complaints);
        server.post(HOST + "api/complaint/replyList", this::replies);
        server.post(HOST + "api/basic/bigproblem/list", call -> problemTypes(call, "urgeBigProblems", "typeCode", call.str("typeCode")));
        server.post(HOST + "api/basic/smallproblem/list", call -> problemTypes(call, "urgeSmallProblems", "bigProblemId", call.str("bigProblemId")));
        server.post(HOST + "urgingExpress/init", this::urgeInit);
        server.post(HOST + "urgingExpress/insert", this::registerUrge);
        server.post(HOST + "v1/mdmOrg/querySubOrg", this::branches);
        server.post(HOST + "orderCreate/save", this::saveOrder);
    }

    private JsonObject waybill(String waybillNo) {
        for (JsonElement row : seed.getAsJsonArray("waybills")) {
            if (row.getAsJsonObject().get("waybillNo").getAsString().equalsIgnoreCase(waybillNo)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject keyed(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static JsonObject items(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("total", items.size());
        return data;
    }


    /** The stored track and digest of the waybill, keyed by its number as the track query reads them. */
    private Reply track(Call call) {
        call.user();
        String waybillNo = call.str("waybillNos");
        JsonObject row = waybill(waybillNo);
        if (row == null) {
            return Reply.fail(1, "未查询到运单" + waybillNo + "的物流信息");
        }
        JsonObject data = new JsonObject();
        data.add("dbResponse", keyed(waybillNo, row.get("digest")));
        data.add("msg", keyed(waybillNo, row.get("track")));
        data.addProperty("flag", true);
        data.add("materielInfos", new JsonArray());
        return Reply.ok(data);
    }

    private Reply problems(Call call) {
        call.user();
        JsonObject row = waybill(call.str("waybillNo"));
        JsonObject data = new JsonObject();
        data.add("list", row == null ? new JsonArray() : row.get("problems"));
        return Reply.ok(data);
    }

    /** The unmasked phones of sender and receiver. */
    private Reply digestPhone(Call call) {
        call.user();
        JsonObject row = waybill(call.str("waybillNo"));
        if (row == null) {
            return Reply.fail(1, "运单号不存在");
        }
        JsonObject data = new JsonObject();
        data.add("receiverTel", row.get("receiverTel"));
        data.add("senderTel", row.get("senderTel"));
        return Reply.ok(data);
    }

    /** The receiver's name of a known waybill shown unmasked; the app reads code 0 and msg. */
    private Reply expressNoName(Call call) {
        call.user();
        JsonObject row = waybill(call.str("waybillNos"));
        if (row == null) {
            return Reply.fail(1, "运单号不存在").put("msg", "运单号不存在");
        }
        return Reply.ok().put("msg", row.getAsJsonObject("digest").get("receiverName").getAsString()).put("total", 1);
    }

    /** Claims of the waybills asked for; status is the text "0". */
    private Reply claims(Call call) {
        call.user();
        JsonArray found = new JsonArray();
        for (JsonElement waybillNo : call.json().getAsJsonArray("waybillNoList")) {
            JsonObject row = waybill(waybillNo.getAsString());
            if (row != null) {
                found.addAll(row.getAsJsonArray("claims"));
            }
        }
        return Reply.ok(found).put("status", "0");
    }

    /**
     * First weight and the price of each further started kilogram, by the provinces of the route:
     * the first entry of msg, keyed as CheckFeeRequest writes it.
     */
    private Reply fee(Call call) {
        call.user();
        JsonObject msg = call.json().getAsJsonArray("msg").get(0).getAsJsonObject();
        double weight;
        try {
            weight = Double.parseDouble(msg.get("GoodsWeight").getAsString());
        } catch (RuntimeException e) {
            return Reply.fail(1, "重量有误").put("suc", false).put("msg", "重量有误");
        }
        JsonObject price = null;
        for (JsonElement row : seed.getAsJsonArray("prices")) {
            JsonObject p = row.getAsJsonObject();
            boolean route = p.get("startProvince").getAsString().equals(str(msg, "StartProvince"))
                    && p.get("endProvince").getAsString().equals(str(msg, "EndProvince"));
            if (route || price == null && "*".equals(p.get("startProvince").getAsString())) {
                price = p;
            }
        }
        int standWeight = price.get("standWeight").getAsInt();
        int overWeight = (int) Math.max(0, Math.ceil(weight - standWeight));
        JsonObject info = new JsonObject();
        info.addProperty("standWeight", standWeight);
        info.addProperty("standWeightPrice", price.get("standWeightPrice").getAsInt());
        info.addProperty("overWeight", overWeight);
        info.addProperty("overWeightPrice", price.get("overWeightPrice").getAsInt());
        info.addProperty("mayPayPrice", price.get("standWeightPrice").getAsInt() + overWeight * price.get("overWeightPrice").getAsInt());
        return Reply.ok().put("suc", true).put("msg", info.toString());
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Branches whose name, code or address holds the text; a position finds all. */
    private Reply branchPhones(Call call) {
        call.user();
        String text = call.str("addrName", "value");
        JsonArray found = new JsonArray();
        for (JsonElement row : seed.getAsJsonArray("branches")) {
            JsonObject branch = row.getAsJsonObject();
            if (text.isEmpty() || (branch.get("org_name").getAsString() + branch.get("org_code").getAsString()
                    + branch.get("org_address").getAsString()).contains(text)) {
                found.add(branch);
            }
        }
        return Reply.ok(keyed("data", found));
    }

    /** What GetAddressResponse reads: code 0 and the branch's region. */
    private Reply nodeAddress(Call call) {
        for (JsonElement row : seed.getAsJsonArray("branches")) {
            JsonObject branch = row.getAsJsonObject();
            if (branch.get("org_code").getAsString().equals(call.str("node_code"))) {
                JsonObject data = new JsonObject();
                data.add("code", branch.get("org_code"));
                data.add("name", branch.get("org_name"));
                data.add("prov_name", branch.get("prov_name"));
                data.add("city_name", branch.get("city_name"));
                data.add("town_name", branch.get("town_name"));
                return Reply.ok(data);
            }
        }
        return Reply.fail(1, "网点不存在");
    }

    /** The seed's problem types, those whose field equals the value when one is given. */
    private Reply problemTypes(Call call, String list, String field, String value) {
        call.user();
        JsonArray found = new JsonArray();
        for (JsonElement row : seed.getAsJsonArray(list)) {
            if (value == null || value.isEmpty() || row.getAsJsonObject().get(field).getAsString().equals(value)) {
                found.add(row);
            }
        }
        return Reply.ok(items(found));
    }

    private String problemName(String list, int id) {
        for (JsonElement row : seed.getAsJsonArray(list)) {
            if (row.getAsJsonObject().get("id").getAsInt() == id) {
                return row.getAsJsonObject().get("problemName").getAsString();
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * Keeps the complaint with the names of its codes, waiting for review, and its first handling
     * record; a waybill's later complaints count up.
     */
    private Reply registerComplaint(Call call) {
        JsonObject user = call.user();
        JsonObject complaint = call.json().deepCopy();
        String waybillNo = str(complaint, "waybillNo");
        if (waybill(waybillNo) == null) {
            return Reply.fail(1, "运单号不存在");
        }
        String big = problemName("complaintBigProblems", complaint.get("bigProblemId").getAsInt());
        String small = problemName("complaintSmallProblems", complaint.get("smallProblemId").getAsInt());
        if (big == null || small == null) {
            return Reply.fail(1, "问题类型不存在");
        }
        int count = 1;
        synchronized (store.table(COMPLAINTS)) {
            for (JsonObject earlier : store.table(COMPLAINTS)) {
                if (earlier.get("waybillNo").getAsString().equals(waybillNo)) {
                    count++;
                }
            }
            complaint.addProperty("id", String.valueOf(store.nextId()));
            complaint.addProperty("bigProblemName", big);
            complaint.addProperty("smallProblemName", small);
            complaint.addProperty("goodsTypeName", str(seed.getAsJsonObject("goodsTypes"), str(complaint, "goodsType")));
            complaint.addProperty("complaintTime", now());
            complaint.addProperty("complaintCount", count);
            complaint.addProperty("stateId", 20);
            complaint.addProperty("registeredBy", code(user));
            store.table(COMPLAINTS).add(0, complaint);
        }
        JsonObject employee = user.getAsJsonObject("employee");
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(store.nextId()));
        record.add("complaintId", complaint.get("id"));
        record.add("replyStationCode", employee.get("node_code"));
        record.add("replyStationName", employee.get("node_name"));
        record.addProperty("replyUserCode", code(user));
        record.add("replyUserName", employee.get("name"));
        record.add("replyTime", complaint.get("complaintTime"));
        record.addProperty("replyContent", "投诉已登记，等待审核");
        store.table(COMPLAINT_REPLIES).add(record);
        return Reply.ok();
    }

    /** The waybill's complaints, latest first. */
    private Reply complaints(Call call) {
        call.user();
        JsonArray found = new JsonArray();
        synchronized (store.table(COMPLAINTS)) {
            for (JsonObject complaint : store.table(COMPLAINTS)) {
                if (complaint.get("waybillNo").getAsString().equals(call.str("waybillNo"))) {
                    found.add(complaint);
                }
            }
        }
        return found.size() == 0 ? Reply.fail(1, "未查询到投诉记录") : Reply.ok(items(found));
    }

    private Reply replies(Call call) {
        call.user();
        JsonArray found = new JsonArray();
        synchronized (store.table(COMPLAINT_REPLIES)) {
            for (JsonObject reply : store.table(COMPLAINT_REPLIES)) {
                if (reply.get("complaintId").getAsString().equals(call.str("complaintId"))) {
                    found.add(reply);
                }
            }
        }
        return found.size() == 0 ? Reply.fail(1, "暂无回复记录") : Reply.ok(items(found));
    }

    /** The waybill's route as the urge form prefills it: as its latest urge registered it, else as shipped. */
    private Reply urgeInit(Call call) {
        call.user();
        JsonObject row = waybill(call.str("waybillNo"));
        if (row == null) {
            return Reply.fail(1, "未查询到快件信息");
        }
        JsonObject digest = row.getAsJsonObject("digest");
        JsonArray track = row.getAsJsonArray("track");
        JsonObject data = new JsonObject();
        data.add("waybillNo", row.get("waybillNo"));
        data.add("sendStationCode", digest.get("sourceOrgCode"));
        data.add("sendStationName", digest.get("sourceOrgName"));
        data.add("objectiveStationCode", digest.get("desOrgCode"));
        data.add("objectiveStationName", digest.get("desOrgName"));
        data.add("sendAddress", digest.get("senderDetailAddress"));
        data.add("receiveAddress", digest.get("receiverDetailAddress"));
        synchronized (store.table(URGES)) {
            for (JsonObject urge : store.table(URGES)) {
                if (str(urge, "waybillNo").equalsIgnoreCase(row.get("waybillNo").getAsString())) {
                    for (String key : new String[]{"sendStationCode", "sendStationName", "objectiveStationCode",
                            "objectiveStationName", "sendAddress", "receiveAddress"}) {
                        if (!str(urge, key).isEmpty()) {
                            data.add(key, urge.get(key));
                        }
                    }
                }
            }
        }
        data.add("collectionTime", track.get(0).getAsJsonObject().get("opTime"));
        data.add("expressStatusId", track.get(track.size() - 1).getAsJsonObject().get("opCode"));
        data.add("expressStatusName", row.get("statusName"));
        return Reply.ok(data);
    }

    private Reply registerUrge(Call call) {
        JsonObject user = call.user();
        JsonObject urge = call.json().deepCopy();
        if (waybill(str(urge, "waybillNo")) == null) {
            return Reply.fail(1, "运单号不存在");
        }
        if (problemName("urgeSmallProblems", urge.has("smallProblemId") ? urge.get("smallProblemId").getAsInt() : -1) == null) {
            return Reply.fail(1, "请选择催件类型");
        }
        urge.addProperty("registeredBy", code(user));
        urge.addProperty("registerTime", now());
        store.table(URGES).add(urge);
        return Reply.ok();
    }

    /** Branches whose code or name holds the text; what BranchQueryResponse reads: data.data. */
    private Reply branches(Call call) {
        call.user();
        String text = call.str("stationCode");
        JsonArray found = new JsonArray();
        for (JsonElement row : seed.getAsJsonArray("branches")) {
            JsonObject branch = row.getAsJsonObject();
            if ((branch.get("org_code").getAsString() + branch.get("org_name").getAsString()).contains(text)) {
                JsonObject org = new JsonObject();
                org.add("code", branch.get("org_code"));
                org.add("name", branch.get("org_name"));
                found.add(org);
            }
        }
        return Reply.ok(keyed("data", found));
    }

    /** Keeps the order; what BaseResponse reads: suc and msg. */
    private Reply saveOrder(Call call) {
        JsonObject user = call.user();
        JsonObject order = call.json().getAsJsonObject("msg");
        if (order == null || str(order, "senderName").isEmpty() || str(order, "receiverName").isEmpty()) {
            return Reply.fail(1, "寄件人和收件人必填").put("suc", false).put("msg", "寄件人和收件人必填");
        }
        order = order.deepCopy();
        order.addProperty("orderNo", "OD" + store.nextId());
        order.addProperty("savedBy", code(user));
        store.table(ORDERS).add(order);
        return Reply.ok().put("suc", true).put("msg", order.get("orderNo").getAsString());
    }
}
