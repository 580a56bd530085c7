/*
 * Part of the stand-in for the app's backend servers (see BackendServer): returned and forwarded
 * waybills. Stands in for NetWorkUtil DEST_ORG_CODE and SPECIAL_ORG_CODE (where a waybill goes
 * back to: its origin station, employee, three-segment code and parties), UPLOAD_EXP_RETURN and
 * SPECIAL_UPLOAD_RETURN (recording a return) and GET_WAYBILL_DIGEST (the waybill's digest, keyed
 * by its number); seeded from return.json.
 */
package com.talnelin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public class ReturnRoutes implements BackendServer.Routes {

    private static final String HOST = BackendServer.HOST_IP + "v1/returnAndforward/";
    /** The waybills that can be sent back, by waybillNo. */
    public static final String WAYBILLS = "returnWaybills";
    /** The returns recorded, as the app uploaded them. */
    public static final String RETURNS = "expReturns";

    private final Store store = Store.get();

    public ReturnRoutes() {
        if (store.table(WAYBILLS).isEmpty()) {
            for (JsonElement row : Store.load("return.json").getAsJsonArray(WAYBILLS)) {
                store.table(WAYBILLS).add(row.getAsJsonObject());
            }
        }
    }

    @Override
    public void register(BackendServer server) {
        server.post(HOST + "destOrgCodeAndEmployee", this::destination);
        server.post(HOST + "specialDestOrgCodeAndEmployee", this::destination);
        server.post(HOST + "uploadExpReturn", this::upload);
        server.post(HOST + "specialUploadExpReturn", this::upload);
        server.post(HOST + "getWaybillDigest", this::digest);
    }

    private JsonObject waybill(String waybillNo) {
        synchronized (store.table(WAYBILLS)) {
            for (JsonObject row : store.table(WAYBILLS)) {
                if (row.get("waybillNo").getAsString().equals(waybillNo)) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The waybill's return destination; no data and a message when the number is unknown. */
    private Reply destination(Call call) {
        call.user();
        JsonObject row = waybill(call.str("waybillNo"));
        return row == null ? Reply.fail(404, "运单号不存在") : Reply.ok(row);
    }

    /** Records the return of a known waybill; the app reads code "200" as done. */
    private Reply upload(Call call) {
        JsonObject user = call.user();
        if (waybill(call.str("waybillNo")) == null) {
            return Reply.fail(404, "运单号不存在");
        }
        JsonObject recorded = call.json().deepCopy();
        recorded.addProperty("uploadedBy", Store.code(user));
        store.table(RETURNS).add(recorded);
        return Reply.ok(200, "成功");
    }

    /** {"<waybillNo>": digest}; an empty object when the number is unknown. */
    private Reply digest(Call call) {
        String waybillNo = call.str("waybillNo");
        JsonObject row = waybill(waybillNo);
        JsonObject body = new JsonObject();
        if (row != null) {
            JsonObject digest = new JsonObject();
            digest.add("sourceOrgCode", row.get("sourceOrgCode"));
            digest.add("desOrgCode", row.get("destOrgCode"));
            digest.add("desOrgName", row.get("destOrgName"));
            for (String key : new String[]{"receiverName", "receiverTel", "receiverDetailAddress", "senderName", "senderTel", "senderDetailAddress"}) {
                digest.add(key, row.get(key));
            }
            body.add(waybillNo, digest);
        }
        return Reply.bytes("application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }
}
