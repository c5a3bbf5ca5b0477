// Stand-in for the DJI Mobile SDK v4 flight assistant (a device): collision avoidance is a flag in
// memory, on at first.
package dji.sdk.flightcontroller;

import dji.common.util.CommonCallbacks;

public class FlightAssistant {
    private boolean collisionAvoidance = true;

    public void setCollisionAvoidanceEnabled(boolean enabled, CommonCallbacks.CompletionCallback callback) {
        collisionAvoidance = enabled;
        if (callback != null) {
            callback.onResult(null);
        }
    }

    public void getCollisionAvoidanceEnabled(CommonCallbacks.CompletionCallbackWith<Boolean> callback) {
        callback.onSuccess(collisionAvoidance);
    }
}
