/*
 * Part of the stand-in for the app's backend servers (see BackendServer): the update server.
 * Stands in for AppVersionService.checkVersion (the update host's latestVersion) and for YtoUpdate's
 * checkUpdate, answering from the published versions the store holds, seeded from update.json, and
 * serves each version's package at its filePath: a zip holding the version's row, in place of an
 * APK that can't be built here.
 */
package com.talnelin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnelin.steward.BuildConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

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
        server.post(BackendServer.YTO_UPDATE + "appManager/interface/appUpdate/checkUpdate", this::checkUpdate);
        server.get(BackendServer.YTO_UPDATE + "apk/*", this::apk);
    }

    /** The package of the published version whose filePath is the path asked for; 404 when none is. */
    private Reply apk(Call call) throws IOException {
        JsonObject version = latest("filePath", call.path());
        if (version == null) {
            return Reply.fail(404, "安装包不存在").http(404);
        }
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(apk)) {
            zip.putNextEntry(new ZipEntry("META-INF/version.json"));
            zip.write(version.toString().getBytes(StandardCharsets.UTF_8));
        }
        return Reply.bytes("application/vnd.android.package-archive", apk.toByteArray());
    }

    /**
     * YtoUpdate's check: the latest version published under systemCode (the applicationShortname)
     * as its UpdateBean when it is newer than the request's versionCode; no data otherwise.
     * upgradeMode 0 is a forced update (type 1).
     */
    private Reply checkUpdate(Call call) {
        JsonObject latest = latest("applicationShortname", call.str("systemCode"));
        String sent = call.str("versionCode");
        if (latest == null || latest.get("softwareVersionNo").getAsInt() <= (sent.isEmpty() ? 0 : Integer.parseInt(sent))) {
            return Reply.ok();
        }
        JsonObject update = new JsonObject();
        update.addProperty("versionCode", latest.get("softwareVersionNo").getAsInt());
        update.addProperty("versionName", latest.get("softwareVersion").getAsString());
        update.addProperty("type", latest.get("upgradeMode").getAsInt() == 0 ? 1 : 2);
        update.addProperty("content", latest.get("versionDesc").getAsString());
        update.addProperty("downloadUrl", BuildConfig.YTO_UPDATE.replaceAll("/$", "") + latest.get("filePath").getAsString());
        return Reply.ok(update);
    }

    /** The highest-numbered version published for data.applicationCode; no data when there is none. */
    private Reply latestVersion(Call call) {
        JsonElement data = call.json().get("data");
        String code = data != null && data.isJsonObject() && data.getAsJsonObject().has("applicationCode")
                ? data.getAsJsonObject().get("applicationCode").getAsString() : "";
        return Reply.ok(latest("applicationCode", code));
    }

    /** The highest-numbered published version whose field holds the value; null when there is none. */
    private JsonObject latest(String field, String value) {
        JsonObject latest = null;
        synchronized (store.table(VERSIONS)) {
            for (JsonObject version : store.table(VERSIONS)) {
                if (version.has(field) && value.equals(version.get(field).getAsString()) && (latest == null
                        || version.get("softwareVersionNo").getAsInt() > latest.get("softwareVersionNo").getAsInt())) {
                    latest = version;
                }
            }
        }
        return latest;
    }
}
