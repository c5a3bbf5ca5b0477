// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.airlink;

public interface SignalQualityCallback {
    void onUpdate(int percent);
}
