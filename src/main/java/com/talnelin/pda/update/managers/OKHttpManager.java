/*
 * Provides one shared OkHttpClient whose connect, write and read timeouts are each 2000
 * milliseconds.
 */
package com.talnelin.pda.update.managers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OKHttpManager {

    /**
     * In milliseconds, and used for all three timeouts.
     */
    public static final long DEFAULT_TIMEOUT = 2000;

    public static OkHttpClient getNewOkHttpClient() {
       return ClientHolder.getClient();
    }

    public static class ClientHolder {
       /**
        * Built when ClientHolder is first loaded, on the first getNewOkHttpClient call, and then
        * returned to every caller.
        */
       private static final OkHttpClient client = createClient();

        private ClientHolder(){
        }
        public static OkHttpClient getClient() {
            return client;
        }
        private static OkHttpClient createClient(){
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // 设置超时
            return builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .build();
        }
    }
}
