// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.flightcontroller;

public enum FlightOrientationMode {
    AIRCRAFT_HEADING, COURSE_LOCK, HOME_LOCK
}
