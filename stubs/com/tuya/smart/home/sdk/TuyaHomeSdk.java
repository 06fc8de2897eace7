package com.tuya.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tuya.smart.android.ble.api.ConfigErrorBean;
import com.tuya.smart.android.ble.api.ITuyaBleConfigListener;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.api.IQurryDomainCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the home SDK and what stands behind it: an in-memory cloud (pairing tokens per home,
 * bound devices, help domains), the Bluetooth radio and the Wi-Fi devices in EZ pairing mode, which
 * answer later on the main looper. Every answer is computed from the call's input.
 */
public final class TuyaHomeSdk {
    private static final TuyaHomeSdk CLOUD = new TuyaHomeSdk();

    public static TuyaHomeSdk getDataInstance() {
        return CLOUD;
    }

    public static TuyaHomeSdk getUserInstance() {
        return CLOUD;
    }

    public static TuyaHomeSdk getBleManager() {
        return CLOUD;
    }

    public static TuyaHomeSdk getActivatorInstance() {
        return CLOUD;
    }

    public interface EzListener {
        void onActiveSuccess(DeviceBean device);

        void onError(String code, String msg);
    }

    private final Map<String, Long> homeOfToken = new HashMap<>();
    private final Map<String, DeviceBean> devices = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public String getActivatorToken(long homeId) {
        String token = UUID.randomUUID().toString();
        homeOfToken.put(token, homeId);
        return token;
    }

    public BusinessResponse activate(long homeId, String uuid, String name, String token) {
        Long home = homeOfToken.get(token);
        if (home == null || home != homeId) {
            return new BusinessResponse("TOKEN_INVALID", "The pairing token is not valid for this home", null);
        }
        DeviceBean device = devices.get(uuid);
        if (device != null) {
            return new BusinessResponse("DEVICE_ALREADY_BIND", device.getName() + " is already bound", device);
        }
        device = new DeviceBean(uuid, name);
        devices.put(uuid, device);
        return new BusinessResponse(null, null, device);
    }

    public DeviceBean getDeviceBean(String devId) {
        return devices.get(devId);
    }

    /** The device joins with no password or a WPA one (8 to 63 characters); else the search times out. */
    public void startEz(String ssid, String password, String token, long timeoutSeconds, EzListener listener) {
        if (!password.isEmpty() && (password.length() < 8 || password.length() > 63)) {
            later(listener, timeoutSeconds * 1000, () -> listener.onError("TIMEOUT", "No device joined " + ssid));
            return;
        }
        Long home = homeOfToken.get(token);
        BusinessResponse response = activate(home == null ? -1 : home, "ez-" + ssid, "Wi-Fi device on " + ssid, token);
        later(listener, 0, () -> {
            if (response.isSuccess()) {
                listener.onActiveSuccess((DeviceBean) response.getResult());
            } else {
                listener.onError(response.getErrorCode(), response.getErrorMsg());
            }
        });
    }

    public void stopEz(EzListener listener) {
        handler.removeCallbacksAndMessages(listener);
    }

    /** The radio reaches a uuid of 16 hex digits; the device is bound into the home with its token. */
    public void startBleConfig(long homeId, String uuid, Object extra, ITuyaBleConfigListener listener) {
        BusinessResponse response = uuid.matches("[0-9a-fA-F]{16}")
                ? activate(homeId, uuid, "Bluetooth device " + uuid, getActivatorToken(homeId))
                : new BusinessResponse("TIMEOUT", "No device answered " + uuid, null);
        DeviceBean device = (DeviceBean) response.getResult();
        later(uuid, 0, () -> {
            if (response.isSuccess()) {
                listener.onSuccess(device);
                return;
            }
            ConfigErrorBean error = new ConfigErrorBean();
            error.errorCode = response.getErrorCode();
            error.errorMsg = response.getErrorMsg();
            if (device != null) {
                error.devId = device.getDevId();
                error.name = device.getName();
            }
            listener.onFail(error.errorCode, error.errorMsg, error);
        });
    }

    public void stopBleConfig(String uuid) {
        handler.removeCallbacksAndMessages(uuid);
    }

    /** Help pages are served for the "faq" business code, one per key. */
    public void queryDomainByBizCodeAndKey(String bizCode, String key, IQurryDomainCallback callback) {
        if ("faq".equals(bizCode)) {
            callback.onSuccess("https://help.localhost/faq/" + key);
        } else {
            callback.onError("DOMAIN_NOT_FOUND", "No domain for " + bizCode + "/" + key);
        }
    }

    private void later(Object tag, long delayMillis, Runnable answer) {
        handler.postAtTime(answer, tag, SystemClock.uptimeMillis() + delayMillis);
    }
}
