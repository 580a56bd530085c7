/*
 * Retrofit interface that downloads a file from a complete address.
 */
package com.netease.nim.uikit.business.session;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 按完整地址下载文件
 */
public interface LoadFileApiNim {

    @Streaming
    @GET
    Call<ResponseBody> loadPdfFile(@Url String fileUrl);
}
