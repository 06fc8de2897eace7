package com.tuya.smart.android.network.http;

/** Stand-in for the network library's response: an error code and message, or none on success, and the result. */
public class BusinessResponse {
    private final String errorCode;
    private final String errorMsg;
    private final Object result;

    public BusinessResponse(String errorCode, String errorMsg, Object result) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.result = result;
    }

    public boolean isSuccess() {
        return errorCode == null;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Object getResult() {
        return result;
    }
}
