// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.product;

public enum Model {
    MAVIC_2_ENTERPRISE("Mavic 2 Enterprise"),
    MAVIC_2_ENTERPRISE_DUAL("Mavic 2 Enterprise Dual"),
    MAVIC_2_ENTERPRISE_ADVANCED("Mavic 2 Enterprise Advanced");

    private final String displayName;

    Model(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
