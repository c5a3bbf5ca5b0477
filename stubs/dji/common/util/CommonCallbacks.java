// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.util;

import dji.common.error.DJIError;

public class CommonCallbacks {
    public interface CompletionCallback {
        void onResult(DJIError error);
    }

    public interface CompletionCallbackWith<T> {
        void onSuccess(T value);

        void onFailure(DJIError error);
    }
}
