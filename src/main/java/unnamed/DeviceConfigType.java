/*
 * The three config modes an intent's mode extra can name, each with a numeric type.
 */
package unnamed;

public enum DeviceConfigType {
    EZ(1), GPRS(2), NB(3);

    private final int type;

    DeviceConfigType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
