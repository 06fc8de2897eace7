package com.tuya.smart.android.user.api;

/** Stand-in for the user library's domain lookup callback. */
public interface IQurryDomainCallback {
    void onSuccess(String uri);

    void onError(String code, String error);
}
