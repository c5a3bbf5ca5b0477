// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.flightcontroller.flyzone;

public final class FlyZoneInformation {
    private final int flyZoneID;
    private final String name;

    public FlyZoneInformation(int flyZoneID, String name) {
        this.flyZoneID = flyZoneID;
        this.name = name;
    }

    public int getFlyZoneID() {
        return flyZoneID;
    }

    public String getName() {
        return name;
    }
}
