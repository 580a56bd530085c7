/*
 * Part of the stand-in for the app's backend servers (see BackendServer): the update server.
 * Stands in for AppVersionService.checkVersion (the update host's latestVersion), answering from
 * the published versions the store holds, seeded from update.json.
 */
package com.talnelin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public class UpdateRoutes implements BackendServer.Routes {

    /** The rows of the published versions: applicationCode, softwareVersionNo and the rest of AppVersion. */
    public static final String VERSIONS = "appVersions";

    private final Store store = Store.get();

    @Override
    public void register(BackendServer server) {
        List<JsonObject> versions = store.table(VERSIONS);
        if (versions.isEmpty()) {
            for (JsonElement version : Store.load("update.json").getAsJsonArray("versions")) {
                versions.add(version.getAsJsonObject());
            }
        }
        server.post(BackendServer.YTO_UPDATE + "appManager/interface/appUpdate/latestVersion", this::latestVersion);
    }

    /** The highest-numbered version published for data.applicationCode; no data when there is none. */
    private Reply latestVersion(Call call) {
        JsonElement data = call.json().get("data");
        String code = data != null && data.isJsonObject() && data.getAsJsonObject().has("applicationCode")
                ? data.getAsJsonObject().get("applicationCode").getAsString() : "";
        JsonObject latest = null;
        synchronized (store.table(VERSIONS)) {
            for (JsonObject version : store.table(VERSIONS)) {
                if (code.equals(version.get("applicationCode").getAsString()) && (latest == null
                        || version.get("softwareVersionNo").getAsInt() > latest.get("softwareVersionNo").getAsInt())) {
                    latest = version;
                }
            }
        }
        return Reply.ok(latest);
    }
}
