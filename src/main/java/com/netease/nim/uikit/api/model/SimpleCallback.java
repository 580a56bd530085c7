/*
 * Callers pass this to asynchronous lookups and read success, result and code in onResult.
 */
package com.netease.nim.uikit.api.model;

/**
 * 异步取数的结果：success、结果和 code（200 为成功）
 */
public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
