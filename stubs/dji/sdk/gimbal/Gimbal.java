// Stand-in for the DJI Mobile SDK v4 gimbal (a device): only its mode is kept, in memory, and the
// state callback hears each change.
package dji.sdk.gimbal;

import dji.common.error.DJIError;
import dji.common.gimbal.GimbalMode;
import dji.common.gimbal.GimbalState;
import dji.common.util.CommonCallbacks;
import dji.sdk.base.BaseComponent;

public class Gimbal extends BaseComponent {
    private GimbalMode mode = GimbalMode.YAW_FOLLOW;
    private GimbalState.Callback callback;

    public void setMode(GimbalMode newMode, CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(newMode != null && newMode != GimbalMode.UNKNOWN, DJIError.COMMON_PARAM_ILLEGAL);
        if (error == null) {
            mode = newMode;
            changed();
        }
        reply(callback, error);
    }

    public void reset(CommonCallbacks.CompletionCallback callback) {
        setMode(GimbalMode.YAW_FOLLOW, callback);
    }

    public void setStateCallback(GimbalState.Callback callback) {
        this.callback = callback;
        changed();
    }

    private void changed() {
        if (callback != null) {
            callback.onUpdate(new GimbalState(mode));
        }
    }
}
