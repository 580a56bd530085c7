/*
 * Part of the stand-in for the app's backend servers (see BackendServer): the calls of the H5
 * tool container. Stands in for NetWorkUtil GET_TOKEN (the token an H5 tool page gets in its
 * URL), GET_GROUP_USER (the staff of a waybill's group chat), GET_APP_BIND (a bound
 * sub-account's token) and SCHOOL_LOGOUT, answering from the store: the login sessions, the
 * waybills of ReturnRoutes and the bindings of AccountRoutes.
 */
package com.talnelin.backend;

import static com.talnelin.backend.Store.code;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

public class WebRoutes implements BackendServer.Routes {

    private final Store store = Store.get();

    @Override
    public void register(BackendServer server) {
        server.post(BackendServer.HOST_IP + "v1/yj/token", this::toolToken);
        server.post(BackendServer.HOST_IP + "v2/netease/getGroupUser", this::groupUser);
        server.post(BackendServer.HOST_IP_MAIN + "getAppBindRelation", this::appBindRelation);
        server.post(BackendServer.HOST_IP_MAIN + "ypt/new/internet/loginOut", call -> {
            call.user();
            return Reply.ok();
        });
    }

    /** GetTokenResponse: data.result.token for the calling user, data.urlParam. */
    private Reply toolToken(Call call) {
        JsonObject result = new JsonObject();
        result.addProperty("token", store.issue(Store.ACCESS, code(call.user())));
        JsonObject data = new JsonObject();
        data.add("result", result);
        data.addProperty("urlParam", "");
        return Reply.ok(data);
    }

    /** The caller and the staff the waybill names (its taker), as userlist; an unknown waybill has no group. */
    private Reply groupUser(Call call) {
        String caller = code(call.user());
        String waybillNo = call.str("waybillNo");
        synchronized (store.table(ReturnRoutes.WAYBILLS)) {
            for (JsonObject waybill : store.table(ReturnRoutes.WAYBILLS)) {
                if (waybill.get("waybillNo").getAsString().equals(waybillNo)) {
                    Set<String> members = new LinkedHashSet<>();
                    members.add(caller);
                    if (waybill.has("takingEmpCode")) {
                        members.add(waybill.get("takingEmpCode").getAsString());
                    }
                    JsonArray userlist = new JsonArray();
                    members.forEach(userlist::add);
                    JsonObject data = new JsonObject();
                    data.add("userlist", userlist);
                    return Reply.ok(data);
                }
            }
        }
        return Reply.fail(1, "运单不存在");
    }

    /** GetAppBindResponse: the sub-account bound to masterUserCode, with its token; none when not bound. */
    private Reply appBindRelation(Call call) {
        String master = code(call.user());
        String sub = call.str("subCode");
        synchronized (store.table(AccountRoutes.BINDINGS)) {
            for (JsonObject binding : store.table(AccountRoutes.BINDINGS)) {
                if (binding.get("master").getAsString().equals(master) && binding.get("sub").getAsString().equals(sub)) {
                    JsonObject employee = store.user(sub).getAsJsonObject("employee");
                    JsonObject data = new JsonObject();
                    data.addProperty("subCode", sub);
                    data.add("subName", employee.get("name"));
                    data.add("subNodeCode", employee.get("node_code"));
                    data.add("subNodeName", employee.get("node_name"));
                    data.add("subNodeType", employee.get("nodeType"));
                    data.add("subToken", binding.get("token"));
                    data.addProperty("masterFlag", false);
                    return Reply.ok(data);
                }
            }
        }
        return Reply.fail(1, "该账号未绑定");
    }

}
