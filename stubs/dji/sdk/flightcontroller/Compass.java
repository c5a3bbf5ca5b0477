// Stand-in for the DJI Mobile SDK v4 compass (a device): it reports an error until calibrated;
// calibration, refused in flight, completes at once.
package dji.sdk.flightcontroller;

import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;

public class Compass {
    private final FlightController flightController;
    private boolean error = true;

    Compass(FlightController flightController) {
        this.flightController = flightController;
    }

    public void startCalibration(CommonCallbacks.CompletionCallback callback) {
        DJIError result = !flightController.isConnected() ? DJIError.COMMON_DISCONNECTED
                : flightController.getState().isFlying() ? DJIError.COMMON_EXECUTION_FAILED : null;
        if (result == null) {
            error = false;
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public boolean hasError() {
        return error;
    }
}
