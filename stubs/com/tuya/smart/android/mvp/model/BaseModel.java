package com.tuya.smart.android.mvp.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;

/** Stand-in for the MVP library's model: reports its results to the handler as messages. */
public abstract class BaseModel {
    protected final Context mContext;
    protected final SafeHandler mHandler;

    public BaseModel(Context context, SafeHandler handler) {
        mContext = context;
        mHandler = handler;
    }

    protected void resultError(int what, String errorCode, String error) {
        mHandler.obtainMessage(what, new Result(errorCode, error)).sendToTarget();
    }

    protected void resultSuccess(int what, Object obj) {
        mHandler.obtainMessage(what, obj).sendToTarget();
    }

    public abstract void onDestroy();
}
