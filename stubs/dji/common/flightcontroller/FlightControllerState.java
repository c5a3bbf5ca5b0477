// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.flightcontroller;

import dji.common.model.LocationCoordinate2D;

public class FlightControllerState {
    private LocationCoordinate3D aircraftLocation = new LocationCoordinate3D(0, 0, 0);
    private LocationCoordinate2D homeLocation;
    private boolean homeLocationSet;
    private boolean flying;
    private boolean motorsOn;
    private FlightMode flightMode = FlightMode.UNKNOWN;
    private GPSSignalLevel gpsSignalLevel = GPSSignalLevel.NONE;
    private int satelliteCount;
    private float velocityX;
    private float velocityY;
    private float velocityZ;
    private int aircraftHeadDirection;
    private boolean goingHome;
    private int flightTimeInSeconds;
    private boolean lowerThanBatteryWarningThreshold;
    private FlightOrientationMode orientationMode = FlightOrientationMode.AIRCRAFT_HEADING;
    private GoHomeAssessment goHomeAssessment = new GoHomeAssessment.Builder().build();

    public interface Callback {
        void onUpdate(FlightControllerState state);
    }

    public FlightControllerState() {
    }

    public LocationCoordinate3D getAircraftLocation() {
        return aircraftLocation;
    }

    public void setAircraftLocation(LocationCoordinate3D aircraftLocation) {
        this.aircraftLocation = aircraftLocation;
    }

    public LocationCoordinate2D getHomeLocation() {
        return homeLocation;
    }

    public void setHomeLocation(LocationCoordinate2D homeLocation) {
        this.homeLocation = homeLocation;
    }

    public boolean isHomeLocationSet() {
        return homeLocationSet;
    }

    public void setHomeLocationSet(boolean homeLocationSet) {
        this.homeLocationSet = homeLocationSet;
    }

    public boolean isFlying() {
        return flying;
    }

    public void setFlying(boolean flying) {
        this.flying = flying;
    }

    public boolean areMotorsOn() {
        return motorsOn;
    }

    public void setMotorsOn(boolean motorsOn) {
        this.motorsOn = motorsOn;
    }

    public FlightMode getFlightMode() {
        return flightMode;
    }

    public void setFlightMode(FlightMode flightMode) {
        this.flightMode = flightMode;
    }

    public GPSSignalLevel getGPSSignalLevel() {
        return gpsSignalLevel;
    }

    public void setGPSSignalLevel(GPSSignalLevel gpsSignalLevel) {
        this.gpsSignalLevel = gpsSignalLevel;
    }

    public int getSatelliteCount() {
        return satelliteCount;
    }

    public void setSatelliteCount(int satelliteCount) {
        this.satelliteCount = satelliteCount;
    }

    public float getVelocityX() {
        return velocityX;
    }

    public void setVelocityX(float velocityX) {
        this.velocityX = velocityX;
    }

    public float getVelocityY() {
        return velocityY;
    }

    public void setVelocityY(float velocityY) {
        this.velocityY = velocityY;
    }

    public float getVelocityZ() {
        return velocityZ;
    }

    public void setVelocityZ(float velocityZ) {
        this.velocityZ = velocityZ;
    }

    public int getAircraftHeadDirection() {
        return aircraftHeadDirection;
    }

    public void setAircraftHeadDirection(int aircraftHeadDirection) {
        this.aircraftHeadDirection = aircraftHeadDirection;
    }

    public boolean isGoingHome() {
        return goingHome;
    }

    public void setGoingHome(boolean goingHome) {
        this.goingHome = goingHome;
    }

    public int getFlightTimeInSeconds() {
        return flightTimeInSeconds;
    }

    public void setFlightTimeInSeconds(int flightTimeInSeconds) {
        this.flightTimeInSeconds = flightTimeInSeconds;
    }

    public boolean isLowerThanBatteryWarningThreshold() {
        return lowerThanBatteryWarningThreshold;
    }

    public void setLowerThanBatteryWarningThreshold(boolean lower) {
        this.lowerThanBatteryWarningThreshold = lower;
    }

    public FlightOrientationMode getOrientationMode() {
        return orientationMode;
    }

    public void setOrientationMode(FlightOrientationMode orientationMode) {
        this.orientationMode = orientationMode;
    }

    public GoHomeAssessment getGoHomeAssessment() {
        return goHomeAssessment;
    }

    public void setGoHomeAssessment(GoHomeAssessment goHomeAssessment) {
        this.goHomeAssessment = goHomeAssessment;
    }
}
