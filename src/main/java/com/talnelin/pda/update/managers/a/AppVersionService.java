/*
 * Retrofit API for the update flow. checkVersion posts a ManageRequest body to the latest-version
 * endpoint. downloadApkFile fetches an absolute URL with @Streaming, so the APK body is read as a
 * stream, not buffered in memory.
 */
package com.talnelin.pda.update.managers.a;

import com.talnelin.pda.update.managers.ManageRequest;
import com.talnelin.pda.update.managers.models.AppVersion;
import com.talnelin.pda.update.managers.models.CommonResponse;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface AppVersionService {

    /**
     * 服务器版本检查
     */
    @POST("/appManager/interface/appUpdate/latestVersion")
    Observable<CommonResponse<AppVersion>> checkVersion(@Body ManageRequest manageRequest);

    /**
     * apk下载
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadApkFile(@Url String url);

}
