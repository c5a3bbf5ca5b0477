// Stand-in for the DJI Mobile SDK v4 fly zone database (a sign-in service): it holds the zones
// unlocked for the aircraft; listing them needs a connected aircraft and a signed-in account.
package dji.sdk.flightcontroller;

import dji.common.error.DJIError;
import dji.common.flightcontroller.flyzone.FlyZoneInformation;
import dji.common.useraccount.UserAccountState;
import dji.common.util.CommonCallbacks;
import dji.sdk.sdkmanager.DJISDKManager;
import dji.sdk.useraccount.UserAccountManager;

import java.util.ArrayList;
import java.util.List;

public class FlyZoneManager {
    private final List<FlyZoneInformation> unlocked = new ArrayList<>();

    public void getUnlockedFlyZonesForAircraft(CommonCallbacks.CompletionCallbackWith<List<FlyZoneInformation>> callback) {
        if (DJISDKManager.getInstance().getProduct() == null) {
            callback.onFailure(DJIError.COMMON_DISCONNECTED);
        } else if (UserAccountManager.getInstance().getUserAccountState() != UserAccountState.AUTHORIZED) {
            callback.onFailure(DJIError.COMMON_EXECUTION_FAILED);
        } else {
            callback.onSuccess(new ArrayList<>(unlocked));
        }
    }

    public void unlockFlyZones(ArrayList<Integer> flyZoneIds, CommonCallbacks.CompletionCallback callback) {
        for (Integer id : flyZoneIds) {
            unlocked.add(new FlyZoneInformation(id, "Zone " + id));
        }
        callback.onResult(null);
    }
}
