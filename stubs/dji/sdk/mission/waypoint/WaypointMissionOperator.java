// Stand-in for the DJI Mobile SDK v4 waypoint mission operator (a device): while a mission runs, the
// stand-in aircraft reaches the next waypoint every second on the main looper, then does the
// finished action. A mission fails with COMMON_DISCONNECTED if its aircraft goes away.
package dji.sdk.mission.waypoint;

import android.os.Handler;
import android.os.Looper;

import dji.common.error.DJIError;
import dji.common.flightcontroller.FlightMode;
import dji.common.flightcontroller.LocationCoordinate3D;
import dji.common.mission.waypoint.Waypoint;
import dji.common.mission.waypoint.WaypointExecutionProgress;
import dji.common.mission.waypoint.WaypointMission;
import dji.common.mission.waypoint.WaypointMissionExecutionEvent;
import dji.common.mission.waypoint.WaypointMissionState;
import dji.common.util.CommonCallbacks;
import dji.sdk.base.BaseProduct;
import dji.sdk.flightcontroller.FlightController;
import dji.sdk.products.Aircraft;
import dji.sdk.sdkmanager.DJISDKManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WaypointMissionOperator {
    /**
     * Each leg lasts this one second whatever its length; a real aircraft needs as long as the
     * distance takes at its speed.
     */
    private static final long LEG_MILLIS = 1000;

    private final List<WaypointMissionOperatorListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable leg = this::flyLeg;
    private Handler handler;
    private WaypointMissionState state = WaypointMissionState.READY_TO_UPLOAD;
    private WaypointMission mission;
    private FlightController flyer;
    private float speed;
    private int next;
    private int round;

    public void addListener(WaypointMissionOperatorListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(WaypointMissionOperatorListener listener) {
        listeners.remove(listener);
    }

    public DJIError loadMission(WaypointMission newMission) {
        // Only a null mission, an empty waypoint list or an auto speed above the max speed is
        // refused here; the SDK's parameter check asks for much more, such as at least two
        // waypoints.
        if (newMission == null || newMission.getWaypointCount() < 1
                || newMission.getAutoFlightSpeed() > newMission.getMaxFlightSpeed()) {
            return DJIError.COMMON_PARAM_ILLEGAL;
        }
        if (running()) {
            return DJIError.COMMON_EXECUTION_FAILED;
        }
        mission = newMission;
        speed = newMission.getAutoFlightSpeed();
        state = WaypointMissionState.READY_TO_UPLOAD;
        return null;
    }

    public void uploadMission(CommonCallbacks.CompletionCallback callback) {
        // Upload is instant in this stub and sends no upload events to the listeners; in the SDK
        // the upload runs in the background and reports its progress.
        DJIError error = check(state == WaypointMissionState.READY_TO_UPLOAD && mission != null);
        if (error == null) {
            state = WaypointMissionState.READY_TO_EXECUTE;
        }
        reply(callback, error);
    }

    public void startMission(CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(state == WaypointMissionState.READY_TO_EXECUTE);
        if (error == null) {
            flyer = aircraft();
            if (!flyer.getState().isFlying()) {
                flyer.startTakeoff(null);
            }
            next = 0;
            round = 0;
            state = WaypointMissionState.EXECUTING;
        }
        reply(callback, error);
        if (error == null) {
            for (WaypointMissionOperatorListener listener : listeners) {
                listener.onExecutionStart();
            }
            schedule();
        }
    }

    public void pauseMission(CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(state == WaypointMissionState.EXECUTING);
        if (error == null) {
            handler.removeCallbacks(leg);
            state = WaypointMissionState.EXECUTION_PAUSED;
        }
        reply(callback, error);
    }

    public void resumeMission(CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(state == WaypointMissionState.EXECUTION_PAUSED);
        if (error == null) {
            state = WaypointMissionState.EXECUTING;
            schedule();
        }
        reply(callback, error);
    }

    public void stopMission(CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(running());
        if (error == null) {
            hover(flyer);
        }
        reply(callback, error);
        if (error == null) {
            finish(WaypointMissionState.READY_TO_UPLOAD, null);
        }
    }

    public void clearMission() {
        boolean wasRunning = running();
        mission = null;
        if (wasRunning) {
            hover(flyer);
            finish(WaypointMissionState.READY_TO_UPLOAD, null);
        }
        state = WaypointMissionState.READY_TO_UPLOAD;
    }

    public WaypointMissionState getCurrentState() {
        return aircraft() == null ? WaypointMissionState.DISCONNECTED : state;
    }

    public WaypointMission getLoadedMission() {
        return mission;
    }

    public void setAutoFlightSpeed(float metresPerSecond, CommonCallbacks.CompletionCallback callback) {
        // Negative speeds are refused here; the SDK accepts -15 to 15 m/s, and a negative speed
        // flies the route backwards.
        DJIError error = aircraft() == null ? DJIError.COMMON_DISCONNECTED
                : metresPerSecond >= 0 && metresPerSecond <= 15 ? null : DJIError.COMMON_PARAM_ILLEGAL;
        if (error == null) {
            speed = metresPerSecond;
        }
        reply(callback, error);
    }

    private void flyLeg() {
        if (state != WaypointMissionState.EXECUTING || check(true) != null) {
            return;
        }
        if (!flyer.getState().isFlying()) {
            finish(WaypointMissionState.READY_TO_UPLOAD, DJIError.COMMON_EXECUTION_FAILED);
            return;
        }
        List<Waypoint> waypoints = mission.getWaypointList();
        int index = next++;
        Waypoint waypoint = waypoints.get(index);
        flyer.useBattery(1);
        flyer.moveTo(waypoint.coordinate.getLatitude(), waypoint.coordinate.getLongitude(), waypoint.altitude,
                FlightMode.GPS_WAYPOINT, waypoint.speed > 0 ? waypoint.speed : speed);
        WaypointExecutionProgress progress = new WaypointExecutionProgress();
        progress.targetWaypointIndex = index;
        progress.isWaypointReached = true;
        progress.totalWaypointCount = waypoints.size();
        WaypointMissionExecutionEvent event = new WaypointMissionExecutionEvent(state, progress);
        for (WaypointMissionOperatorListener listener : listeners) {
            listener.onExecutionUpdate(event);
        }
        if (state != WaypointMissionState.EXECUTING) {
            return;
        }
        if (next >= waypoints.size() && ++round < Math.max(1, mission.getRepeatTimes())) {
            next = 0;
        }
        if (next < waypoints.size()) {
            schedule();
            return;
        }
        switch (mission.getFinishedAction()) {
            case GO_HOME:
                flyer.startGoHome(this::hoverIf);
                break;
            case AUTO_LAND:
                flyer.startLanding(this::hoverIf);
                break;
            case GO_FIRST_WAYPOINT:
                Waypoint first = waypoints.get(0);
                flyer.useBattery(1);
                flyer.moveTo(first.coordinate.getLatitude(), first.coordinate.getLongitude(), first.altitude,
                        FlightMode.GPS_ATTI, 0);
                break;
            default:
                hover(flyer);
        }
        finish(WaypointMissionState.READY_TO_EXECUTE, null);
    }

    private void hoverIf(DJIError error) {
        if (error != null) {
            hover(flyer);
        }
    }

    private static void hover(FlightController fc) {
        LocationCoordinate3D at = fc.getState().getAircraftLocation();
        if (fc.getState().isFlying()) {
            fc.moveTo(at.getLatitude(), at.getLongitude(), at.getAltitude(), FlightMode.GPS_ATTI, 0);
        }
    }

    private void finish(WaypointMissionState end, DJIError error) {
        if (handler != null) {
            handler.removeCallbacks(leg);
        }
        state = end;
        flyer = null;
        for (WaypointMissionOperatorListener listener : listeners) {
            listener.onExecutionFinish(error);
        }
    }

    private boolean running() {
        return state == WaypointMissionState.EXECUTING || state == WaypointMissionState.EXECUTION_PAUSED;
    }

    /** COMMON_DISCONNECTED (failing a running mission) if the aircraft went away, else null if ok. */
    private DJIError check(boolean ok) {
        FlightController fc = aircraft();
        if (fc == null || running() && fc != flyer) {
            if (running()) {
                finish(WaypointMissionState.READY_TO_UPLOAD, DJIError.COMMON_DISCONNECTED);
            }
            return DJIError.COMMON_DISCONNECTED;
        }
        return ok ? null : DJIError.COMMON_EXECUTION_FAILED;
    }

    private static FlightController aircraft() {
        BaseProduct product = DJISDKManager.getInstance().getProduct();
        return product instanceof Aircraft && product.isConnected() ? ((Aircraft) product).getFlightController() : null;
    }

    private void schedule() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacks(leg);
        handler.postDelayed(leg, LEG_MILLIS);
    }

    private static void reply(CommonCallbacks.CompletionCallback callback, DJIError error) {
        if (callback != null) {
            callback.onResult(error);
        }
    }
}
