/*
 * Starts the app's launcher activity under Robolectric and prints what its window shows as
 * indented text lines. start() grants the runtime permissions, resolves the launcher class from
 * the manifest's launch intent, drives the activity through setup() and runs 1.5 s of queued
 * main-thread work before handing the decor view to print. print walks the view tree depth-first
 * and prints only shown views.
 */
package com.galdetix.android.atakgo.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: Robolectric creates the manifest's application, the launcher intent
 * opens the launcher activity with permissions held, and the visible main screen is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowMainScreen {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so permission checks made while it is created and
        // resumed already see these held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName loads the activity named in the launch intent; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Advances the main looper's clock by 1500 ms and runs every post due in that time, so
        // delayed screen updates appear in the printout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        System.out.println("Application: " + app.getClass().getName() + "\nScreen of " + launcher.getName() + ":");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false if this view or any ancestor is not visible, so one hidden group drops
        // its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Entry name without package or type, e.g. "status" for R.id.status; views without an id
        // get "".
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        // Tested before TextView because a CompoundButton is also a TextView; a checked, disabled
        // box labelled "Beacon" prints "  [x] Beacon (disabled)".
        if (view instanceof CompoundButton) {
            System.out.println("  [" + (((CompoundButton) view).isChecked() ? "x" : " ") + "] " + ((TextView) view).getText()
                    + (view.isEnabled() ? "" : " (disabled)"));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + id + ": " + ((TextView) view).getText() + (view.isEnabled() ? "" : " (disabled)"));
        } else if (!id.isEmpty() && !(view instanceof ViewGroup)) {
            // Reached only by leaf views with an id and no text, e.g. "  map (ImageView)".
            System.out.println("  " + id + " (" + view.getClass().getSimpleName() + ")");
        }
        // Children follow their parent in index order, so the printout keeps layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
