/*
 * Holds the three settings keys that SdkRegistrar reads; DEFAULT supplies the app's keys, and the
 * fields are package-private so only this package reads them.
 */
package sdk;

/**
 * Setting keys whose stored values SdkRegistrar applies to the SDK.
 */
public class SdkConfig {

    public static final SdkConfig DEFAULT = new SdkConfig("atakgo.main.ldm_on",
            "atakgo.main.ldm_logins_on", "atakgo.main.ldm_firmware_on");

    final String ldmKey;
    final String ldmLoginsKey;
    final String ldmFirmwareKey;

    public SdkConfig(String ldmKey, String ldmLoginsKey, String ldmFirmwareKey) {
        this.ldmKey = ldmKey;
        this.ldmLoginsKey = ldmLoginsKey;
        this.ldmFirmwareKey = ldmFirmwareKey;
    }
}
