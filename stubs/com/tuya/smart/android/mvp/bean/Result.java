package com.tuya.smart.android.mvp.bean;

/** Stand-in for the MVP library's failed result: a code and its message. */
public class Result {
    private final String errorCode;
    private final String error;

    public Result(String errorCode, String error) {
        this.errorCode = errorCode;
        this.error = error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getError() {
        return error;
    }
}
