/*
 * Generic wrapper that pairs a result code and message with a payload of type T; all three are
 * mutable.
 */
package com.torsaro.weibao.lib_network.core;

/**
 * The envelope of every server answer: a result code (200 on success), its message and the data.
 */
public class CodeMsg<T> {
    private int code;
    private String message;
    /**
     * T is erased at runtime, so the payload's type must be known wherever it is read.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
