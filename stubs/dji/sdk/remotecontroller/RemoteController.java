// Stand-in for the DJI Mobile SDK v4 remote controller (a device): only its name, kept in memory.
package dji.sdk.remotecontroller;

import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;
import dji.sdk.base.BaseComponent;

public class RemoteController extends BaseComponent {
    private String name = "Remote Controller";

    public void setName(String newName, CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(newName != null && !newName.trim().isEmpty(), DJIError.COMMON_PARAM_ILLEGAL);
        if (error == null) {
            name = newName;
        }
        reply(callback, error);
    }

    public void getName(CommonCallbacks.CompletionCallbackWith<String> callback) {
        answer(callback, name);
    }
}
