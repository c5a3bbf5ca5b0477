// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.flightcontroller.virtualstick;

public class FlightControlData {
    private final float pitch;
    private final float roll;
    private final float yaw;
    private final float verticalThrottle;

    public FlightControlData(float pitch, float roll, float yaw, float verticalThrottle) {
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
        this.verticalThrottle = verticalThrottle;
    }

    public float getPitch() {
        return pitch;
    }

    public float getRoll() {
        return roll;
    }

    public float getYaw() {
        return yaw;
    }

    public float getVerticalThrottle() {
        return verticalThrottle;
    }
}
