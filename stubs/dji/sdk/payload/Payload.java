// Stand-in for the DJI Mobile SDK v4 payload port (a device): it takes what is sent while the
// product is connected; an empty message is refused.
package dji.sdk.payload;

import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;
import dji.sdk.base.BaseComponent;

public class Payload extends BaseComponent {

    public void sendDataToPayload(byte[] data, CommonCallbacks.CompletionCallback callback) {
        reply(callback, check(data != null && data.length > 0, DJIError.COMMON_PARAM_ILLEGAL));
    }
}
