package com.talnelin.steward.util.SuperFileView;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Downloads a file to preview.
 */
public class LoadFileModel {

    interface LoadFileApi {
        @Streaming
        @GET
        retrofit2.Call<ResponseBody> loadPdfFile(@Url String fileUrl);
    }

    /** Fetches the file at url; the body reaches the callback on the main thread. */
    public static void loadPdfFile(String url, Callback<ResponseBody> callback) {
        new Retrofit.Builder()
                .baseUrl(HttpUrl.get(url).resolve("/"))
                .build()
                .create(LoadFileApi.class)
                .loadPdfFile(url)
                .enqueue(callback);
    }
}
