// Stand-in for the DJI Mobile SDK v4 speaker (a device): only its volume, kept in memory.
package dji.sdk.accessory.speaker;

import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;
import dji.sdk.base.BaseComponent;

public class Speaker extends BaseComponent {
    private int volume = 50;

    public void setVolume(int volume, CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(volume >= 0 && volume <= 100, DJIError.COMMON_PARAM_ILLEGAL);
        if (error == null) {
            this.volume = volume;
        }
        reply(callback, error);
    }
}
