package com.tuya.smart.android.config.bean;

/** Stand-in for the config library's error entry of a bind result. */
public class ConfigErrorRespBean {
    private String errorCode;
    private String errorMsg;
    private String iconUrl;
    private String id;
    private String name;

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
