/*
 * Starts the SDK's link to a DJI product in two ways. The activity does it as soon as it is
 * created and then finishes at once. The static register method registers the app with
 * DJISDKManager, using LDM mode when the stored setting asks for it, and forwards product connect
 * and disconnect events to DjiIntentService. It starts the product connection only after
 * registration succeeds.
 */
package com.galdetix.android.atakgo.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.galdetix.android.atakgo.main.AtakGoActivator;
import com.galdetix.android.atakgo.main.DjiIntentService;

import dji.common.error.DJIError;
import dji.sdk.base.BaseProduct;
import dji.sdk.sdkmanager.DJISDKManager;

import util.SettingsStore;

/**
 * Opened by a USB accessory attach: hands the attach to the SDK and closes. Also registers the
 * app with the SDK.
 */
public class AoaConnectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish follows straight away, so the activity shows nothing and ends after passing the
        // attach on to the SDK.
        DJISDKManager.getInstance().startConnectionToProduct();
        finish();
    }

    /**
     * Registers for LDM when the LDM setting is on; on success connects to the product.
     */
    public static void register(Context ctx, final AtakGoActivator.RegisterCallback callback) {
        DJISDKManager.SDKManagerCallback sdkCallback = new DJISDKManager.SDKManagerCallback() {
            @Override
            public void onRegister(DJIError error) {
                // A non-null error means registration failed: the caller gets its description and
                // no connection is started.
                if (error != null) {
                    callback.onFailure(error.getDescription());
                    return;
                }
                DJISDKManager.getInstance().startConnectionToProduct();
                callback.onSuccess();
            }

            @Override
            public void onProductDisconnect() {
                DjiIntentService.productDisconnected();
            }

            @Override
            public void onProductConnect(BaseProduct product) {
                DjiIntentService.productConnected(product);
            }
        };
        // The setting is read on each call, with SettingsStore.LDM_ON_DEFAULT when none is stored;
        // both branches pass the same callback, so connect and disconnect forwarding is the same
        // either way.
        if (SettingsStore.getBoolean(ctx, "atakgo.main.ldm_on", SettingsStore.LDM_ON_DEFAULT)) {
            DJISDKManager.getInstance().registerAppForLDM(ctx, sdkCallback);
        } else {
            DJISDKManager.getInstance().registerApp(ctx, sdkCallback);
        }
    }
}
