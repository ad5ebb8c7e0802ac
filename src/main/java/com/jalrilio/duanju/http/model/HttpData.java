/*
 * Envelope for server responses: a numeric code, a message and a typed payload, with success
 * decided by the code alone.
 */
package com.jalrilio.duanju.http.model;

/**
 * desc : 统一接口数据结构 {code, msg, data}
 */
public class HttpData<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isRequestSuccess() {
        // 10000 为请求成功
        return code == 10000;
    }

    /**
     * Alias applying the same code rule.
     */
    public boolean isSuccess() {
        return isRequestSuccess();
    }
}
