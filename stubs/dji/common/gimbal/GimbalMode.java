// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.gimbal;

public enum GimbalMode {
    FREE, FPV, YAW_FOLLOW, UNKNOWN
}
