// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.realname;

public enum AppActivationState {
    NOT_SUPPORTED, LOGIN_REQUIRED, ACTIVATED, UNKNOWN;

    public interface AppActivationStateListener {
        void onUpdate(AppActivationState state);
    }
}
