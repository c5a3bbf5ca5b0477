// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.flightcontroller;

/** What the aircraft does when it loses its remote controller's link. */
public enum ConnectionFailSafeBehavior {
    HOVER, LANDING, GO_HOME, UNKNOWN
}
