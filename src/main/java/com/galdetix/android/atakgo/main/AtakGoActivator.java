/*
 * Drives app start-up: it checks storage, location and phone-state permissions, and proceeds at
 * once if all three are held. Otherwise it requests a wider set and proceeds in
 * onRequestPermissionsResult whatever the grant results are. Proceeding shows the landscape
 * layout, wires the buttons and checkboxes, and 1.5 seconds later registers with the shared SDK
 * registrar and AoaConnectActivity. A successful registration enables the LDM checkboxes and
 * attaches DJI activation and account listeners, which keep the status texts, the login button
 * label, the loggedIn flag and the no-fly-zone button in step. Toggling the main LDM option,
 * importing LDM data or resetting it ends by restarting the whole process, after the listeners are
 * detached.
 */
package com.galdetix.android.atakgo.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galdetix.android.atakgo.activity.AoaConnectActivity;
import com.galdetix.android.atakgo.dji.R;
import com.galdetix.android.atakgo.nfz.NFZSettings;

import ldm.LdmFileManager;

import dji.common.error.DJIError;
import dji.common.realname.AppActivationState;
import dji.common.useraccount.UserAccountState;
import dji.common.util.CommonCallbacks;
import dji.sdk.realname.AppActivationManager;
import dji.sdk.sdkmanager.DJISDKManager;
import dji.sdk.useraccount.UserAccountInformation;
import dji.sdk.useraccount.UserAccountManager;

import util.FilePicker;
import util.SettingsStore;

/**
 * Main activity for GO4. Handles permissions, DJI registration and login,
 * and launches the ATAK app.
 */
public class AtakGoActivator extends AppCompatActivity {

    /**
     * Log tag shared by every Log call in this class.
     */
    private static final String TAG = "GOv4/AtakGoActivator";

    /**
     * Request code handed to FilePicker.open and matched in onActivityResult; a file returned
     * under it is imported as LDM data.
     */
    private static final int REQUEST_CODE_FETCH_FIRMWARE = 0;

    // UI elements
    protected ImageButton settingsButton;
    /**
     * These views exist only after onPermissionsGranted has set the layout and initViews has run;
     * until then they are null.
     */
    protected Button djiLoginButton;
    protected Button nfzButton;
    protected TextView djiLoginStateView;
    protected TextView registerStateView;
    protected CheckBox ldmCheckBox;
    protected CheckBox ldmLoginCheckBox;
    protected CheckBox ldmFirmwareCheckBox;

    /**
     * Kept in fields so removeListeners can detach the same instances that were added; null until
     * registerActivationListeners first runs.
     */
    private AppActivationState.AppActivationStateListener appActivationListener;
    private AppActivationManager appActivationManager;
    private UserAccountManager.UserAccountStateChangeListener userAccountListener;
    /**
     * Written only by applyLoginState; decides whether the login button logs out (true) or opens
     * the login (false).
     */
    private boolean loggedIn = false;

    /**
     * Goes through runOnUiThread because it is reached from DJI SDK callbacks by way of
     * applyLoginState.
     */
    private void setNfzButtonEnabled(final boolean enabled) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                nfzButton.setEnabled(enabled);
                nfzButton.invalidate();
            }
        });
    }

    /**
     * The master box takes the argument, but the two sub-boxes follow the master's checked state
     * instead; for example enabled=false with the master checked still leaves both sub-boxes
     * enabled.
     */
    private void setLdmCheckBoxesEnabled(final boolean enabled) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ldmCheckBox.setEnabled(enabled);
                if(ldmCheckBox.isChecked()) {
                    ldmLoginCheckBox.setEnabled(true);
                    ldmFirmwareCheckBox.setEnabled(true);
                } else {
                    ldmLoginCheckBox.setEnabled(false);
                    ldmFirmwareCheckBox.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick returns without doing anything.
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            case REQUEST_CODE_FETCH_FIRMWARE: {
                // With no content URI there is nothing to import.
                if (data==null || data.getData()==null)
                    return;

                try {
                    // Opens the picked URI through the content resolver, imports it, then restarts
                    // the process. Any exception from opening or importing is reported instead,
                    // and no restart happens.
                    LdmFileManager.getInstance().importFile(getApplicationContext(), getContentResolver().openInputStream(data.getData()));
                    this.restartApplication();
                    // Restart here
                } catch (Exception e) {
                    DjiIntentService.reportError("Failed to open input stream - " + e.getLocalizedMessage());
                    // Failed to open content on URI
                }
            }
            break;
        }
    }

    private void initViews() {
        TextView version = findViewById(R.id.version_text);
        setTextOnUiThread(version, "Version: 4.18.0.190-CIV-dcd3ce6");

        Button uasToolBtn = findViewById(R.id.btn_uastool);
        uasToolBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAtak();
            }
        });

        djiLoginStateView = findViewById(R.id.dji_login_state);
        registerStateView = findViewById(R.id.register_state);

        final View advancedSettings = findViewById(R.id.advanced_settings);
        settingsButton = findViewById(R.id.btn_settings);
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The visibility is read before it is flipped, so both the panel and the icon act
                // on the old state: visible becomes GONE with the settings icon, and hidden
                // becomes VISIBLE with the close icon.
                int visibility = advancedSettings.getVisibility();
                advancedSettings.setVisibility(visibility == View.VISIBLE ?
                        View.GONE : View.VISIBLE);

                settingsButton.setImageResource(visibility == View.VISIBLE ?
                        R.drawable.ic_settings : R.drawable.ic_close);
            }
        });

        djiLoginButton = findViewById(R.id.btn_dji_login);
        djiLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDjiLoginClicked();
            }
        });

        nfzButton = findViewById(R.id.btn_nfz);
        nfzButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNfzSettings();
            }
        });
        // Stays disabled until applyLoginState sees a logged-in account state.
        nfzButton.setEnabled(false);

        ldmCheckBox = findViewById(R.id.ldm_checkbox);
        ldmLoginCheckBox = findViewById(R.id.ldm_login_checkbox);
        ldmFirmwareCheckBox = findViewById(R.id.ldm_firmware_checkbox);
        // All three boxes start disabled until registration succeeds. Their checked states are
        // restored from SettingsStore under the same keys that onPostResume reads.
        ldmCheckBox.setEnabled(false);
        ldmLoginCheckBox.setEnabled(false);
        ldmFirmwareCheckBox.setEnabled(false);
        ldmCheckBox.setChecked(SettingsStore.getBoolean(getApplicationContext(), "atakgo.main.ldm_on", SettingsStore.LDM_ON_DEFAULT));
        ldmLoginCheckBox.setChecked(SettingsStore.getBoolean(getApplicationContext(), "atakgo.main.ldm_logins_on", SettingsStore.LDM_LOGINS_ON_DEFAULT));
        ldmFirmwareCheckBox.setChecked(SettingsStore.getBoolean(getApplicationContext(), "atakgo.main.ldm_firmware_on", SettingsStore.LDM_FIRMWARE_ON_DEFAULT));
        // Hidden, but its value is still loaded, saved and acted on like the others.
        ldmFirmwareCheckBox.setVisibility(View.INVISIBLE);
        ldmCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Saves the master option and lets the sub-boxes follow it. It then shows a notice
                // and restarts the process one second later, so any change to this box ends in a
                // restart.
                SettingsStore.put(getApplicationContext(), "atakgo.main.ldm_on", b);
                ldmLoginCheckBox.setEnabled(b);
                ldmFirmwareCheckBox.setEnabled(b);
                DjiIntentService.reportError("Wait for auto-restart");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        restartApplication();
                    }
                }, 1000);
            }
        });
        ldmLoginCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Sub-option changes are saved and registration is run again; on success the
                // listeners are re-attached.
                SettingsStore.put(getApplicationContext(), "atakgo.main.ldm_logins_on", b);
                registerWithAoa();
            }
        });
        ldmFirmwareCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SettingsStore.put(getApplicationContext(), "atakgo.main.ldm_firmware_on", b);
                registerWithAoa();
            }
        });

        findViewById(R.id.btn_import_ldm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked file comes back through onActivityResult under
                // REQUEST_CODE_FETCH_FIRMWARE.
                FilePicker.open(AtakGoActivator.this, REQUEST_CODE_FETCH_FIRMWARE);
            }
        });
        findViewById(R.id.btn_reset_ldm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the LDM data, then restarts the process.
                LdmFileManager.getInstance().reset(getApplicationContext());
                restartApplication();
            }
        });

        // Posted to the UI thread, so the sub-boxes take the master's checked state as it stands
        // when the post runs.
        setLdmCheckBoxesEnabled(false);
    }

    /**
     * Reached from onCreate when the permissions are already held, or from
     * onRequestPermissionsResult. Only here is the layout set, so every view field depends on this
     * having run.
     */
    private void onPermissionsGranted() {
        SettingsStore.put(getApplicationContext(),
                "atakgo.main.permissions_accepted", true);

        {
            Intent intent = new Intent();
            String packageName = getApplicationContext().getPackageName();
            PowerManager pm = (PowerManager) getApplicationContext()
                .getSystemService(Context.POWER_SERVICE);
            // The system exemption prompt opens only when the app is not already exempt; otherwise
            // the state is just logged.
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                intent.setAction(
                        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                startActivity(intent);
            } else {
                Log.d(TAG, "ATAKGo already ignoring battery optimizations");
            }
        }

        setContentView(R.layout.layout_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        initViews();

        // Register after a brief delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                registerWithAoa();
            }
        }, 1500);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Logs each permission with its result, or a placeholder when grantResults is shorter.
        // Start-up then continues without looking at which grants were given.
        for (int i=0; i<permissions.length; ++i) {
            Log.d(TAG, "ATAKGo permissions result " + i + " " + (permissions[i] == null ? "NULL" : permissions[i]) + " " + (i < grantResults.length ? grantResults[i] : 9999999));
        }
        onPermissionsGranted();
    }

    /**
     * Result of AoaConnectActivity.register; onFailure receives only a reason text.
     */
    public interface RegisterCallback {
        void onSuccess();
        void onFailure(String error);
    }
    /**
     * Registers the shared SdkRegistrar first, then AoaConnectActivity. Success enables the LDM
     * boxes and attaches the activation and account listeners. Failure is only logged;
     * registration runs again only when a sub-option checkbox changes.
     */
    private void registerWithAoa() {
        AtakGoApplication.getSdkRegistrar().register(this.getApplicationContext());
        AoaConnectActivity.register(getApplicationContext(), new RegisterCallback() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "ATAKGo register success");
                setLdmCheckBoxesEnabled(true);
                registerActivationListeners();
            }
            @Override
            public void onFailure(String reason) {
                Log.d(TAG, "ATAKGo register failure: " + reason);
            }
        });
    }

    /**
     * Detaches the listeners, then starts the launch activity as the root of a new task and exits
     * the JVM with status 0. Nothing a caller places after this call ever runs.
     */
    private void restartApplication(Context ctx) {
        removeListeners();

        PackageManager pm = ctx.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(ctx.getPackageName());
        intent = Intent.makeRestartActivityTask(intent.getComponent());
        ctx.startActivity(intent);
        Runtime.getRuntime().exit(0);
    }
    private void restartApplication() {
        restartApplication(this.getApplicationContext());
    }

    private void openAtak() {
        // An explicit component, so a missing target throws ActivityNotFoundException. That error
        // is reported and this activity stays open.
        final String ATAK_ACTIVITY = "com.galdetix.app.ATAKActivity";
        final String ATAK_PACKAGE = "com.galdetix.app.civ";
        try {
            Intent launchIntent = new Intent()
                    .setComponent(new ComponentName(ATAK_PACKAGE, ATAK_ACTIVITY))
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // CLEAR_TOP with SINGLE_TOP brings an existing instance of the target forward instead
            // of stacking a new one; this activity then finishes.
            startActivity(launchIntent);
            finish();
        } catch (ActivityNotFoundException e) {
            DjiIntentService.reportError("ATAK not found or not installed.");
        }
    }

    /**
     * Lets callers on any thread change a view's text; the change happens later, on the UI thread.
     */
    private void setTextOnUiThread(final TextView view, final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.setText(text);
                view.invalidate();
            }
        });
    }

    /**
     * The activation listener is attached only when the SDK returns a manager, and the current
     * state is shown right away. The account listener is attached in every case, but it updates
     * only when the state changes.
     */
    private void registerActivationListeners() {
        // A registration that succeeds again replaces the listeners of the one before.
        removeListeners();
        appActivationManager = DJISDKManager.getInstance().getAppActivationManager();
        if (appActivationManager != null) {
            appActivationListener = new AppActivationState.AppActivationStateListener() {
                @Override
                public void onUpdate(AppActivationState appActivationState) {
                    Log.d(TAG, "ATAKGo activation onUpdate: " + appActivationState);
                    setTextOnUiThread(registerStateView, appActivationState.name());
                }
            };

            appActivationManager.addAppActivationStateListener(appActivationListener);
            setTextOnUiThread(registerStateView, appActivationManager.getAppActivationState().name());
        } else {
            Log.d(TAG, "ATAKGo null AppActivationManager");
        }

        userAccountListener = new UserAccountManager.UserAccountStateChangeListener() {
            @Override
            public void onUserAccountStateChanged(UserAccountState s, UserAccountInformation info) {
                // Account changes go through applyLoginState, using the account name carried in
                // the update.
                applyLoginState(s, info.getAccount());
            }
        };
        UserAccountManager.getInstance().addUserAccountStateChangeListener(userAccountListener);
    }

    /**
     * Called before listeners are re-attached, before a restart and in onDestroy, so no stale
     * listener is left pointing at this activity.
     */
    private void removeListeners() {
        if (appActivationManager != null) {
            appActivationManager.removeAppActivationStateListener(appActivationListener);
        }
        UserAccountManager.getInstance().removeUserAccountStateChangeListener(userAccountListener);
    }

    private void onDjiLoginClicked() {
        // Logs out when loggedIn is true and logs in otherwise. After a logout the account state
        // is re-read whether or not it failed, so the UI matches the SDK either way.
        if (loggedIn) {
            UserAccountManager.getInstance().logoutOfDJIUserAccount(new CommonCallbacks.CompletionCallback() {
                @Override
                public void onResult(DJIError error) {
                    refreshAccountState();
                    if (error == null)
                        return;
                    DjiIntentService.reportError("Logout Error: " + error.getDescription());
                    Log.d(TAG, "Logout error: " + error.getDescription());
                }
            });
        } else {
            UserAccountManager.getInstance().logIntoDJIUserAccount(this,
                new CommonCallbacks.CompletionCallbackWith<UserAccountState>() {
                @Override
                public void onSuccess(UserAccountState userAccountState) {
                    // A successful login gives only the state; the username is fetched separately
                    // before the UI is updated.
                    fetchUsernameAndUpdate(userAccountState);
                }
                @Override
                public void onFailure(DJIError djiError) {
                    refreshAccountState();
                    DjiIntentService.reportError("Login Error: " + djiError.getDescription());
                    Log.d(TAG, "Login error: " + djiError.getDescription());
                }
            });
        }
    }

    /**
     * Fetches the account name asynchronously, then applies the given state with either that name
     * or a fallback text.
     */
    private void fetchUsernameAndUpdate(final UserAccountState state) {
        UserAccountManager.getInstance().getLoggedInDJIUserAccountName(new CommonCallbacks.CompletionCallbackWith<String>() {
            @Override
            public void onSuccess(String s) {
                applyLoginState(state, s);
            }
            @Override
            public void onFailure(DJIError djiError) {
                applyLoginState(state, "Error retrieving username");
                Log.e(TAG, "Error retrieving username: " + djiError.getDescription());
            }
        });
    }

    private void applyLoginState(UserAccountState s, String username) {
        // Both AUTHORIZED and NOT_AUTHORIZED count as logged in. For example, NOT_AUTHORIZED
        // enables the no-fly-zone button, sets "Log Out", and shows "Logged in (not authorized)"
        // followed by the name.
        loggedIn = s == UserAccountState.AUTHORIZED || s == UserAccountState.NOT_AUTHORIZED;
        setNfzButtonEnabled(loggedIn);
        updateLoginButtonText(loggedIn);
        setTextOnUiThread(djiLoginStateView, buildLoginStateText(s, username));
    }

    /**
     * Maps the state to a label and drops the username for every not-logged-in state. For example,
     * AUTHORIZED with "pilot" gives "Logged in (authorized)\npilot", while TOKEN_OUT_OF_DATE gives
     * only its label.
     */
    private String buildLoginStateText(UserAccountState s, String username) {
        String state;
        switch (s) {
            case NOT_AUTHORIZED:
                state = "Logged in (not authorized)";
                break;

            case TOKEN_OUT_OF_DATE:
                state = "Not logged in (token out of date)";
                username = null;
                break;

            case AUTHORIZED:
                state = "Logged in (authorized)";
                break;

            case UNKNOWN:
                state = "Not logged in (unknown state)";
                username = null;
                break;

            case NOT_LOGGED_IN:
            // default sends any other enum value to plain "Not logged in".
            default:
                state = "Not logged in";
                username = null;
                break;
        }

        return state + ((username == null) ? "" : "\n" + username);
    }

    private void showNfzSettings() {
        LayoutInflater layoutInflater = LayoutInflater.from(getApplicationContext());
        // The cast requires the root of nfz_settings to be an NFZSettings view. The dialog can be
        // dismissed by the user.
        NFZSettings settings = (NFZSettings) layoutInflater.inflate(R.layout.nfz_settings, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setView(settings);
        builder.create().show();
    }

    private void updateLoginButtonText(final boolean loggedIn) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                djiLoginButton.setText("Log " + (loggedIn ? "Out" : "In"));
            }
        });
    }

    /**
     * Reads the current state at once, then resolves the username asynchronously before the UI
     * changes.
     */
    private void refreshAccountState() {
        fetchUsernameAndUpdate(UserAccountManager.getInstance().getUserAccountState());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only these three permissions decide whether to skip the request; the wider list below is
        // requested only when any one of them is missing.
        int writePerm = ContextCompat.checkSelfPermission(this.getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int locPerm = ContextCompat.checkSelfPermission(this.getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION);
        int phonePerm = ContextCompat.checkSelfPermission(this.getApplicationContext(),
                Manifest.permission.READ_PHONE_STATE);
        if (writePerm == PackageManager.PERMISSION_GRANTED &&
                locPerm == PackageManager.PERMISSION_GRANTED &&
                phonePerm == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "ATAKGo permissions already accepted");
            onPermissionsGranted();
        } else {
            String[] required_permissions = new String[] {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.VIBRATE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.SYSTEM_ALERT_WINDOW,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            };

            // Whatever the user answers, onRequestPermissionsResult continues start-up.
            ActivityCompat.requestPermissions(
                    this,
                    required_permissions,
                    45103);

            // On Android 11 and later, without all-files access, this opens the system screen for
            // a fixed package name. NEW_TASK is needed because the screen is started from the
            // application context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if(!Environment.isExternalStorageManager()){
                    Uri uri = Uri.parse("package:com.galdetix.android.atakgo.dji");
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intent);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "ATAKGo onDestroy");
        // Detaches the SDK listeners before the activity is torn down.
        removeListeners();
        super.onDestroy();
    }

    @Override
    protected void onPostResume() {
        // Reloads the stored LDM options on every resume. The null checks cover resumes that
        // happen before onPermissionsGranted has created the views.
        super.onPostResume();
        if (ldmCheckBox != null)
            ldmCheckBox.setChecked(SettingsStore.getBoolean(getApplicationContext(), "atakgo.main.ldm_on", SettingsStore.LDM_ON_DEFAULT));
        if (ldmLoginCheckBox != null)
            ldmLoginCheckBox.setChecked(SettingsStore.getBoolean(getApplicationContext(), "atakgo.main.ldm_logins_on", SettingsStore.LDM_LOGINS_ON_DEFAULT));
        if (ldmFirmwareCheckBox != null)
            ldmFirmwareCheckBox.setChecked(SettingsStore.getBoolean(getApplicationContext(), "atakgo.main.ldm_firmware_on", SettingsStore.LDM_FIRMWARE_ON_DEFAULT));
    }

}
