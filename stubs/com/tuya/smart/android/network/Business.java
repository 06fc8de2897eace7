package com.tuya.smart.android.network;

import com.tuya.smart.android.network.http.BusinessResponse;

/** Stand-in for the network library's business: the cloud stand-in answers at once, so nothing is left to cancel. */
public class Business {
    public interface ResultListener<T> {
        void onFailure(BusinessResponse response, T result, String api);

        void onSuccess(BusinessResponse response, T result, String api);
    }

    public void onDestroy() {
    }
}
