package com.talnelin.net.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Turns whatever a request failed with into a Throwable with a code and a message.
 */
public class NetException {

    /**
     * Message of an HTTP 401 answer: the screens look for this text to open the token-expired page.
     */
    public static final String UNAUTHORIZED = "未授权的请求";

    private static final int UNAUTHORIZED_CODE = 401;
    private static final int UNKNOWN = 1000;
    private static final int PARSE_ERROR = 1001;
    private static final int NETWORK_ERROR = 1002;
    private static final int TIMEOUT_ERROR = 1003;

    public static Throwable handleException(java.lang.Throwable e) {
        if (e instanceof Throwable) {
            return (Throwable) e;
        }
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            return new Throwable(e, code, code == UNAUTHORIZED_CODE ? UNAUTHORIZED : e.getMessage());
        }
        if (e instanceof SocketTimeoutException) {
            return new Throwable(e, TIMEOUT_ERROR, "连接超时");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new Throwable(e, NETWORK_ERROR, "连接失败，请检查您的网络！");
        }
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return new Throwable(e, PARSE_ERROR, "解析错误");
        }
        return new Throwable(e, UNKNOWN, e.getMessage() != null ? e.getMessage() : e.toString());
    }
}
