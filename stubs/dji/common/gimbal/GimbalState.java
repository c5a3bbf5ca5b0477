// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.gimbal;

public class GimbalState {
    private final GimbalMode mode;

    public interface Callback {
        void onUpdate(GimbalState state);
    }

    public GimbalState(GimbalMode mode) {
        this.mode = mode;
    }

    public GimbalMode getMode() {
        return mode;
    }
}
