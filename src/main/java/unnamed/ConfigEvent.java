/*
 * Immutable event carrying a numeric config type and a bundle of data, posted on the SDK event
 * bus.
 */
package unnamed;

import android.os.Bundle;

public class ConfigEvent {
    private final int type;
    private final Bundle data;

    public ConfigEvent(int type, Bundle data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Bundle getData() {
        return data;
    }
}
