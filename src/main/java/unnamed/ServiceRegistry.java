/*
 * Holds one process-wide map from name to service object; registering a name again replaces its
 * entry, and a name never registered looks up as null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ServiceRegistry {
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();
    private final Map<String, Object> services = new HashMap<>();

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public void registerService(String name, Object service) {
        services.put(name, service);
    }

    public Object findService(String name) {
        return services.get(name);
    }
}
