// Stand-in for the DJI Mobile SDK v4 mission control (a device): it holds the one waypoint mission
// operator.
package dji.sdk.mission;

import dji.sdk.mission.waypoint.WaypointMissionOperator;

public class MissionControl {
    private static final MissionControl instance = new MissionControl();

    private final WaypointMissionOperator waypointMissionOperator = new WaypointMissionOperator();

    public static MissionControl getInstance() {
        return instance;
    }

    public WaypointMissionOperator getWaypointMissionOperator() {
        return waypointMissionOperator;
    }
}
