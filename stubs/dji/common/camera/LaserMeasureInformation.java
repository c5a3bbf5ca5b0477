// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.camera;

import dji.common.flightcontroller.LocationCoordinate3D;

public class LaserMeasureInformation {
    private final LocationCoordinate3D targetLocation;
    private final float targetDistance;

    public interface Callback {
        void onUpdate(LaserMeasureInformation info);
    }

    public LaserMeasureInformation(LocationCoordinate3D targetLocation, float targetDistance) {
        this.targetLocation = targetLocation;
        this.targetDistance = targetDistance;
    }

    public LocationCoordinate3D getTargetLocation() {
        return targetLocation;
    }

    public float getTargetDistance() {
        return targetDistance;
    }
}
