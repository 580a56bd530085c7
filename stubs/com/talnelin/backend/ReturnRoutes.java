/*
 * Part of the stand-in for the app's backend servers (see BackendServer): returned and forwarded
 * waybills. Stands in for NetWorkUtil DEST_ORG_CODE and SPECIAL_ORG_CODE (where a waybill goes
 * back to: its origin station, employee, three-segment code and parties), UPLOAD_EXP_RETURN and
 * SPECIAL_UPLOAD_RETURN (recording a return) and GET_WAYBILL_DIGEST (the waybill's digest, keyed
 * by its number); for the address change POST_WAYBILL_PROBLEM_INFO (the waybill's problem pieces),
 * SEGMENTATION (a pasted receiver cut into name, mobile and address), GET_THREEE_CODE_LIST (the
 * branch and three-segment code of an address) and UPLOAD_FOR_WORD (recording the new receiver);
 * seeded from return.json.
 */
package com.talnelin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReturnRoutes implements BackendServer.Routes {

    private static final String HOST = BackendServer.HOST_IP + "v1/returnAndforward/";
    /** The waybills that can be sent back, by waybillNo. */
    public static final String WAYBILLS = "returnWaybills";
    /** The returns and address changes recorded, as the app uploaded them. */
    public static final String RETURNS = "expReturns";

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    /** Province (or municipality), city (absent for a municipality), county, and the rest of the address. */
    private static final Pattern AREA = Pattern.compile("([^\\s,，]+?(?:省|自治区|市))([^\\s,，]+?(?:市|自治州|盟|地区))?([^\\s,，]+?(?:区|县|旗|市))([^\\s,，]*)");

    private final Store store = Store.get();
    private final JsonObject seed = Store.load("return.json");

    public ReturnRoutes() {
        if (store.table(WAYBILLS).isEmpty()) {
            for (JsonElement row : seed.getAsJsonArray(WAYBILLS)) {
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
        server.post(HOST + "getProByWaybillNo", this::problems);
        server.post(HOST + "segmentation", this::segmentation);
        server.post(HOST + "sortQueryService/list", this::sortCode);
        server.post(HOST + "uploadForWord", this::upload);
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

    /** The waybill's problem pieces; none for an unknown number. */
    private Reply problems(Call call) {
        call.user();
        JsonObject row = waybill(call.str("waybillNo"));
        JsonObject data = new JsonObject();
        data.add("list", row == null || !row.has("problems") ? new JsonArray() : row.get("problems"));
        return Reply.ok(data);
    }

    /** "name mobile address" cut into its parts; a part that is not found stays out. */
    private Reply segmentation(Call call) {
        call.user();
        String text = call.str("address");
        Reply reply = Reply.ok();
        Matcher mobile = MOBILE.matcher(text);
        if (mobile.find()) {
            reply.put("phone", mobile.group());
            text = text.replace(mobile.group(), " ");
        }
        Matcher area = AREA.matcher(text);
        if (area.find()) {
            reply.put("province", area.group(1)).put("city", area.group(2) == null ? area.group(1) : area.group(2))
                    .put("county", area.group(3)).put("detail", area.group(4));
            text = text.replace(area.group(), " ");
        }
        return reply.put("name", text.replaceAll("[\\s,，]+", " ").trim());
    }

    /** The branch serving the address's county and its three-segment code; an error message when none does. */
    private Reply sortCode(Call call) {
        call.user();
        for (JsonElement row : seed.getAsJsonArray("sortAreas")) {
            JsonObject area = row.getAsJsonObject();
            if (area.get("provName").getAsString().equals(call.str("recipientProvName"))
                    && area.get("cityName").getAsString().equals(call.str("recipientCityName"))
                    && area.get("countyName").getAsString().equals(call.str("recipientCountyName"))
                    && !call.str("recipientAddress").isEmpty()) {
                return Reply.ok().put("matchCode", area.get("matchCode")).put("orgCode", area.get("orgCode")).put("orgName", area.get("orgName"));
            }
        }
        return Reply.fail(1, "未匹配到三段码").put("errorMessage", "未匹配到三段码");
    }
}
