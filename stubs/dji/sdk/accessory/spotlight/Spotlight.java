// Stand-in for the DJI Mobile SDK v4 spotlight (a device): on or off, kept in memory.
package dji.sdk.accessory.spotlight;

import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;
import dji.sdk.base.BaseComponent;

public class Spotlight extends BaseComponent {
    private boolean enabled;

    public void setEnabled(boolean enabled, CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(true, null);
        if (error == null) {
            this.enabled = enabled;
        }
        reply(callback, error);
    }

    public void getEnabled(CommonCallbacks.CompletionCallbackWith<Boolean> callback) {
        answer(callback, enabled);
    }
}
