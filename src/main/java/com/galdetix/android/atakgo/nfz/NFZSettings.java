/*
 * Asks the DJI SDK's fly zone manager once, when the view is built, for the zones unlocked for the
 * aircraft, and shows the answer as the view's text. Both the success and the failure callbacks
 * pass their text to show, which moves the change onto the view's thread.
 */
package com.galdetix.android.atakgo.nfz;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

import dji.common.error.DJIError;
import dji.common.flightcontroller.flyzone.FlyZoneInformation;
import dji.common.util.CommonCallbacks;
import dji.sdk.sdkmanager.DJISDKManager;

/**
 * Lists the fly zones unlocked for the aircraft, one "name (id)" a line, or the error.
 */
public class NFZSettings extends TextView {

    public NFZSettings(Context context, AttributeSet attrs) {
        super(context, attrs);
        DJISDKManager.getInstance().getFlyZoneManager().getUnlockedFlyZonesForAircraft(
                new CommonCallbacks.CompletionCallbackWith<List<FlyZoneInformation>>() {
            @Override
            public void onSuccess(List<FlyZoneInformation> zones) {
                StringBuilder text = new StringBuilder();
                for (FlyZoneInformation zone : zones) {
                    // A zone named Base with id 12 adds the line "Base (12)"; each line ends in a
                    // newline, so the whole text ends with one too.
                    text.append(zone.getName()).append(" (").append(zone.getFlyZoneID()).append(")\n");
                }
                show(zones.isEmpty() ? "No fly zones unlocked" : text.toString());
            }

            @Override
            public void onFailure(DJIError error) {
                show(error.getDescription());
            }
        });
    }

    /**
     * The SDK may answer on any thread.
     */
    private void show(final String text) {
        post(() -> setText(text));
    }
}
