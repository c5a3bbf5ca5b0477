/*
 * Sets up process-wide services as the application is attached: it loads SettingsStore, calls
 * Helper.install, records the instance, starts ACRA crash reporting in JSON with a chosen field
 * list, and asks for exemption from battery optimization. It also holds the single SdkRegistrar
 * that AtakGoActivator uses before each AoaConnectActivity registration.
 */
package com.galdetix.android.atakgo.main;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;

import com.secneo.sdk.Helper;

import util.SettingsStore;

import sdk.SdkRegistrar;
import sdk.SdkConfig;

import java.util.ArrayList;
import java.util.List;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.data.StringFormat;

public class AtakGoApplication extends Application {

    // Singleton of SdkRegistrar
    private static final SdkRegistrar sdkRegistrar = new SdkRegistrar(
            SdkConfig.DEFAULT
    );

    /**
     * Set in attachBaseContext and visible within the package.
     */
    static Application appInstance = null;

    /**
     * The prompt appears only when the package is not yet exempt. NEW_TASK lets a non-activity
     * context, such as this application, start the settings screen.
     */
    public static void requestIgnoreBatteryOptimization(Context ctx) {
        String packageName = ctx.getPackageName();
        PowerManager pm = (PowerManager) ctx
            .getSystemService(Context.POWER_SERVICE);
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            Intent intent = new Intent();
            intent.setAction(
                    Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
    }

    // Accessor for singleton
    public static SdkRegistrar getSdkRegistrar() {
        return sdkRegistrar;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs first, on the raw base context, before the superclass is attached and before any
        // other step here.
        SettingsStore.load(base);

        super.attachBaseContext(base);

        // Runs after super.attachBaseContext, so this application already has its base context.
        Helper.install(this);

        appInstance = this;
        try {
            CoreConfigurationBuilder builder = new CoreConfigurationBuilder()
                .withReportFormat(StringFormat.JSON);

            List<ReportField> customCrashFields = new ArrayList<>();

            customCrashFields.add(ReportField.REPORT_ID);
            customCrashFields.add(ReportField.APP_VERSION_CODE);
            customCrashFields.add(ReportField.APP_VERSION_NAME);
            customCrashFields.add(ReportField.PACKAGE_NAME);
            customCrashFields.add(ReportField.FILE_PATH);
            customCrashFields.add(ReportField.PHONE_MODEL);
            customCrashFields.add(ReportField.ANDROID_VERSION);
            customCrashFields.add(ReportField.BUILD);
            customCrashFields.add(ReportField.BRAND);
            customCrashFields.add(ReportField.PRODUCT);
            customCrashFields.add(ReportField.TOTAL_MEM_SIZE);
            customCrashFields.add(ReportField.AVAILABLE_MEM_SIZE);
            customCrashFields.add(ReportField.BUILD_CONFIG);
            customCrashFields.add(ReportField.CUSTOM_DATA);
            customCrashFields.add(ReportField.STACK_TRACE);
            customCrashFields.add(ReportField.STACK_TRACE_HASH);
            customCrashFields.add(ReportField.INITIAL_CONFIGURATION);
            customCrashFields.add(ReportField.CRASH_CONFIGURATION);
            customCrashFields.add(ReportField.DISPLAY);
            customCrashFields.add(ReportField.USER_COMMENT);
            customCrashFields.add(ReportField.USER_APP_START_DATE);
            customCrashFields.add(ReportField.USER_CRASH_DATE);
            customCrashFields.add(ReportField.DUMPSYS_MEMINFO);
            customCrashFields.add(ReportField.LOGCAT);
            customCrashFields.add(ReportField.IS_SILENT);
            customCrashFields.add(ReportField.INSTALLATION_ID);
            customCrashFields.add(ReportField.USER_EMAIL);
            customCrashFields.add(ReportField.DEVICE_FEATURES);
            customCrashFields.add(ReportField.ENVIRONMENT);
            customCrashFields.add(ReportField.SHARED_PREFERENCES);
            customCrashFields.add(ReportField.BUILD_CONFIG);

            builder.setReportContent(customCrashFields);
            // The fields above become the report content.
            ACRA.init(this, builder);
        } catch (Exception e) {
            Log.d("GOv4/AtakGoApplication", "ATAKGoV5 ACRA failed to handle crash: "
                    + e.getLocalizedMessage(), e);
            // If building or applying the custom configuration throws, ACRA still starts with its
            // default configuration.
            ACRA.init(this);
        }

        // Asks from the application context at attach time; the activator checks the exemption
        // again in onPermissionsGranted.
        requestIgnoreBatteryOptimization(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
