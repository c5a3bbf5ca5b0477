// Stand-in for the DJI Mobile SDK v4 aircraft (a device): the product plus its flight controller and
// remote controller; its name is kept in memory and starts as the model's display name.
package dji.sdk.products;

import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;
import dji.sdk.base.BaseProduct;
import dji.sdk.flightcontroller.FlightController;
import dji.sdk.remotecontroller.RemoteController;
import dji.sdk.sdkmanager.DJISDKManager;

public class Aircraft extends BaseProduct {
    private final FlightController flightController;
    private final RemoteController remoteController;
    private String name;

    public Aircraft(DJISDKManager.SDKManagerCallback callback) {
        super(callback);
        flightController = add(new FlightController());
        remoteController = add(new RemoteController());
        name = getModel().getDisplayName();
    }

    public FlightController getFlightController() {
        return flightController;
    }

    public RemoteController getRemoteController() {
        return remoteController;
    }

    @Override
    public void setName(String name, CommonCallbacks.CompletionCallback callback) {
        DJIError error = !isConnected() ? DJIError.COMMON_DISCONNECTED
                : name == null || name.trim().isEmpty() ? DJIError.COMMON_PARAM_ILLEGAL : null;
        if (error == null) {
            this.name = name;
        }
        if (callback != null) {
            callback.onResult(error);
        }
    }

    @Override
    public void getName(CommonCallbacks.CompletionCallbackWith<String> callback) {
        if (isConnected()) {
            callback.onSuccess(name);
        } else {
            callback.onFailure(DJIError.COMMON_DISCONNECTED);
        }
    }
}
