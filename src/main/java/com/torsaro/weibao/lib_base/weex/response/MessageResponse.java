/*
 * A generic result envelope that a module method fills through its setters and returns. The code
 * and message describe the outcome, and data carries the typed payload. Until they are set, the
 * fields stay 0, null and null, and nothing here checks their values.
 */
package com.torsaro.weibao.lib_base.weex.response;

/**
 * What a Weex module method hands back to its page: an error code and message, and the data.
 */
public class MessageResponse<T> {
    private int errorCode;
    private String errorMessage;
    private T data;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
