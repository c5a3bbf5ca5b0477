// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.sdk.mission.waypoint;

import dji.common.error.DJIError;
import dji.common.mission.waypoint.WaypointMissionExecutionEvent;

public interface WaypointMissionOperatorListener {
    void onExecutionUpdate(WaypointMissionExecutionEvent event);

    void onExecutionStart();

    void onExecutionFinish(DJIError error);
}
