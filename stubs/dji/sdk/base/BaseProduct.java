package dji.sdk.base;

import dji.sdk.sdkmanager.DJISDKManager;

public abstract class BaseProduct {
    public BaseProduct(DJISDKManager.SDKManagerCallback callback) {
    }
}
