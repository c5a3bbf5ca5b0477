// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.sdk.sdkmanager;

public enum LDMModuleType {
    RTK, USER_ACCOUNT, LIVE_STREAMING, FIRMWARE_UPGRADE
}
