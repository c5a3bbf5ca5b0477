// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.mission.waypoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WaypointMission {
    private final List<Waypoint> waypoints;
    private final float autoFlightSpeed;
    private final float maxFlightSpeed;
    private final WaypointMissionFinishedAction finishedAction;
    private final int repeatTimes;

    WaypointMission(Builder builder) {
        waypoints = Collections.unmodifiableList(new ArrayList<>(builder.waypoints));
        autoFlightSpeed = builder.autoFlightSpeed;
        maxFlightSpeed = builder.maxFlightSpeed;
        finishedAction = builder.finishedAction;
        repeatTimes = builder.repeatTimes;
    }

    public int getWaypointCount() {
        return waypoints.size();
    }

    public List<Waypoint> getWaypointList() {
        return waypoints;
    }

    public float getAutoFlightSpeed() {
        return autoFlightSpeed;
    }

    public float getMaxFlightSpeed() {
        return maxFlightSpeed;
    }

    public WaypointMissionFinishedAction getFinishedAction() {
        return finishedAction;
    }

    public int getRepeatTimes() {
        return repeatTimes;
    }

    public static class Builder {
        private final List<Waypoint> waypoints = new ArrayList<>();
        private float autoFlightSpeed = 10;
        private float maxFlightSpeed = 15;
        private WaypointMissionFinishedAction finishedAction = WaypointMissionFinishedAction.NO_ACTION;
        private int repeatTimes = 1;

        public Builder autoFlightSpeed(float speed) {
            autoFlightSpeed = speed;
            return this;
        }

        public Builder maxFlightSpeed(float speed) {
            maxFlightSpeed = speed;
            return this;
        }

        public Builder finishedAction(WaypointMissionFinishedAction action) {
            finishedAction = action;
            return this;
        }

        public Builder repeatTimes(int times) {
            repeatTimes = times;
            return this;
        }

        public Builder addWaypoint(Waypoint waypoint) {
            waypoints.add(waypoint);
            return this;
        }

        public WaypointMission build() {
            return new WaypointMission(this);
        }
    }
}
