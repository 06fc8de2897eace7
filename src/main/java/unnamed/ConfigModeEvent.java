/*
 * Bus event carrying the config mode the user chose in the switch dialog.
 */
package unnamed;

public class ConfigModeEvent {
    private final ConfigMode mode;

    public ConfigModeEvent(ConfigMode mode) {
        this.mode = mode;
    }

    public ConfigMode getMode() {
        return mode;
    }
}
