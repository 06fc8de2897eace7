/*
 * Sets up the application: it initializes Fresco image loading and the preferences helper, then
 * registers a family service whose current home id is always HOME_ID. Config presenters use that
 * id to request an activator token.
 */
package unnamed;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;

public class DeviceConfigApp extends Application {
    private static final long HOME_ID = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        PreferencesUtil.init(this);
        ServiceRegistry.getInstance().registerService(AbsFamilyService.class.getName(), new AbsFamilyService() {
            @Override
            public long getCurrentHomeId() {
                return HOME_ID;
            }
        });
    }
}
