// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.mission.waypoint;

public class WaypointExecutionProgress {
    public int targetWaypointIndex;
    public boolean isWaypointReached;
    public int totalWaypointCount;
}
