/*
 * Part of the stand-in for the app's backend servers (see BackendServer): sub-accounts, the
 * steward SMS login and face verification. Stands in for NetWorkUtil GET_BIND_RELATION,
 * GET_CHECK_CODE, SUB_CODE_LOGIN, DEL_SUB_CODE, REFRESH_SUB_TOKEN, CONFIG_SWITCH, GET_CHECKCODE
 * and LOGIN_SMS, and for StewardUniService getFaceCertifyId and faceLogin. Settings from
 * accounts.json; bindings, sent codes and face certifications in the store's tables.
 */
package com.talnelin.backend;

import static com.talnelin.backend.Store.code;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class AccountRoutes implements BackendServer.Routes {

    /** Rows {master, sub, token}: the sub-accounts bound to a main account, with the sub's login token. */
    public static final String BINDINGS = "bindings";
    /** Rows {userCode, code, expiresAt}, shared with the unified SMS login of LoginRoutes. */
    public static final String SMS = "sms";
    /** Rows {userCode, certifyId}: face verifications handed out and not yet used. */
    public static final String FACE = "faceCertify";

    private static final String HOST = BackendServer.HOST_IP;
    private static final String NEW = BackendServer.HOST_IP_NEW;

    private final Store store = Store.get();
    private final JsonObject settings = Store.load("accounts.json");
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(BackendServer server) {
        server.post(HOST + "v1/getBindRelation", this::bindRelation);
        server.post(HOST + "v1/getCheckCode", call -> sendCode(call.str("subUserCode"), call.str("subUserMobile")));
        server.post(HOST + "v1/subCodeLogin", this::bind);
        server.post(HOST + "v1/delSubCode", this::unbind);
        server.post(HOST + "v1/refreshSubToken", this::refreshSubToken);
        server.post(NEW + "steward/configIsSwitch", call -> {
            JsonObject data = new JsonObject();
            data.add("wdgjSms", settings.get("wdgjSms"));
            return Reply.ok(data);
        });
        server.post(NEW + "steward/getCheckCode", call -> sendCode(call.str("userCode"), call.str("mobile")));
        server.post(NEW + "steward/loginBySmsCode", this::stewardSmsLogin);
        server.post(NEW + "face/getCertifyId", this::faceCertifyId);
        server.post(NEW + "oauth/faceLogin", this::faceLogin);
    }

    /**
     * The bound sub-accounts of the main account the request names (the caller's own when it names
     * none) as the switch list shows them, and the most it may bind; asked by that main account or
     * by a sub-account bound to it.
     */
    private Reply bindRelation(Call call) {
        String caller = code(call.user());
        String master = call.str("masterUserCode").isEmpty() ? caller : call.str("masterUserCode");
        if (!master.equals(caller) && bindings(master).stream().noneMatch(b -> b.get("sub").getAsString().equals(caller))) {
            return Reply.fail(1, "该账号未绑定");
        }
        JsonArray accounts = new JsonArray();
        for (JsonObject binding : bindings(master)) {
            JsonObject sub = store.user(binding.get("sub").getAsString());
            JsonObject employee = sub.getAsJsonObject("employee");
            JsonObject account = new JsonObject();
            account.add("id", employee.get("id"));
            account.add("code", employee.get("code"));
            account.add("name", employee.get("name"));
            account.add("employee_code", employee.get("code"));
            account.add("employee_name", employee.get("name"));
            account.add("node_code", employee.get("node_code"));
            account.add("node_name", employee.get("node_name"));
            account.add("nodeType", employee.get("nodeType"));
            account.add("telephone", sub.get("telephone"));
            account.add("token", binding.get("token"));
            accounts.add(account);
        }
        return Reply.ok(accounts).put("bindRelationMax", settings.get("bindRelationMax"));
    }

    /** A code to the user's phone, kept in place of a text message; the mobile must be the user's. */
    private Reply sendCode(String userCode, String mobile) {
        JsonObject user = store.user(userCode);
        if (user == null || !mobile.equals(user.get("telephone").getAsString())) {
            return Reply.fail(1, "工号或手机号有误");
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("userCode", userCode);
        sms.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        sms.addProperty("expiresAt", System.currentTimeMillis() + store.lifetime("sms") * 1000);
        store.table(SMS).removeIf(sent -> sent.get("userCode").getAsString().equals(userCode));
        store.table(SMS).add(sms);
        System.out.println("backend: SMS code for " + userCode + ": " + sms.get("code").getAsString());
        return Reply.ok();
    }

    /** Spends the code last sent to the user, if it matches and has not lapsed. */
    private boolean spendCode(String userCode, String code) {
        return store.table(SMS).removeIf(sent -> sent.get("userCode").getAsString().equals(userCode)
                && sent.get("code").getAsString().equals(code)
                && sent.get("expiresAt").getAsLong() >= System.currentTimeMillis());
    }

    /**
     * The main account proves the sub-account by its SMS code; the sub-account is bound and
     * logged in (LoginResponse of the sub-account).
     */
    private Reply bind(Call call) throws Exception {
        String master = code(call.user());
        String sub = call.str("subUserCode");
        String mobile = call.str("subUserMobile");
        String smsCode = call.str("subUserSmsCode");
        if (!call.signed(sub + mobile + smsCode + call.str("time"))) {
            return Reply.fail(1, "签名错误");
        }
        if (!master.equals(call.str("masterUserCode")) || master.equals(sub)) {
            return Reply.fail(1, "不能绑定该账号");
        }
        if (!spendCode(sub, smsCode)) {
            return Reply.fail(1, "验证码错误或已过期");
        }
        List<JsonObject> bound = bindings(master);
        boolean already = bound.stream().anyMatch(b -> b.get("sub").getAsString().equals(sub));
        if (!already && bound.size() >= settings.get("bindRelationMax").getAsInt()) {
            return Reply.fail(1, "绑定账号已达上限");
        }
        JsonObject reply = loginReply(store.user(sub));
        String token = reply.getAsJsonObject("data").get("token").getAsString();
        store.table(BINDINGS).removeIf(b -> b.get("master").getAsString().equals(master) && b.get("sub").getAsString().equals(sub));
        JsonObject binding = new JsonObject();
        binding.addProperty("master", master);
        binding.addProperty("sub", sub);
        binding.addProperty("token", token);
        store.table(BINDINGS).add(binding);
        return Reply.ok().put("data", reply.get("data")).put("menu", reply.get("menu")).put("jwtToken", reply.get("jwtToken"));
    }

    private Reply unbind(Call call) {
        String master = code(call.user());
        String sub = call.str("subUserCode");
        boolean removed = store.table(BINDINGS).removeIf(b -> b.get("master").getAsString().equals(master)
                && b.get("sub").getAsString().equals(sub));
        return removed ? Reply.ok() : Reply.fail(1, "该账号未绑定");
    }

    /** A new login token of a bound sub-account, asked for by its main account. */
    private Reply refreshSubToken(Call call) {
        String master = code(call.user());
        String sub = call.str("subUserCode");
        for (JsonObject binding : bindings(master)) {
            if (binding.get("sub").getAsString().equals(sub)) {
                String token = store.issue(Store.TOKEN, sub);
                binding.addProperty("token", token);
                JsonObject data = new JsonObject();
                data.addProperty("newSubUserToken", token);
                return Reply.ok(data);
            }
        }
        return Reply.fail(1, "该账号未绑定");
    }

    /** emp_code, mobile and the code sent by steward/getCheckCode, signed over mobile + time. */
    private Reply stewardSmsLogin(Call call) throws Exception {
        String code = call.str("emp_code");
        String mobile = call.str("mobile");
        if (!call.signed(mobile + call.str("time"))) {
            return Reply.fail(1, "签名错误");
        }
        JsonObject user = store.user(code);
        if (user == null || !mobile.equals(user.get("telephone").getAsString()) || !spendCode(code, call.str("smsCode"))) {
            return Reply.fail(1, "验证码错误或已过期");
        }
        JsonObject reply = loginReply(user);
        return Reply.ok().put("data", reply.get("data")).put("menu", reply.get("menu")).put("jwtToken", reply.get("jwtToken"));
    }

    /**
     * A face verification for a user that must verify (seed needFace), else none (empty
     * certifyId). A device without a device id is given one.
     */
    private Reply faceCertifyId(Call call) {
        JsonObject user = store.holder(call.str("token"), Store.ACCESS);
        if (user == null) {
            return Reply.fail(401, Reply.UNAUTHORISED);
        }
        JsonObject data = new JsonObject();
        String certifyId = "";
        if (user.get("needFace").getAsBoolean()) {
            certifyId = new BigInteger(64, random).toString(16);
            JsonObject face = new JsonObject();
            face.addProperty("userCode", code(user));
            face.addProperty("certifyId", certifyId);
            store.table(FACE).add(face);
        }
        data.addProperty("certifyId", certifyId);
        data.addProperty("deviceId", call.str("deviceId").isEmpty() ? new BigInteger(64, random).toString(16) : call.str("deviceId"));
        return Reply.ok(data);
    }

    /** Accepts a certification handed out to this user, once. */
    private Reply faceLogin(Call call) {
        JsonObject user = store.holder(call.str("token"), Store.ACCESS);
        if (user == null) {
            return Reply.fail(401, Reply.UNAUTHORISED);
        }
        boolean verified = store.table(FACE).removeIf(face -> face.get("userCode").getAsString().equals(code(user))
                && face.get("certifyId").getAsString().equals(call.str("certifyId")));
        return verified ? Reply.ok() : Reply.fail(1, "人脸认证未通过");
    }

    private List<JsonObject> bindings(String master) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject binding : store.table(BINDINGS).toArray(new JsonObject[0])) {
            if (binding.get("master").getAsString().equals(master)) {
                rows.add(binding);
            }
        }
        return rows;
    }

    /** What LoginResponse reads: data (token, ticket, telephone, employee), menu.data and jwtToken. */
    private JsonObject loginReply(JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", store.issue(Store.TOKEN, code(user)));
        data.addProperty("ticket", store.issue(Store.TICKET, code(user)));
        data.add("telephone", user.get("telephone"));
        data.add("employee", user.get("employee"));
        JsonObject menu = new JsonObject();
        menu.add("data", store.seed("menus").getAsJsonObject().get(user.get("menu").getAsString()));
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.add("menu", menu);
        reply.addProperty("jwtToken", store.issue(Store.JWT, code(user)));
        return reply;
    }

    /** NetWorkUtil.getSign: md5 of "android", the authorization sent and the text. */

}
