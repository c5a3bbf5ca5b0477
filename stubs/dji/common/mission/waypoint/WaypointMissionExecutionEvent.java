// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.mission.waypoint;

public final class WaypointMissionExecutionEvent {
    private final WaypointMissionState currentState;
    private final WaypointExecutionProgress progress;

    public WaypointMissionExecutionEvent(WaypointMissionState currentState, WaypointExecutionProgress progress) {
        this.currentState = currentState;
        this.progress = progress;
    }

    public WaypointMissionState getCurrentState() {
        return currentState;
    }

    public WaypointExecutionProgress getProgress() {
        return progress;
    }
}
