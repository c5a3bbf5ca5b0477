package dji.sdk.products;

import dji.sdk.base.BaseProduct;
import dji.sdk.sdkmanager.DJISDKManager;

public class Aircraft extends BaseProduct {
    public Aircraft(DJISDKManager.SDKManagerCallback callback) {
        super(callback);
    }
}
