/*
 * Static store for the activator token fetched for a home; getToken returns null until
 * requestToken has run.
 */
package unnamed;

import com.tuya.smart.home.sdk.TuyaHomeSdk;

public final class ConfigTokenStore {
    private static String token;

    public static void requestToken(long homeId) {
        token = TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId);
    }

    public static String getToken() {
        return token;
    }
}
