/*
 * registerTriggers installs three YtoNimApiSDK handlers. Each handler builds a JSON body, sends it
 * through post and turns the reply's data object into the JSON string its callback receives.
 * stationPeople serves both people-based handlers: it fetches a station's people and lets the
 * caller reshape each person and the final array through two Convert functions. post adds the IM
 * headers and accepts only status 0, and it sends every other outcome to callback.onFailure.
 */
package com.talnelin.steward.mvp.presenter;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.YtoNimCache;
import com.netease.nim.uikit.data.api.NimNetWorkUtil;
import com.talnelin.net.BaseSubscriber;
import com.talnelin.nim.YtoNimApiSDK;
import com.talnelin.steward.App;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Answers the IM module's contact requests (YtoNimApiSDK triggers) from the backend's contact
 * calls: the outlets the user is bound to (his own station), the colleagues of his organisation
 * (the people of his station) and the people of an outlet.
 */
public class ImContactPresenter {

    /**
     * The handlers read App.getUserInfo() and the map when they fire, not at registration, so they
     * follow the user logged in at that moment; only the contact-list handler reads the map.
     */
    public static void registerTriggers(Context context) {
        YtoNimApiSDK.registerCustomerCodeInfoTrigger((map, callback) -> {
            JsonObject body = new JsonObject();
            body.addProperty("keyWord", App.getUserInfo().getEmployee_node_code());
            post(context, NimNetWorkUtil.GET_NETEASE_YUNXIN_CONTACTS(), body, callback, data -> {
                JsonArray kCodes = new JsonArray();
                // Each station becomes one entry, e.g. {stationCode:"S1",stationName:"N"} gives
                // {kCode:"S1",kName:"N",orgCode:"S1",orgName:"N"}; a missing stationList makes
                // this loop throw, and post reports that as a failure.
                for (JsonElement element : data.getAsJsonArray("stationList")) {
                    JsonObject station = element.getAsJsonObject();
                    JsonObject kCode = new JsonObject();
                    kCode.add("kCode", station.get("stationCode"));
                    kCode.add("kName", station.get("stationName"));
                    kCode.add("orgCode", station.get("stationCode"));
                    kCode.add("orgName", station.get("stationName"));
                    kCodes.add(kCode);
                }
                JsonObject result = new JsonObject();
                result.add("bindKCodes", kCodes);
                return result.toString();
            });
        });
        // Each person is renamed to logInId, userName, nickName (a second copy of userName) and
        // mobile, and the array is answered bare, not wrapped.
        YtoNimApiSDK.registerEmployeeInfoTrigger((map, callback) ->
                stationPeople(context, App.getUserInfo().getEmployee_node_code(), callback, person -> {
                    JsonObject employee = new JsonObject();
                    employee.add("logInId", person.get("userCode"));
                    employee.add("userName", person.get("userName"));
                    employee.add("nickName", person.get("userName"));
                    employee.add("mobile", person.get("mobile"));
                    return employee;
                }, people -> people.toString()));
        // The station code comes from the map's kcode entry, and a missing entry sends value as
        // JSON null; people pass unchanged and the array is wrapped as contactList.
        YtoNimApiSDK.registerIMContactListInfoTrigger((map, callback) ->
                stationPeople(context, map.get("kcode"), callback, person -> person, people -> {
                    JsonObject result = new JsonObject();
                    result.add("contactList", people);
                    return result.toString();
                }));
    }

    private interface Convert<F, T> {
        T apply(F from);
    }

    /** The people of the station, each converted, handed on as the JSON the caller reads. */
    private static void stationPeople(Context context, String stationCode, YtoNimApiSDK.BizApiResultCallback callback,
                                      Convert<JsonObject, JsonObject> person, Convert<JsonArray, String> result) {
        JsonObject body = new JsonObject();
        body.addProperty("value", stationCode);
        // Only page 1 with at most 200 entries is requested and no later page is fetched; the page
        // values are sent as strings.
        body.addProperty("pageNum", "1");
        body.addProperty("pageSize", "200");
        post(context, NimNetWorkUtil.GET_NETEASE_STATION_FOR_USER(), body, callback, data -> {
            JsonArray people = new JsonArray();
            // Reads the same stationList key as the station search; an element that is not a JSON
            // object makes getAsJsonObject throw into onFailure.
            for (JsonElement element : data.getAsJsonArray("stationList")) {
                people.add(person.apply(element.getAsJsonObject()));
            }
            return result.apply(people);
        });
    }

    /** Posts with the IM token; a status-0 reply's data goes to the callback as the JSON made from it. */
    private static void post(Context context, String url, JsonObject body, YtoNimApiSDK.BizApiResultCallback callback,
                             Convert<JsonObject, String> answer) {
        Map<String, String> headers = new HashMap<>();
        // Token and channel are read from YtoNimCache on every call, not cached here.
        headers.put("token", YtoNimCache.getJwtToken());
        headers.put("channel", YtoNimCache.getChannel());
        NimNetWorkUtil.getRetrofitManager(context, NimNetWorkUtil.getHOST_IP()).postWithToken(url, headers, body.toString(),
                new BaseSubscriber<ResponseBody>() {
                    @Override
                    public void onError(com.talnelin.net.exception.Throwable e) {
                        callback.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JsonObject reply = JsonParser.parseString(responseBody.string()).getAsJsonObject();
                            // A missing status makes getAsInt throw, which the catch reports; e.g.
                            // {"status":3,"message":"busy"} yields onFailure("busy").
                            if (reply.get("status").getAsInt() != 0) {
                                callback.onFailure(reply.get("message").getAsString());
                                return;
                            }
                            // If data is absent, getAsJsonObject yields null and the shown answer
                            // functions throw on it, ending in onFailure.
                            callback.onSuccess(answer.apply(reply.getAsJsonObject("data")));
                        } catch (Exception e) {
                            // An exception thrown by callback.onSuccess is caught here too and is
                            // followed by onFailure; the message passed on can be null.
                            callback.onFailure(e.getMessage());
                        }
                    }
                });
    }
}
