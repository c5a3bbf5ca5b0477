/*
 * register reads three booleans from SettingsStore under the keys in its SdkConfig, switches LDM
 * on or off, and then sets which two modules keep network access. With no stored values every
 * default is false, so LDM is disabled and both modules are disabled.
 */
package sdk;

import android.content.Context;
import android.util.Log;

import dji.sdk.sdkmanager.DJISDKManager;
import dji.sdk.sdkmanager.LDMManager;
import dji.sdk.sdkmanager.LDMModule;
import dji.sdk.sdkmanager.LDMModuleType;

import util.SettingsStore;

/**
 * Applies the stored LDM choices to the SDK's LDM manager.
 */
public class SdkRegistrar {

    private final SdkConfig config;

    public SdkRegistrar(SdkConfig config) {
        this.config = config;
    }

    public void register(Context ctx) {
        LDMManager ldm = DJISDKManager.getInstance().getLDMManager();
        if (SettingsStore.getBoolean(ctx, config.ldmKey, SettingsStore.LDM_ON_DEFAULT)) {
            // enableLDM answers through a callback, and a null error means success. A failure is
            // only logged, so register returns before the outcome is known.
            ldm.enableLDM(error -> {
                if (error != null)
                    Log.d("GOv4/SdkRegistrar", "enableLDM: " + error.getDescription());
            });
        } else {
            ldm.disableLDM();
        }
        // The modules that may still use the network while LDM is on.
        ldm.setModuleNetworkServiceEnabled(
                module(LDMModuleType.USER_ACCOUNT, SettingsStore.getBoolean(ctx,
                        config.ldmLoginsKey, SettingsStore.LDM_LOGINS_ON_DEFAULT)),
                module(LDMModuleType.FIRMWARE_UPGRADE, SettingsStore.getBoolean(ctx,
                        config.ldmFirmwareKey, SettingsStore.LDM_FIRMWARE_ON_DEFAULT)));
    }

    private static LDMModule module(LDMModuleType type, boolean enabled) {
        return new LDMModule.Builder().moduleType(type).enabled(enabled).build();
    }
}
