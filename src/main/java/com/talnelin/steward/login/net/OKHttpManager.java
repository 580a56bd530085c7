/*
 * Builds Retrofit instances that all share one lazily created OkHttpClient. The nested holder
 * class creates that client when the JVM first initializes it, on the first getClient call. The
 * JVM runs that initialization once, so every later call returns the same instance. loggingEnabled
 * is read only at that moment, so its value then decides whether body logging is installed.
 */
package com.talnelin.steward.login.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import interceptor.RequestInterceptor;

public class OKHttpManager {

    private static boolean loggingEnabled = true;

    public static boolean getLoggingEnabled() {
        return loggingEnabled;
    }


    /**
     * Each call makes a new Retrofit with Gson conversion and the RxJava call adapter, but all of
     * them reuse the shared client.
     */
    public static Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(getNewOkHttpClient())
                .build();
    }

    public static OkHttpClient getNewOkHttpClient() {
        // Returns the single shared client from the holder, not a fresh one.
        return OKHttpManager.OkHttpClientHolder.getClient();
    }
    /**
     * 默认连接超时时间 (5s)
     */
    public static final long DEFAULT_TIMEOUT = 5000;

    public static class OkHttpClientHolder {
        /**
         * Built during the holder's class initialization, which happens on the first getClient
         * call.
         */
        private static final OkHttpClient client = buildClient();

        private OkHttpClientHolder() {
        }

        public static OkHttpClient getClient() {
            return client;
        }

        private static OkHttpClient buildClient() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Sets connect, write and read timeouts to 5000 ms each.
            builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);
            builder.addInterceptor(new RequestInterceptor());
            // When enabled, the logger is a network interceptor, so it logs headers and full
            // bodies of the requests actually sent.
            if (getLoggingEnabled()) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addNetworkInterceptor(logging);
            }
            return builder.build();
        }
    }
}
