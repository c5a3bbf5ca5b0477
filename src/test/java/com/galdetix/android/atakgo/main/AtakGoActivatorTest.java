/*
 * Drives the AtakGoActivator screen under Robolectric: permission requests, the main screen's
 * buttons, the delayed SDK registration, login, the no-fly-zone dialog, and the LDM boxes that
 * save settings and restart the app. Each test starts logged out of the DJI account. open grants
 * three permissions and builds the activity, and start also lets 1500 ms of looper time pass so
 * registration has run. Restarts end in Runtime.exit, which trapExit turns into a counted
 * SecurityException so the test can go on to check exits and the restart intent.
 */
package com.galdetix.android.atakgo.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galdetix.android.atakgo.dji.R;
import com.galdetix.android.atakgo.nfz.NFZSettings;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import dji.sdk.sdkmanager.DJISDKManager;
import dji.sdk.sdkmanager.LDMManager;
import dji.sdk.sdkmanager.LDMModuleType;
import dji.sdk.useraccount.UserAccountManager;
import ldm.LdmFileManager;
import util.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class AtakGoActivatorTest {

    /**
     * The application Robolectric set up for this test; permissions, packages and content streams
     * are configured on its shadows.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private AtakGoActivator activity;

    /** Stands in for the process end: counts Runtime.exit calls and stops them. */
    private int exits;

    @Before
    public void signedOut() {
        // Logs out before every test, so login state from an earlier test cannot carry over; the
        // callback's error is ignored.
        UserAccountManager.getInstance().logoutOfDJIUserAccount(e -> { });
    }

    /** Opens the app with permissions held. */
    private void open() {
        // Permissions are granted before the activity is built, so setup finds them held and
        // requests nothing, which the granted test checks with a null last request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        activity = Robolectric.buildActivity(AtakGoActivator.class).setup().get();
    }

    private void idleFor(int ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Opens the app and waits for the delayed registration. */
    private void start() {
        open();
        // 1500 ms is the point at which registration has run; the registration test shows nothing
        // changed at 1400 ms.
        idleFor(1500);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Runs the action with exits trapped. */
    private void trapExit(Runnable action) {
        // Kept so that finally can restore it, whether or not the action exits.
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allows every other permission check, so that only exits are blocked.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing here stops Runtime.exit before the process ends, and the exception
                // unwinds the action back to the catch below.
                exits++;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
        } catch (SecurityException e) {
            // restartApplication ended here
        } finally {
            System.setSecurityManager(old);
        }
    }

    private String toast() {
        // Runs pending looper tasks first, so a toast posted there is already shown when it is
        // read.
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void permissionsRefusedThenMainScreen() {
        // Environment.isExternalStorageManager needs an external storage dir.
        ShadowEnvironment.addExternalDir("sdcard");
        // Built without granted permissions, so setup requests them and the main screen is not
        // built yet: the version text stays absent until the result arrives.
        activity = Robolectric.buildActivity(AtakGoActivator.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(45103, request.requestCode);
        assertNull(view(R.id.version_text));

        // Denies every requested permission; the main screen appears anyway once the result is
        // delivered.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertEquals("Version: 4.18.0.190-CIV-dcd3ce6", text(R.id.version_text));
    }

    @Test
    public void permissionsGrantedMainScreenAndSettingsToggle() {
        start();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals("Version: 4.18.0.190-CIV-dcd3ce6", text(R.id.version_text));

        ImageButton settings = (ImageButton) view(R.id.btn_settings);
        // Each click toggles the advanced panel and swaps the button's icon between ic_close and
        // ic_settings.
        settings.performClick();
        assertTrue(view(R.id.advanced_settings).isShown());
        assertEquals(R.drawable.ic_close, shadowOf(settings.getDrawable()).getCreatedFromResId());
        settings.performClick();
        assertFalse(view(R.id.advanced_settings).isShown());
        assertEquals(R.drawable.ic_settings, shadowOf(settings.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void uasToolOpensAtakOrNotice() {
        start();
        // checkActivities makes a start fail when no known activity resolves the intent, so the
        // first click finds no ATAK and shows a notice.
        shadowOf(app).checkActivities(true);
        view(R.id.btn_uastool).performClick();
        assertEquals("ATAK not found or not installed.", toast());
        assertFalse(activity.isFinishing());

        // Once ATAK's launch activity is known, the second click starts it and the screen
        // finishes.
        ComponentName atak = new ComponentName("com.galdetix.app.civ", "com.galdetix.app.ATAKActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(atak);
        view(R.id.btn_uastool).performClick();
        assertEquals(atak, shadowOf(app).getNextStartedActivity().getComponent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registrationAfterDelayEnablesLdmAndShowsActivation() {
        open();
        // At 1400 ms the LDM box is still disabled and the state text is empty; 100 ms more passes
        // the 1500 ms mark.
        idleFor(1400);
        assertFalse(view(R.id.ldm_checkbox).isEnabled());
        assertEquals("", text(R.id.register_state));
        idleFor(100);
        assertTrue(view(R.id.ldm_checkbox).isEnabled());
        // While LDM itself is off, the login box stays disabled.
        assertFalse(view(R.id.ldm_login_checkbox).isEnabled());
        assertEquals("LOGIN_REQUIRED", text(R.id.register_state));
        assertFalse(LDMManager.getInstance().isLDMEnabled());
    }

    @Test
    public void logInAndOut() {
        start();
        // Login completes within the click: it shows the account, enables the no-fly-zone button
        // and moves the register state to ACTIVATED.
        view(R.id.btn_dji_login).performClick();
        assertEquals("Logged in (authorized)\n" + UserAccountManager.STANDIN_ACCOUNT, text(R.id.dji_login_state));
        assertEquals("Log Out", text(R.id.btn_dji_login));
        assertTrue(view(R.id.btn_nfz).isEnabled());
        assertEquals("ACTIVATED", text(R.id.register_state));

        view(R.id.btn_dji_login).performClick();
        assertEquals("Not logged in", text(R.id.dji_login_state));
        assertEquals("Log In", text(R.id.btn_dji_login));
        assertFalse(view(R.id.btn_nfz).isEnabled());
    }

    private String nfzText() {
        // Clicks the zone button and returns the text of the dialog it shows, which lists zones as
        // "name (id)" lines or holds an error.
        view(R.id.btn_nfz).performClick();
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((NFZSettings) shadowOf(dialog).getView()).getText().toString();
    }

    @Test
    public void nfzDialogListsZonesOrError() {
        start();
        view(R.id.btn_dji_login).performClick();
        ArrayList<Integer> ids = new ArrayList<>(List.of(7));
        // Unlocks zone 7 through the SDK, so the dialog has one zone to list.
        DJISDKManager.getInstance().getFlyZoneManager().unlockFlyZones(ids, e -> { });
        assertTrue(nfzText().startsWith("Zone 7 (7)\n"));

        // With the product disconnected the dialog reads Disconnected; the connection is then
        // started again, returning the SDK to connected.
        DJISDKManager.getInstance().stopConnectionToProduct();
        assertEquals("Disconnected", nfzText());
        DJISDKManager.getInstance().startConnectionToProduct();
    }

    @Test
    public void ldmBoxSavesNoticesAndRestarts() {
        start();
        // Ticking the box saves atakgo.main.ldm_on and shows the notice at once, but the exit
        // comes only after 1000 ms more, followed by a start of AtakGoActivator.
        view(R.id.ldm_checkbox).performClick();
        assertTrue(SettingsStore.getBoolean(app, "atakgo.main.ldm_on", false));
        assertEquals("Wait for auto-restart", toast());
        assertEquals(0, exits);
        trapExit(() -> idleFor(1000));
        assertEquals(1, exits);
        assertEquals(new ComponentName(app, AtakGoActivator.class),
                shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void ldmModuleBoxesSaveAndRegisterAgain() {
        // Saved before start, so LDM is already on when the screen registers and the module boxes
        // begin enabled.
        SettingsStore.put(app, "atakgo.main.ldm_on", true);
        start();
        LDMManager ldm = LDMManager.getInstance();
        assertTrue(ldm.isLDMEnabled());
        CheckBox logins = (CheckBox) view(R.id.ldm_login_checkbox);
        assertTrue(logins.isEnabled());
        assertFalse(ldm.isModuleNetworkServiceEnabled(LDMModuleType.USER_ACCOUNT));

        // Each module box saves its own key and switches its module's network service on or off
        // directly; none of them restarts the app, as exits stays 0.
        logins.performClick();
        assertTrue(SettingsStore.getBoolean(app, "atakgo.main.ldm_logins_on", false));
        assertTrue(ldm.isModuleNetworkServiceEnabled(LDMModuleType.USER_ACCOUNT));
        view(R.id.ldm_firmware_checkbox).performClick();
        assertTrue(SettingsStore.getBoolean(app, "atakgo.main.ldm_firmware_on", false));
        assertTrue(ldm.isModuleNetworkServiceEnabled(LDMModuleType.FIRMWARE_UPGRADE));
        logins.performClick();
        assertFalse(ldm.isModuleNetworkServiceEnabled(LDMModuleType.USER_ACCOUNT));
        assertEquals(0, exits);
    }

    private void pick(Uri uri) {
        view(R.id.btn_import_ldm).performClick();
        // The import button asks for a content pick; the result is delivered with exits trapped,
        // because a successful import restarts.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        trapExit(() -> shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(uri)));
    }

    @Test
    public void ldmImportAndReset() throws Exception {
        start();
        File file = new File(app.getFilesDir(), LdmFileManager.FILE_NAME);
        // A file that does not exist cannot be opened, so there is a toast, no restart, and no LDM
        // file.
        pick(Uri.fromFile(new File(app.getFilesDir(), "missing")));
        assertTrue(toast().startsWith("Failed to open input stream - "));
        assertEquals(0, exits);
        assertFalse(file.exists());

        Uri uri = Uri.parse("content://picker/ldm");
        // Serves fixed bytes for this uri, so the import copies exactly "LDM data" into the LDM
        // file and then restarts.
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("LDM data".getBytes()));
        pick(uri);
        assertEquals(1, exits);
        assertEquals("LDM data", new String(Files.readAllBytes(file.toPath())));

        // Reset deletes the file and restarts as well, making two exits in all.
        trapExit(() -> view(R.id.btn_reset_ldm).performClick());
        assertEquals(2, exits);
        assertFalse(file.exists());
    }
}
