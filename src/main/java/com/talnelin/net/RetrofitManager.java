/*
 * Builds one OkHttp client and a Retrofit service over it from the Builder's settings, then offers
 * two kinds of request. The post, get and token methods go through the Retrofit Api and deliver to
 * a BaseSubscriber. rxJson and rxDownload instead run an OkHttp call directly through execute and
 * read, and report to callback classes, keeping a cancelled call apart from other failures. Each
 * url passes through LocalConfigUtils.toLocal first, and the returned Subscription is how a caller
 * stops the request.
 */
package com.talnelin.net;

import android.content.Context;

import com.talnelin.net.callback.ResponseCallback;
import com.talnelin.net.callback.RxStringCallback;
import com.talnelin.net.exception.NetException;
import com.talnelin.net.util.LocalConfigUtils;
import com.talnelin.net.util.Utils;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends the app's requests. A url is either a full address or a path under the base url. Every
 * request runs on an io thread and its callbacks run on the main thread; the body, headers, token
 * and signature are what the caller passes. The token goes in the "token" header.
 */
public class RetrofitManager {

    private interface Api {
        @POST
        Observable<ResponseBody> post(@Url String url, @Header("token") String token, @Body RequestBody body);

        /**
         * Lets a caller send the token together with any other headers in one request.
         */
        @POST
        Observable<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

        @GET
        Observable<ResponseBody> get(@Url String url, @Header("token") String token, @QueryMap Map<String, Object> params);
    }

    /**
     * Shared by the Retrofit service and the direct calls, so both use the same timeouts and
     * logging.
     */
    private final OkHttpClient client;
    private final HttpUrl baseUrl;
    private final Api api;

    private RetrofitManager(Builder builder) {
        // Only the connect and write timeouts are set here; the read timeout stays at OkHttp's
        // default.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.SECONDS);
        if (builder.log) {
            // BODY level logs full requests and answers, headers included, so the token appears in
            // the log.
            clientBuilder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        }
        client = clientBuilder.build();
        // Retrofit takes a base url only with a path ending in "/".
        String base = LocalConfigUtils.toLocal(builder.baseUrl);
        baseUrl = HttpUrl.get(base.endsWith("/") ? base : base + "/");
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    public Subscription postWithToken(String url, String token, String json, BaseSubscriber<ResponseBody> subscriber) {
        // The JSON text becomes an application/json body.
        return subscribe(api.post(LocalConfigUtils.toLocal(url), token, Utils.createJson(json)), subscriber);
    }

    public Subscription postWithToken(String url, Map<String, String> headers, String json, BaseSubscriber<ResponseBody> subscriber) {
        return subscribe(api.post(LocalConfigUtils.toLocal(url), headers, Utils.createJson(json)), subscriber);
    }

    public Subscription getWithToken(String url, String token, Map<String, Object> params, BaseSubscriber<ResponseBody> subscriber) {
        return subscribe(api.get(LocalConfigUtils.toLocal(url), token, params), subscriber);
    }

    public Subscription getWithToken(String url, String token, BaseSubscriber<ResponseBody> subscriber) {
        // An empty map adds no query parameters.
        return getWithToken(url, token, Collections.<String, Object>emptyMap(), subscriber);
    }

    public Subscription get(String url, Map<String, Object> params, BaseSubscriber<ResponseBody> subscriber) {
        // With a null token, Retrofit sends no token header.
        return getWithToken(url, null, params, subscriber);
    }

    public Subscription get(String url, BaseSubscriber<ResponseBody> subscriber) {
        return getWithToken(url, null, Collections.<String, Object>emptyMap(), subscriber);
    }

    /**
     * Posts the JSON text and hands the answer to the callback as text.
     */
    public Subscription rxJson(final String url, String json, final RxStringCallback callback) {
        // The Call is made here so that the io work and the cancel hook in execute act on the same
        // Call.
        final Call call = client.newCall(new Request.Builder().url(resolve(url)).post(Utils.createJson(json)).build());
        return execute(call, new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Runs on the io thread; string() reads the whole body into memory.
                return read(call).string();
            }
        }).subscribe(response -> callback.onNext(url, response), e -> {
            // A cancelled call's failure goes to onCancel as it is; any other failure is first
            // mapped by NetException to a code and message.
            if (call.isCanceled()) {
                callback.onCancel(url, e);
            } else {
                callback.onError(url, NetException.handleException(e));
            }
        });
    }

    /**
     * Gets the url and lets the callback read the body off the main thread.
     */
    public Subscription rxDownload(final String url, final ResponseCallback callback) {
        final Call call = client.newCall(new Request.Builder().url(resolve(url)).build());
        return execute(call, new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The body is still open on the io thread, so onHandleResponse can stream a large
                // download; whatever it returns is what onNext gets on the main thread.
                return callback.onHandleResponse(read(call));
            }
        }).subscribe(response -> callback.onNext(url, call, response), e -> {
            if (call.isCanceled()) {
                callback.onCancel(url, e);
            } else {
                callback.onError(url, NetException.handleException(e));
            }
        });
    }

    /**
     * The returned Subscription cancels the Retrofit call when it is unsubscribed.
     */
    private static Subscription subscribe(Observable<ResponseBody> request, BaseSubscriber<ResponseBody> subscriber) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * fromCallable runs the callable only once subscribed, so nothing is sent before subscribe.
     * doOnUnsubscribe cancels the OkHttp call, and it also runs after a normal finish, when the
     * call is already done.
     */
    private static <T> Observable<T> execute(final Call call, Callable<T> result) {
        return Observable.fromCallable(result)
                .doOnUnsubscribe(call::cancel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body of a successful answer; any other answer fails as an HttpException.
     */
    private static ResponseBody read(Call call) throws Exception {
        // A blocking call, which is why callers run it on the io scheduler.
        Response response = call.execute();
        if (!response.isSuccessful()) {
            // The HttpException keeps the failed answer's status, which NetException later reads;
            // for example 401 becomes the unauthorized message.
            throw new HttpException(retrofit2.Response.error(response.body(), response));
        }
        return response.body();
    }

    private HttpUrl resolve(String url) {
        return baseUrl.resolve(LocalConfigUtils.toLocal(url));
    }

    public static class Builder {
        /**
         * Timeouts are in seconds.
         */
        private int connectTimeout = 10;
        private int writeTimeout = 10;
        private String baseUrl;
        private boolean log;

        public Builder(Context context) {
        }

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder writeTimeout(int seconds) {
            writeTimeout = seconds;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * true adds the BODY-level logging interceptor when build runs.
         */
        public Builder addLog(boolean log) {
            this.log = log;
            return this;
        }

        /**
         * The settings are read once here, so changing the Builder afterwards does not affect the
         * manager already built.
         */
        public RetrofitManager build() {
            return new RetrofitManager(this);
        }
    }
}
