// Stand-in for the DJI Mobile SDK v4 manager (a device and sign-in service): registration always
// succeeds here, and the connection to the product brings up the in-memory stand-in aircraft.
package dji.sdk.sdkmanager;

import android.content.Context;

import dji.common.error.DJIError;
import dji.common.realname.AppActivationState;
import dji.sdk.base.BaseProduct;
import dji.sdk.flightcontroller.FlyZoneManager;
import dji.sdk.products.Aircraft;
import dji.sdk.realname.AppActivationManager;

/**
 * A single shared manager; registerApp stores the callback that connecting and disconnecting later
 * notify, so connecting before registration returns false.
 */
public class DJISDKManager {
    private static DJISDKManager instance;

    private final FlyZoneManager flyZoneManager = new FlyZoneManager();
    private final LiveStreamManager liveStreamManager = new LiveStreamManager();
    private SDKManagerCallback callback;
    private BaseProduct product;
    private boolean registered;

    public interface SDKManagerCallback {
        void onRegister(DJIError error);

        void onProductDisconnect();

        void onProductConnect(BaseProduct product);
    }

    public static synchronized DJISDKManager getInstance() {
        if (instance == null) {
            instance = new DJISDKManager();
        }
        return instance;
    }

    public void registerApp(Context context, SDKManagerCallback callback) {
        this.callback = callback;
        if (context == null) {
            callback.onRegister(DJIError.COMMON_PARAM_ILLEGAL);
            return;
        }
        if (getAppActivationManager().getAppActivationState() == AppActivationState.UNKNOWN) {
            getAppActivationManager().setState(AppActivationState.LOGIN_REQUIRED);
        }
        registered = true;
        callback.onRegister(null);
    }

    public boolean hasSDKRegistered() {
        return registered;
    }

    public void registerAppForLDM(Context context, SDKManagerCallback callback) {
        registerApp(context, callback);
    }

    public boolean startConnectionToProduct() {
        if (callback == null) {
            return false;
        }
        if (product == null) {
            // Unlike the SDK, which waits for a real aircraft to link, this builds an in-memory
            // Aircraft immediately.
            product = new Aircraft(callback);
        }
        callback.onProductConnect(product);
        return true;
    }

    public void stopConnectionToProduct() {
        if (product != null) {
            product = null;
            callback.onProductDisconnect();
        }
    }

    public BaseProduct getProduct() {
        return product;
    }

    public FlyZoneManager getFlyZoneManager() {
        return flyZoneManager;
    }

    public LiveStreamManager getLiveStreamManager() {
        return liveStreamManager;
    }

    public AppActivationManager getAppActivationManager() {
        return AppActivationManager.getInstance();
    }

    public LDMManager getLDMManager() {
        return LDMManager.getInstance();
    }

    public String getSDKVersion() {
        return "4.16.4";
    }
}
