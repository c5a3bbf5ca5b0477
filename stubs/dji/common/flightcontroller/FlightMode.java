// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.flightcontroller;

public enum FlightMode {
    MANUAL, ATTI, GPS_ATTI, AUTO_TAKEOFF, AUTO_LANDING, GPS_WAYPOINT, GO_HOME, JOYSTICK, UNKNOWN
}
