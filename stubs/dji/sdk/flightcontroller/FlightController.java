// Stand-in for the DJI Mobile SDK v4 flight controller (a device): the aircraft's state is held in
// memory, commands change it at once and the state callback gets a snapshot after every change.
// Take-off, landing, going home and each waypoint leg use 1 % of the battery; a full battery flies
// 30 minutes.
package dji.sdk.flightcontroller;

import dji.common.error.DJIError;
import dji.common.flightcontroller.ConnectionFailSafeBehavior;
import dji.common.flightcontroller.FlightControllerState;
import dji.common.flightcontroller.FlightMode;
import dji.common.flightcontroller.FlightOrientationMode;
import dji.common.flightcontroller.GPSSignalLevel;
import dji.common.flightcontroller.GoHomeAssessment;
import dji.common.flightcontroller.LEDsSettings;
import dji.common.flightcontroller.LocationCoordinate3D;
import dji.common.flightcontroller.virtualstick.FlightControlData;
import dji.common.model.LocationCoordinate2D;
import dji.common.util.CommonCallbacks;
import dji.sdk.base.BaseComponent;

public class FlightController extends BaseComponent {
    /** Where a newly connected aircraft stands. */
    private static final LocationCoordinate2D START_POSITION = new LocationCoordinate2D(0, 0);

    private static final double METRES_PER_DEGREE = 111320;
    private static final int FULL_BATTERY_FLIGHT_SECONDS = 30 * 60;

    private final FlightControllerState s = new FlightControllerState();
    private final Compass compass = new Compass(this);
    private final FlightAssistant flightAssistant = new FlightAssistant();
    private FlightControllerState.Callback callback;
    private LEDsSettings leds = new LEDsSettings.Builder().frontLEDsOn(true).rearLEDsOn(true).build();
    private int maxFlightHeight = 120;
    private ConnectionFailSafeBehavior failSafeBehavior = ConnectionFailSafeBehavior.GO_HOME;
    private int batteryPercent = 100;
    private boolean virtualStick;
    private long takeOffMillis;
    private int flightSeconds;

    public FlightController() {
        // The aircraft starts at latitude 0, longitude 0 on the ground, where the SDK reports its
        // real GPS position.
        s.setAircraftLocation(new LocationCoordinate3D(START_POSITION.getLatitude(), START_POSITION.getLongitude(), 0));
        s.setFlightMode(FlightMode.GPS_ATTI);
        s.setGPSSignalLevel(GPSSignalLevel.LEVEL_5);
        s.setSatelliteCount(12);
    }

    public Compass getCompass() {
        return compass;
    }

    public FlightAssistant getFlightAssistant() {
        return flightAssistant;
    }

    public FlightControllerState getState() {
        // Builds a fresh copy on every call. Flight time comes from the wall clock and remaining
        // flight time from the battery percent, where the SDK reads both from the aircraft.
        FlightControllerState copy = new FlightControllerState();
        copy.setAircraftLocation(s.getAircraftLocation());
        copy.setHomeLocation(s.getHomeLocation());
        copy.setHomeLocationSet(s.isHomeLocationSet());
        copy.setFlying(s.isFlying());
        copy.setMotorsOn(s.areMotorsOn());
        copy.setFlightMode(s.getFlightMode());
        copy.setGPSSignalLevel(s.getGPSSignalLevel());
        copy.setSatelliteCount(s.getSatelliteCount());
        copy.setVelocityX(s.getVelocityX());
        copy.setVelocityY(s.getVelocityY());
        copy.setVelocityZ(s.getVelocityZ());
        copy.setAircraftHeadDirection(s.getAircraftHeadDirection());
        copy.setGoingHome(s.isGoingHome());
        copy.setFlightTimeInSeconds(s.isFlying()
                ? (int) ((System.currentTimeMillis() - takeOffMillis) / 1000) : flightSeconds);
        copy.setLowerThanBatteryWarningThreshold(batteryPercent < 20);
        copy.setOrientationMode(s.getOrientationMode());
        copy.setGoHomeAssessment(new GoHomeAssessment.Builder()
                .remainingFlightTime(batteryPercent * FULL_BATTERY_FLIGHT_SECONDS / 100).build());
        return copy;
    }

    public void setStateCallback(FlightControllerState.Callback callback) {
        this.callback = callback;
        if (callback != null) {
            callback.onUpdate(getState());
        }
    }

    public void startTakeoff(CommonCallbacks.CompletionCallback callback) {
        // Take-off finishes inside this call: the aircraft is flying at 1.2 m before the callback
        // runs. The SDK only starts the take-off, and the climb takes seconds.
        DJIError error = check(!s.isFlying(), DJIError.COMMON_EXECUTION_FAILED);
        if (error == null) {
            takeOffMillis = System.currentTimeMillis();
            s.setMotorsOn(true);
            s.setFlying(true);
            s.setFlightMode(FlightMode.AUTO_TAKEOFF);
            changed();
            useBattery(1);
            LocationCoordinate3D at = s.getAircraftLocation();
            moveTo(at.getLatitude(), at.getLongitude(), 1.2f, FlightMode.GPS_ATTI, 0);
        }
        reply(callback, error);
    }

    public void startLanding(CommonCallbacks.CompletionCallback callback) {
        // Landing also ends before the callback runs: the aircraft is on the ground with its
        // motors off at once, unlike the SDK's gradual descent.
        DJIError error = check(s.isFlying(), DJIError.COMMON_EXECUTION_FAILED);
        if (error == null) {
            land();
        }
        reply(callback, error);
    }

    public void startGoHome(CommonCallbacks.CompletionCallback callback) {
        // Going home flies straight to the home point and lands inside this call, so the state no
        // longer shows going home when the callback runs. In the SDK this takes as long as the
        // flight back.
        DJIError error = check(s.isFlying() && s.isHomeLocationSet(), DJIError.COMMON_EXECUTION_FAILED);
        if (error == null) {
            s.setGoingHome(true);
            s.setFlightMode(FlightMode.GO_HOME);
            changed();
            useBattery(1);
            moveTo(s.getHomeLocation().getLatitude(), s.getHomeLocation().getLongitude(),
                    s.getAircraftLocation().getAltitude(), FlightMode.GO_HOME, 0);
            land();
        }
        reply(callback, error);
    }

    private void land() {
        s.setFlightMode(FlightMode.AUTO_LANDING);
        changed();
        flightSeconds = (int) ((System.currentTimeMillis() - takeOffMillis) / 1000);
        s.setFlying(false);
        s.setMotorsOn(false);
        s.setGoingHome(false);
        useBattery(1);
        LocationCoordinate3D at = s.getAircraftLocation();
        moveTo(at.getLatitude(), at.getLongitude(), 0, FlightMode.GPS_ATTI, 0);
    }

    public void cancelGoHome(CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(s.isGoingHome(), DJIError.COMMON_EXECUTION_FAILED);
        if (error == null) {
            s.setGoingHome(false);
            s.setFlightMode(FlightMode.GPS_ATTI);
            changed();
        }
        reply(callback, error);
    }

    public void turnOnMotors(CommonCallbacks.CompletionCallback callback) {
        if (!s.areMotorsOn()) {
            s.setMotorsOn(true);
            changed();
        }
        reply(callback, null);
    }

    public void turnOffMotors(CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(!s.isFlying(), DJIError.COMMON_EXECUTION_FAILED);
        if (error == null && s.areMotorsOn()) {
            s.setMotorsOn(false);
            changed();
        }
        reply(callback, error);
    }

    public void setHomeLocation(LocationCoordinate2D home, CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(home != null, DJIError.COMMON_PARAM_ILLEGAL);
        if (error == null) {
            s.setHomeLocation(home);
            s.setHomeLocationSet(true);
            changed();
        }
        reply(callback, error);
    }

    public void setHomeLocationUsingAircraftCurrentLocation(CommonCallbacks.CompletionCallback callback) {
        LocationCoordinate3D at = s.getAircraftLocation();
        setHomeLocation(new LocationCoordinate2D(at.getLatitude(), at.getLongitude()), callback);
    }

    public void setMaxFlightHeight(int height, CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(height >= 20 && height <= 500, DJIError.COMMON_PARAM_ILLEGAL);
        if (error == null) {
            maxFlightHeight = height;
            LocationCoordinate3D at = s.getAircraftLocation();
            if (at.getAltitude() > height) {
                moveTo(at.getLatitude(), at.getLongitude(), height, s.getFlightMode(), 0);
            }
        }
        reply(callback, error);
    }

    public void getMaxFlightHeight(CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        answer(callback, maxFlightHeight);
    }

    public void setConnectionFailSafeBehavior(ConnectionFailSafeBehavior behavior, CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(behavior != null && behavior != ConnectionFailSafeBehavior.UNKNOWN,
                DJIError.COMMON_PARAM_ILLEGAL);
        if (error == null) {
            failSafeBehavior = behavior;
        }
        reply(callback, error);
    }

    public void getConnectionFailSafeBehavior(CommonCallbacks.CompletionCallbackWith<ConnectionFailSafeBehavior> callback) {
        answer(callback, failSafeBehavior);
    }

    public void setLEDsEnabledSettings(LEDsSettings settings, CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(settings != null, DJIError.COMMON_PARAM_ILLEGAL);
        if (error == null) {
            leds = settings;
        }
        reply(callback, error);
    }

    public void getLEDsEnabledSettings(CommonCallbacks.CompletionCallbackWith<LEDsSettings> callback) {
        answer(callback, leds);
    }

    public void setVirtualStickModeEnabled(boolean enabled, CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(true, null);
        if (error == null) {
            virtualStick = enabled;
            if (!enabled && s.getFlightMode() == FlightMode.JOYSTICK) {
                s.setFlightMode(FlightMode.GPS_ATTI);
                changed();
            }
        }
        reply(callback, error);
    }

    /** Stand-in meaning: pitch = metres north, roll = metres east, yaw = degrees to turn, throttle = metres up. */
    public void sendVirtualStickFlightControlData(FlightControlData data, CommonCallbacks.CompletionCallback callback) {
        // Each call moves the aircraft by the whole amount at once. The SDK treats the values as
        // one stick command in a stream that must keep being sent.
        DJIError error = data == null ? DJIError.COMMON_PARAM_ILLEGAL
                : check(virtualStick && s.isFlying(), DJIError.COMMON_EXECUTION_FAILED);
        if (error == null) {
            LocationCoordinate3D at = s.getAircraftLocation();
            int heading = Math.round(s.getAircraftHeadDirection() + data.getYaw());
            s.setAircraftHeadDirection(((heading + 180) % 360 + 360) % 360 - 180);
            moveTo(at.getLatitude() + data.getPitch() / METRES_PER_DEGREE,
                    at.getLongitude() + data.getRoll() / (METRES_PER_DEGREE * Math.cos(Math.toRadians(at.getLatitude()))),
                    at.getAltitude() + data.getVerticalThrottle(), FlightMode.JOYSTICK, 0);
        }
        reply(callback, error);
    }

    public void setFlightOrientationMode(FlightOrientationMode mode, CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(mode != null, DJIError.COMMON_PARAM_ILLEGAL);
        if (error == null) {
            s.setOrientationMode(mode);
            changed();
        }
        reply(callback, error);
    }

    /**
     * Stand-in helper: puts the aircraft at the position (altitude kept within 0..max height) in the
     * given mode; speed (m/s) sets the velocity along the way, 0 stops it.
     */
    public void moveTo(double latitude, double longitude, float altitude, FlightMode mode, float speed) {
        LocationCoordinate3D from = s.getAircraftLocation();
        float alt = Math.max(0, Math.min(altitude, maxFlightHeight));
        double north = (latitude - from.getLatitude()) * METRES_PER_DEGREE;
        double east = (longitude - from.getLongitude()) * METRES_PER_DEGREE * Math.cos(Math.toRadians(latitude));
        double up = alt - from.getAltitude();
        double length = Math.sqrt(north * north + east * east + up * up);
        double k = length > 0 ? speed / length : 0;
        s.setVelocityX((float) (north * k));
        s.setVelocityY((float) (east * k));
        s.setVelocityZ((float) (-up * k));
        s.setAircraftLocation(new LocationCoordinate3D(latitude, longitude, alt));
        s.setFlightMode(mode);
        changed();
    }

    /** Stand-in helper: uses some battery; below 20 % the state reports the low battery warning. */
    public void useBattery(int percent) {
        if (product != null && product.getBattery() != null) {
            batteryPercent = product.getBattery().drain(percent);
        }
    }

    private void changed() {
        if (callback != null) {
            callback.onUpdate(getState());
        }
        aircraftChanged();
    }
}
