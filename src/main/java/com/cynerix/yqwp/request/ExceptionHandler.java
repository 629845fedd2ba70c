/*
 * Maps a request failure to one Chinese message by exception type, checked in a fixed order. An
 * HTTP error keeps its status code, and anything unmatched, null included, gets the generic retry
 * text.
 */
package com.cynerix.yqwp.request;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a request error into the message shown to the user.
 */
public class ExceptionHandler {
    public static String handleException(Throwable e) {
        // For example, an HttpException with code 404 yields 网络错误(404).
        if (e instanceof HttpException) {
            return "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            return "数据解析错误";
        }
        return "请求失败，请稍后重试";
    }
}
