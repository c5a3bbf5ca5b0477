/*
 * Serves bound clients one static AircraftLink, which turns binder calls into DJI SDK commands and
 * turns the SDK's flight controller, battery, air link, gimbal, camera and waypoint mission
 * callbacks into TelemListener events. Product connect and disconnect arrive through the static
 * productConnected and productDisconnected hooks, and onBind also attaches a product that is
 * present but not yet attached. Each outgoing event goes through send, which delivers it to each
 * registered listener and drops a listener whose call throws RemoteException. Commands report
 * their outcome later through result, while getters that need an SDK answer block for up to a
 * second in value.
 */
package com.galdetix.android.atakgo.main;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import app.dji.remote.DjiAtakInterface;
import app.dji.remote.TelemListener;

import com.galdetix.android.uastool.dji.camera.DJICameraSettings;
import com.galdetix.android.uastool.dji.enums.DJILightType;
import com.galdetix.android.uastool.dji.lrf.LRFData;
import com.galdetix.android.uastool.generic.IAircraftItem;
import com.galdetix.android.uastool.pagers.video_ui.default_ui.ThermalData;
import com.galdetix.android.uastool.tasks.route.UASRoute;

import dji.common.airlink.SignalQualityCallback;
import dji.common.battery.BatteryState;
import dji.common.camera.LaserMeasureInformation;
import dji.common.camera.SettingsDefinitions;
import dji.common.camera.StorageState;
import dji.common.camera.SystemState;
import dji.common.error.DJIError;
import dji.common.flightcontroller.ConnectionFailSafeBehavior;
import dji.common.flightcontroller.FlightControllerState;
import dji.common.flightcontroller.FlightMode;
import dji.common.flightcontroller.FlightOrientationMode;
import dji.common.flightcontroller.GPSSignalLevel;
import dji.common.flightcontroller.LEDsSettings;
import dji.common.flightcontroller.LocationCoordinate3D;
import dji.common.flightcontroller.virtualstick.FlightControlData;
import dji.common.gimbal.GimbalMode;
import dji.common.mission.waypoint.Waypoint;
import dji.common.mission.waypoint.WaypointMission;
import dji.common.mission.waypoint.WaypointMissionExecutionEvent;
import dji.common.mission.waypoint.WaypointMissionFinishedAction;
import dji.common.mission.waypoint.WaypointMissionState;
import dji.common.model.LocationCoordinate2D;
import dji.common.product.Model;
import dji.common.realname.AppActivationState;
import dji.common.util.CommonCallbacks;
import dji.sdk.accessory.AccessoryAggregation;
import dji.sdk.base.BaseComponent;
import dji.sdk.base.BaseProduct;
import dji.sdk.camera.Camera;
import dji.sdk.flightcontroller.FlightController;
import dji.sdk.mission.MissionControl;
import dji.sdk.mission.waypoint.WaypointMissionOperator;
import dji.sdk.mission.waypoint.WaypointMissionOperatorListener;
import dji.sdk.products.Aircraft;
import dji.sdk.sdkmanager.DJISDKManager;
import dji.sdk.sdkmanager.LiveStreamManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.zip.CRC32;

/**
 * The service ATAK binds to. It hands out the app's DjiAtakInterface, which drives the aircraft
 * through the DJI SDK and sends the aircraft's events to every registered TelemListener.
 */
public class DjiIntentService extends Service {

    private static final String TAG = "GOv4/DjiIntentService";

    /** Text of getStatusCode's codes, by code. */
    private static final String[] STATUS_TEXT = {"Disconnected", "Connected", "Motors on", "Flying", "Going home", "Mission"};
    /** Names of the telemetry fields getTelemetryField reads, by index. */
    private static final String[] TELEMETRY_FIELDS = {"latitude", "longitude", "altitude", "speed", "heading", "battery", "satellites"};

    /**
     * One instance shared by every bind and by the static hooks, so listeners, routes and settings
     * set by ATAK outlive a single bind and stay until reset.
     */
    private static final AircraftLink link = new AircraftLink();

    /**
     * Shows the text to the user as a notice, callable from any thread; ATAK hears it as a
     * message.
     */
    public static void reportError(final String text) {
        // A Toast must be shown on the main looper, so it is posted there. The text is also stored
        // for getStringAt and getErrorText and sent to listeners on the calling thread.
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(AtakGoApplication.appInstance, text, Toast.LENGTH_LONG).show());
        link.messages.add(text);
        link.send(l -> l.onMessage(text));
    }

    /** Called by the SDK registration when the product connects. */
    public static void productConnected(BaseProduct product) {
        link.attach(product);
    }

    /** Called by the SDK registration when the product disconnects. */
    public static void productDisconnected() {
        link.detach();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The application context is kept for isWifiLinked. The attached check picks up a product
        // that connected before the first bind without attaching again after productConnected
        // already ran.
        link.context = getApplicationContext();
        BaseProduct product = DJISDKManager.getInstance().getProduct();
        if (product != null && !link.attached) {
            link.attach(product);
        }
        return link;
    }

    /**
     * One listener call per event, so send can run it against each listener and catch
     * RemoteException per listener.
     */
    interface Event {
        void to(TelemListener listener) throws RemoteException;
    }

    /**
     * The app's implementation of the binder interface. State the DJI SDK has is read from the
     * SDK's callbacks; what only ATAK sets is kept here.
     */
    static class AircraftLink extends DjiAtakInterface.Stub implements FlightControllerState.Callback {
        /**
         * Copy-on-write lists let send remove a dead listener while iterating, and let binder
         * threads and SDK callback threads add and read at the same time.
         */
        final List<TelemListener> listeners = new CopyOnWriteArrayList<>();
        /**
         * Error and notice texts in arrival order, read by position in getStringAt and from the
         * end in getErrorText; reset clears them.
         */
        final List<String> messages = new CopyOnWriteArrayList<>();
        /**
         * Every log entry since the service started. reset does not clear it, so getFlightLog and
         * getEventName see the whole history.
         */
        final List<String> eventLog = new CopyOnWriteArrayList<>();
        /**
         * Request ids of failed commands in failure order, read by position in getCodeFor; reset
         * and clearFaults clear them.
         */
        final List<Integer> errorCodes = new CopyOnWriteArrayList<>();
        Context context;
        boolean attached;
        /**
         * Incremented for each result callback created, so ids start at 1 and are the ids handed
         * back in onCommandResult and onErrorReported.
         */
        int requestId;

        // From the aircraft's callbacks
        FlightControllerState state;
        /**
         * Count of flight controller frames, used with telemetryRate to thin location updates and
         * returned by getFrameCount.
         */
        int stateFrames;
        long lastFrameTime;
        /**
         * Counts each call to send, whether or not any listener is registered; getHeartbeatCount
         * returns it.
         */
        int heartbeats;
        BatteryState battery;
        /**
         * Starts at -1 until the first uplink quality callback; rssi and bars treat a negative
         * value as no reading.
         */
        int uplinkQuality = -1;
        SystemState cameraSystem;
        StorageState storage;
        /**
         * NaN until a thermal camera reports a temperature, which makes getThermalData return
         * null.
         */
        float thermalCelsius = Float.NaN;
        LaserMeasureInformation laser;
        GimbalMode gimbalMode = GimbalMode.UNKNOWN;
        /**
         * Last code sent as status text. onUpdate compares against it so onStatusText goes out
         * only on a change. It starts at 0, so a first frame that finds the aircraft merely
         * connected sends code 1.
         */
        int statusCode;
        /**
         * -1 until a waypoint is reached; only mission progress events change it, and getIndex
         * shows it only while a mission runs or is paused.
         */
        int reachedWaypoint = -1;
        /**
         * Heading given to every waypoint flyRoute builds. navigateRoute sets it and later routes
         * keep using it.
         */
        int routeHeading;

        // Set by ATAK
        UASRoute route;
        String missionName;
        final List<String> taskNames = new ArrayList<>();
        final Map<String, String> config = new HashMap<>();
        final Map<Integer, String> params = new HashMap<>();
        final TreeSet<Integer> enabledIndexes = new TreeSet<>();
        final TreeSet<Integer> configuredIndexes = new TreeSet<>();
        String notes, remark, label, modelName, groupName, endpoint, apiKey, serverAddress;
        String userName, credentialUser, credentialPassword, accountUser, accountPassword;
        String callsign, tag, outputPath, logPath, lastWarning;
        /**
         * Cap in m/s for mission and speed commands and the mission's max flight speed in
         * flyRoute; 15 here and after reset.
         */
        double speedLimit = 15;
        /**
         * Read by getAdjustedValue as 0, 1 or 2; any other value leaves the base unchanged.
         */
        int speedMode = 1;
        /**
         * Every telemetryRate-th frame sends a location update; values below 1 act as 1 through
         * Math.max.
         */
        int telemetryRate = 1;
        /**
         * -1 until a setVolume succeeds; isMuted checks it for 0.
         */
        int volume = -1;
        boolean autoRecord;
        /**
         * Failed SDK command count, read by getRetryCount and getPriority and cleared by
         * clearFaults and reset.
         */
        int failedCommands;
        /**
         * Kept locally. It is read from the camera on attach and updated only when setMode or the
         * mode switch in startVideo succeeds.
         */
        SettingsDefinitions.CameraMode cameraMode = SettingsDefinitions.CameraMode.UNKNOWN;
        /**
         * Last state each light was successfully set to; getLightName lists the ones that are on.
         */
        final Map<DJILightType, Boolean> lights = new HashMap<>();

        // ---- plumbing ----

        void send(Event event) {
            heartbeats++;
            for (TelemListener listener : listeners) {
                try {
                    event.to(listener);
                } catch (RemoteException e) {
                    // Removing from a copy-on-write list during the for-each is allowed because
                    // the loop walks a snapshot, so the remaining listeners still get this event.
                    listeners.remove(listener);
                }
            }
        }

        void log(String entry) {
            // The entry is kept in memory first, so it shows in getFlightLog even when no log path
            // is set or writing fails.
            eventLog.add(entry);
            if (logPath != null) {
                // The file is opened in append mode and closed for each entry. An IOException is
                // only logged, so the caller goes on.
                try (FileWriter writer = new FileWriter(logPath, true)) {
                    writer.write(entry + "\n");
                } catch (IOException e) {
                    Log.d(TAG, "Flight log not written: " + e.getLocalizedMessage());
                }
            }
        }

        /** Completion of an SDK command: ATAK hears the result, and an error is reported. */
        CommonCallbacks.CompletionCallback result(final String command, final Runnable onSuccess) {
            // The id is taken when the callback is created, before the command runs. Ids therefore
            // follow the order commands were issued, not the order they finish.
            final int id = ++requestId;
            return error -> {
                log(command + (error == null ? " OK" : " failed: " + error.getDescription()));
                // On success, onSuccess runs before listeners hear OK, so state such as cameraMode
                // is already updated when they react. On failure the command is counted, its id
                // and text are kept, and listeners get both a command result carrying the error
                // text and an error report.
                if (error == null) {
                    if (onSuccess != null) {
                        onSuccess.run();
                    }
                    send(l -> l.onCommandResult(id, command, "OK"));
                } else {
                    failedCommands++;
                    errorCodes.add(id);
                    messages.add(error.getDescription());
                    send(l -> l.onCommandResult(id, command, error.getDescription()));
                    send(l -> l.onErrorReported(id, error.getDescription(), command));
                }
            };
        }

        CommonCallbacks.CompletionCallback result(String command) {
            return result(command, null);
        }

        /** Waits for an SDK getter's answer; null when it fails or does not answer in a second. */
        static <T> T value(Consumer<CommonCallbacks.CompletionCallbackWith<T>> call) {
            // A one-slot array carries the answer out of the anonymous callback, which can only
            // capture effectively final locals.
            final Object[] answer = new Object[1];
            final CountDownLatch done = new CountDownLatch(1);
            call.accept(new CommonCallbacks.CompletionCallbackWith<T>() {
                @Override
                public void onSuccess(T value) {
                    answer[0] = value;
                    done.countDown();
                }

                @Override
                public void onFailure(DJIError error) {
                    done.countDown();
                }
            });
            try {
                // Blocks the calling thread for up to one second. If the answer comes later it is
                // written to an array nobody reads, and the method has already returned null.
                done.await(1, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the caller can still see it; the method then
                // returns null unless an answer had already arrived.
                Thread.currentThread().interrupt();
            }
            @SuppressWarnings("unchecked") T result = (T) answer[0];
            return result;
        }

        /** Runs an SDK command and waits for it; true when it succeeds within a second. */
        static boolean succeeded(Consumer<CommonCallbacks.CompletionCallback> command) {
            // Turns the command's completion into a Boolean answer for value: success gives TRUE,
            // while an error or no answer within a second leaves null, so both give false.
            Boolean done = value(answer -> command.accept(error -> {
                if (error == null) {
                    answer.onSuccess(true);
                } else {
                    answer.onFailure(error);
                }
            }));
            return done != null;
        }

        Aircraft aircraft() {
            BaseProduct product = DJISDKManager.getInstance().getProduct();
            // A product that is not an Aircraft, or one that is not connected, counts as no
            // aircraft. fc, camera and accessories then return null, and the commands guarded by
            // them send nothing.
            return product instanceof Aircraft && product.isConnected() ? (Aircraft) product : null;
        }

        FlightController fc() {
            Aircraft aircraft = aircraft();
            return aircraft == null ? null : aircraft.getFlightController();
        }

        Camera camera() {
            Aircraft aircraft = aircraft();
            return aircraft == null ? null : aircraft.getCamera();
        }

        AccessoryAggregation accessories() {
            Aircraft aircraft = aircraft();
            return aircraft == null ? null : aircraft.getAccessoryAggregation();
        }

        WaypointMissionOperator missions() {
            // Not guarded by aircraft(): mission calls go to the SDK's operator even when no
            // aircraft is connected.
            return MissionControl.getInstance().getWaypointMissionOperator();
        }

        LiveStreamManager liveStream() {
            return DJISDKManager.getInstance().getLiveStreamManager();
        }

        /** Runs the command on the flight controller while an aircraft is connected. */
        void withFlightController(Consumer<FlightController> command) {
            FlightController fc = fc();
            if (fc != null) {
                command.accept(fc);
            }
        }

        FlightControllerState current() {
            FlightController fc = fc();
            // Reads the state fresh from the flight controller, not the last callback frame kept
            // in state.
            return fc == null ? null : fc.getState();
        }

        static String readable(String enumName) {
            // Example: AUTO_TAKEOFF becomes "Auto takeoff". An empty string is returned as it is,
            // so charAt is not called on it.
            String words = enumName.replace('_', ' ').toLowerCase(Locale.US);
            return words.isEmpty() ? words : Character.toUpperCase(words.charAt(0)) + words.substring(1);
        }

        static String format(double latitude, double longitude) {
            // Six decimals with Locale.US, so the decimal separator is a dot: 48.1 and 11.5 give
            // "48.100000, 11.500000".
            return String.format(Locale.US, "%.6f, %.6f", latitude, longitude);
        }

        static <T> T at(T[] values, int index) {
            // Out-of-range indexes, negatives included, give null instead of throwing, which lets
            // the index getters return null for a bad index.
            return index >= 0 && index < values.length ? values[index] : null;
        }

        static <T> T at(List<T> values, int index) {
            return index >= 0 && index < values.size() ? values.get(index) : null;
        }

        // ---- the aircraft's callbacks ----

        void attach(BaseProduct product) {
            // attached is set and onConnected sent before the type check. A product that is not an
            // Aircraft therefore counts as attached but gets no callbacks, no firmware event and
            // no onReady.
            attached = true;
            log("connected");
            send(TelemListener::onConnected);
            if (!(product instanceof Aircraft)) {
                return;
            }
            Aircraft aircraft = (Aircraft) product;
            // The link itself is the flight controller's state callback, so onUpdate drives most
            // telemetry.
            aircraft.getFlightController().setStateCallback(this);
            // Battery, air link, gimbal and camera are each checked for null before their callback
            // is set.
            if (aircraft.getBattery() != null) {
                aircraft.getBattery().setStateCallback(this::onBattery);
            }
            if (aircraft.getAirLink() != null) {
                aircraft.getAirLink().setUplinkSignalQualityCallback(this::onSignal);
            }
            if (aircraft.getGimbal() != null) {
                aircraft.getGimbal().setStateCallback(s -> gimbalMode = s.getMode());
            }
            Camera camera = aircraft.getCamera();
            if (camera != null) {
                camera.setSystemStateCallback(this::onCameraSystem);
                camera.setStorageStateCallBack(this::onStorage);
                // Temperature is subscribed only on a thermal camera; otherwise thermalCelsius
                // keeps its value, NaN at first.
                if (camera.isThermalCamera()) {
                    camera.setThermalTemperatureCallback(celsius -> thermalCelsius = celsius);
                }
                if (camera.getLens(0) != null) {
                    camera.getLens(0).setLaserMeasureInformationCallback(info -> laser = info);
                }
                // Blocks up to a second for the current camera mode. On no answer the previous
                // cameraMode, UNKNOWN at first, is kept.
                SettingsDefinitions.CameraMode mode = value(camera::getMode);
                if (mode != null) {
                    cameraMode = mode;
                }
            }
            // Paired with the removal in detach, so mission progress reaches this link only while
            // a product is attached.
            missions().addListener(missionListener);
            final String firmware = product.getFirmwarePackageVersion();
            send(l -> l.onFirmwareVersion(firmware));
            // onReady goes out last, after the callbacks are set and the firmware version has been
            // sent.
            send(TelemListener::onReady);
        }

        void detach() {
            // state is cleared so the first frame after a reconnect has no previous frame to
            // compare with, and its change events are resent.
            attached = false;
            state = null;
            log("disconnected");
            missions().removeListener(missionListener);
            send(TelemListener::onDisconnected);
        }

        @Override
        public void onUpdate(FlightControllerState s) {
            // The previous frame is kept as was. When it is null (first frame, after detach, or
            // from refresh), the events guarded by was == null are sent unconditionally. Takeoff,
            // landing and going home need a previous frame and are not sent then.
            final FlightControllerState was = state;
            state = s;
            stateFrames++;
            lastFrameTime = System.currentTimeMillis();
            final LocationCoordinate3D at = s.getAircraftLocation();
            // Ground speed is taken from the horizontal velocity parts, so 3 and 4 m/s give 5 m/s.
            // Vertical speed is sent with its sign flipped.
            final double speed = Math.hypot(s.getVelocityX(), s.getVelocityY());
            // With telemetryRate 5, frames 5, 10 and 15 send a location update, plus the first
            // frame whatever its count.
            if (was == null || stateFrames % Math.max(1, telemetryRate) == 0) {
                send(l -> l.onLocationUpdate(at.getLatitude(), at.getLongitude(), at.getAltitude(),
                        at.getAltitude(), speed, -s.getVelocityZ(), s.getAircraftHeadDirection()));
            }
            // Battery figures come from the last battery callback and are 0 when none arrived.
            // Voltage is divided by 1000, so 11400 becomes 11.4.
            final float percent = battery == null ? 0 : battery.getChargeRemainingInPercent();
            final float volts = battery == null ? 0 : battery.getVoltage() / 1000f;
            // Remaining flight seconds are split into minutes and seconds: 754 gives 12 and 34.
            final int remaining = s.getGoHomeAssessment().getRemainingFlightTime();
            // This flight state event goes out on every frame; telemetryRate does not thin it.
            send(l -> l.onFlightState(STATUS_TEXT[status()], s.getFlightMode().name(), s.areMotorsOn(), volts, percent,
                    remaining / 60, remaining % 60, s.getGPSSignalLevel().ordinal(), s.getFlightTimeInSeconds()));
            if (was == null || was.areMotorsOn() != s.areMotorsOn()) {
                send(l -> l.onArmedChanged(s.areMotorsOn()));
            }
            if (was == null || was.getFlightMode() != s.getFlightMode()) {
                log("mode " + s.getFlightMode().name());
                send(l -> l.onModeChanged(s.areMotorsOn(), s.getFlightMode().name(), s.getGPSSignalLevel().name()));
            }
            if (was == null || was.getGPSSignalLevel() != s.getGPSSignalLevel()) {
                send(l -> l.onGpsStateChanged(s.areMotorsOn(), s.getGPSSignalLevel().name()));
            }
            // Altitude is compared as an exact float, so any change at all sends an update.
            if (was == null || was.getAircraftLocation().getAltitude() != at.getAltitude()) {
                send(l -> l.onAltitudeChanged(at.getAltitude()));
            }
            if (was != null && !was.isFlying() && s.isFlying()) {
                log("took off");
                send(TelemListener::onTakeoffComplete);
            }
            if (was != null && was.isFlying() && !s.isFlying()) {
                log("landed");
                send(TelemListener::onLanded);
            }
            if (was != null && !was.isGoingHome() && s.isGoingHome()) {
                log("going home");
                send(TelemListener::onReturnHome);
            }
            // Home-set is sent when it first becomes set, including on a first frame that already
            // has it.
            if (s.isHomeLocationSet() && (was == null || !was.isHomeLocationSet())) {
                send(TelemListener::onHomeSet);
            }
            // The flag turning back off sends the events with an empty alarm text but leaves
            // lastWarning as it was; clearFaults and reset clear it.
            if (was == null || was.isLowerThanBatteryWarningThreshold() != s.isLowerThanBatteryWarningThreshold()) {
                final boolean low = s.isLowerThanBatteryWarningThreshold();
                if (low) {
                    lastWarning = "Battery low";
                }
                send(l -> l.onLowPowerChanged(low));
                send(l -> l.onAlarm(low, low ? "Battery low" : ""));
            }
            // status() reads the state just stored plus the mission operator. A mission that
            // starts without any flight change is therefore seen here only on the next frame.
            int code = status();
            if (code != statusCode) {
                statusCode = code;
                send(l -> l.onStatusText(STATUS_TEXT[code]));
            }
        }

        void onBattery(BatteryState s) {
            battery = s;
        }

        /**
         * Also called from refresh with the stored value, which is -1 before any reading.
         */
        void onSignal(int percent) {
            uplinkQuality = percent;
            send(l -> l.onSignalStrength(rssi(), bars()));
        }

        void onCameraSystem(SystemState s) {
            final SystemState was = cameraSystem;
            cameraSystem = s;
            // Sent on the first state and when recording starts or stops. The recording time is
            // formatted as mm:ss, so 125 seconds gives 02:05.
            if (was == null || was.isRecording() != s.isRecording()) {
                final String time = String.format(Locale.US, "%02d:%02d",
                        s.getCurrentVideoRecordingTimeInSeconds() / 60, s.getCurrentVideoRecordingTimeInSeconds() % 60);
                send(l -> l.onRecordingChanged(s.isRecording(), time));
            }
            // Camera settings are resent on every system state callback. Building them calls
            // getCameraSettings, whose zoom reads can block up to two seconds.
            sendCameraSettings();
        }

        void onStorage(StorageState s) {
            storage = s;
            final int total = s.getTotalSpaceInMB();
            final int left = s.getRemainingSpaceInMB();
            // Used space is total minus remaining, with percent used: 64000 MB total and 16000
            // left give 48000 used and 75 percent. A total of 0 gives 0 percent rather than
            // dividing by zero.
            send(l -> l.onSensorReading(total, total - left, left, total == 0 ? 0 : (total - left) * 100 / total));
            sendCameraSettings();
        }

        void sendCameraSettings() {
            final DJICameraSettings settings = getCameraSettings();
            send(l -> l.onCameraSettings(settings));
        }

        final WaypointMissionOperatorListener missionListener = new WaypointMissionOperatorListener() {
            @Override
            public void onExecutionUpdate(WaypointMissionExecutionEvent event) {
                // Only progress events at a reached waypoint go further; other execution updates
                // are ignored.
                if (event.getProgress() == null || !event.getProgress().isWaypointReached) {
                    return;
                }
                final int index = event.getProgress().targetWaypointIndex;
                reachedWaypoint = index;
                final int total = event.getProgress().totalWaypointCount;
                final String now = event.getCurrentState().getName();
                log("waypoint " + index + " reached");
                // The resume state is the one resumeMission returns a paused mission to.
                send(l -> l.onWaypointReached(index, total, now, WaypointMissionState.EXECUTING.getName()));
                // The index is zero-based: reaching index 2 of 4 gives 75 percent and "Waypoint 3
                // of 4". Math.max keeps a total of 0 from dividing by zero.
                send(l -> l.onProgress((index + 1) * 100 / Math.max(1, total), "Waypoint " + (index + 1) + " of " + total));
            }

            @Override
            public void onExecutionStart() {
                log("mission started");
                // With auto record on, recording starts each time a mission starts.
                if (autoRecord) {
                    startVideo();
                }
                send(TelemListener::onMissionStarted);
            }

            @Override
            public void onExecutionFinish(DJIError error) {
                log("mission ended" + (error == null ? "" : ": " + error.getDescription()));
                if (error != null) {
                    // -1 is used as the id because no request id belongs to a mission ending.
                    send(l -> l.onErrorReported(-1, error.getDescription(), "mission"));
                }
                send(TelemListener::onMissionEnded);
            }
        };

        // ---- derived values ----

        int status() {
            // State is ignored while no aircraft is connected, so a kept frame cannot report
            // flying. The order of checks sets priority: a running or paused mission, then going
            // home, flying, motors on and plain connected. For example, a frame both flying and
            // going home gives 4.
            FlightControllerState s = aircraft() == null ? null : state;
            if (s == null) {
                return 0;
            }
            WaypointMissionState mission = missions().getCurrentState();
            if (mission == WaypointMissionState.EXECUTING || mission == WaypointMissionState.EXECUTION_PAUSED) {
                return 5;
            }
            return s.isGoingHome() ? 4 : s.isFlying() ? 3 : s.areMotorsOn() ? 2 : 1;
        }

        /** Uplink quality as a signal level in dBm, -100 at no signal to -50 at full. */
        int rssi() {
            return uplinkQuality < 0 ? -1 : uplinkQuality / 2 - 100;
        }

        int bars() {
            // Rounds up in fifths: 0 gives 0, 1 to 20 give 1, and 81 to 100 give 5; no reading
            // gives 0.
            return uplinkQuality < 0 ? 0 : (uplinkQuality + 19) / 20;
        }

        /**
         * Compares enum ordinals, so the result follows GPSSignalLevel's declaration order. NONE
         * is rejected whatever its ordinal.
         */
        boolean gpsAtLeast(GPSSignalLevel level) {
            FlightControllerState s = current();
            return s != null && s.getGPSSignalLevel() != GPSSignalLevel.NONE
                    && s.getGPSSignalLevel().ordinal() >= level.ordinal();
        }

        boolean missionIn(WaypointMissionState... states) {
            // Reads the operator state at call time; true when it equals any of the given states.
            return Arrays.asList(states).contains(missions().getCurrentState());
        }

        List<String> sensors() {
            Aircraft aircraft = aircraft();
            List<String> names = new ArrayList<>();
            if (aircraft != null) {
                // Six components are checked. Only non-null, connected ones are named, by their
                // class's simple name, and isSensorReady compares the count with 6.
                BaseComponent[] parts = {aircraft.getFlightController(), aircraft.getCamera(), aircraft.getGimbal(),
                        aircraft.getBattery(), aircraft.getAirLink(), aircraft.getRemoteController()};
                for (BaseComponent part : parts) {
                    if (part != null && part.isConnected()) {
                        names.add(part.getClass().getSimpleName());
                    }
                }
            }
            return names;
        }

        /** Flies the route as a waypoint mission: load, upload, then start when asked. */
        void flyRoute(UASRoute r, float speed, WaypointMissionFinishedAction finish, int repeat, boolean start) {
            // The route is kept even if loading fails, so the waypoint getters still show it.
            route = r;
            WaypointMission.Builder builder = new WaypointMission.Builder()
                    .autoFlightSpeed(speed).maxFlightSpeed((float) speedLimit).finishedAction(finish)
                    .repeatTimes(repeat);
            // A null route gives a mission with no waypoints. Each point takes routeHeading, and
            // the loop runs over the latitude count, so the longitude and altitude arrays must be
            // at least as long.
            for (int i = 0; r != null && i < r.latitudes.length; i++) {
                Waypoint point = new Waypoint(r.latitudes[i], r.longitudes[i], (float) r.altitudes[i]);
                point.heading = routeHeading;
                builder.addWaypoint(point);
            }
            // loadMission answers at once. Its error goes through result, so it is logged and
            // reported like any failed command, and nothing is uploaded.
            DJIError error = missions().loadMission(builder.build());
            if (error != null) {
                result("loadMission").onResult(error);
                return;
            }
            final String name = r == null ? null : r.name;
            // The start is chained inside the upload's success, so a mission starts only after the
            // upload finished, and onTransferProgress reports 100 only at that point.
            missions().uploadMission(result("uploadMission", () -> {
                send(l -> l.onTransferProgress(name, 100));
                if (start) {
                    missions().startMission(result("startMission"));
                }
            }));
        }

        UASRoute parseRoute(String name, String points, double altitude) {
            // Points are separated by semicolons, and each is lat,lng with an optional altitude.
            // For example, "1.5,2.5;3,4,50" with altitude 30 gives WP1 at 30 m and WP2 at 50 m.
            // Null or blank input gives an empty route. A point without a longitude, or with text
            // that is not a number, throws.
            String[] parts = points == null || points.trim().isEmpty() ? new String[0] : points.trim().split(";");
            String[] names = new String[parts.length];
            double[] lats = new double[parts.length], lngs = new double[parts.length], alts = new double[parts.length];
            for (int i = 0; i < parts.length; i++) {
                String[] xy = parts[i].split(",");
                names[i] = "WP" + (i + 1);
                lats[i] = Double.parseDouble(xy[0].trim());
                lngs[i] = Double.parseDouble(xy[1].trim());
                alts[i] = xy.length > 2 ? Double.parseDouble(xy[2].trim()) : altitude;
            }
            return new UASRoute(name, names, lats, lngs, alts);
        }

        /**
         * Returns false when nothing was sent; done is not called in that case.
         */
        boolean lightOn(DJILightType type, boolean on, CommonCallbacks.CompletionCallback done) {
            FlightController fc = fc();
            AccessoryAggregation accessories = accessories();
            if (type == null || fc == null) {
                return false;
            }
            switch (type) {
                case FRONT_LEDS:
                case REAR_LEDS:
                    // The flight controller takes both LED states in one setting. The current
                    // setting is read first so the other LED keeps its state; if the read fails,
                    // the other LED is set off.
                    LEDsSettings now = value(fc::getLEDsEnabledSettings);
                    boolean front = type == DJILightType.FRONT_LEDS ? on : now != null && now.areFrontLEDsOn();
                    boolean rear = type == DJILightType.REAR_LEDS ? on : now != null && now.areRearLEDsOn();
                    fc.setLEDsEnabledSettings(new LEDsSettings.Builder().frontLEDsOn(front).rearLEDsOn(rear).build(), done);
                    return true;
                case SPOTLIGHT:
                    if (accessories == null || accessories.getSpotlight() == null) {
                        return false;
                    }
                    accessories.getSpotlight().setEnabled(on, done);
                    return true;
                // Any type other than the LEDs and the spotlight goes to the beacon.
                default:
                    if (accessories == null || accessories.getBeacon() == null) {
                        return false;
                    }
                    accessories.getBeacon().setEnabled(on, done);
                    return true;
            }
        }

        // ---- codes 1-75 ----

        @Override
        public int getFrameCount() {
            return stateFrames;
        }

        @Override
        public void registerCallback(TelemListener listener) {
            if (listener != null) {
                listeners.add(listener);
            }
        }

        /** The home point the aircraft returns to. */
        @Override
        public void setLocation(double lat, double lng) {
            // On success onHomeSet is sent. With no flight controller nothing is sent and no
            // result is reported.
            withFlightController(fc -> fc.setHomeLocation(new LocationCoordinate2D(lat, lng),
                    result("setHomeLocation", () -> send(TelemListener::onHomeSet))));
        }

        @Override
        public void setTargetPosition(double lat, double lng) {
            // Flies a one-point mission at the current altitude, 0 when no state is available, at
            // no more than 10 m/s, and starts it right after upload.
            FlightControllerState s = current();
            double altitude = s == null ? 0 : s.getAircraftLocation().getAltitude();
            flyRoute(new UASRoute("Target", new String[]{"Target"}, new double[]{lat}, new double[]{lng}, new double[]{altitude}),
                    (float) Math.min(speedLimit, 10), WaypointMissionFinishedAction.NO_ACTION, 0, true);
        }

        @Override
        public void goHome() {
            withFlightController(fc -> fc.startGoHome(result("goHome")));
        }

        @Override
        public void setSpeed(double speedMs) {
            // The speed is capped at speedLimit: 20 with the default limit sends 15.
            missions().setAutoFlightSpeed((float) Math.min(speedMs, speedLimit), result("setSpeed"));
        }

        @Override
        public void setHeading(double headingDeg) {
            FlightControllerState s = current();
            if (s != null) {
                // Shortest signed turn in degrees, within -180 to 180. Heading 10 from 350 gives
                // ((10 - 350) % 360 + 540) % 360 - 180 = 20. It is sent as the yaw value of a
                // virtual stick frame.
                float turn = (float) (((headingDeg - s.getAircraftHeadDirection()) % 360 + 540) % 360 - 180);
                fc().sendVirtualStickFlightControlData(new FlightControlData(0, 0, turn, 0), result("setHeading"));
            }
        }

        @Override
        public void setAltitudeLimit(double meters) {
            // Meters are truncated to an int: 120.9 becomes 120.
            withFlightController(fc -> fc.setMaxFlightHeight((int) meters, result("setAltitudeLimit")));
        }

        @Override
        public void setSpeedLimit(double ms) {
            // Only stored: it limits later mission and speed commands and is not sent to the
            // aircraft.
            speedLimit = ms;
            final String value = String.valueOf(ms);
            send(l -> l.onConfigChanged(true, "speedLimit", value));
        }

        @Override
        public void clearWaypoints() {
            // Only drops the kept route; the mission operator is not touched.
            route = null;
        }

        @Override
        public void takeOff() {
            withFlightController(fc -> fc.startTakeoff(result("takeOff")));
        }

        @Override
        public void setGimbalLocked(boolean locked) {
            Aircraft aircraft = aircraft();
            if (aircraft != null && aircraft.getGimbal() != null) {
                // Locked maps to FPV and unlocked to FREE; trySetFlag uses the opposite flag for
                // the same pair.
                aircraft.getGimbal().setMode(locked ? GimbalMode.FPV : GimbalMode.FREE, result("setGimbalLocked"));
            }
        }

        /** Stops the motors on the ground. */
        @Override
        public void enableStandby() {
            withFlightController(fc -> fc.turnOffMotors(result("standby")));
        }

        @Override
        public String[] getWaypointNames() {
            return route == null ? null : route.pointNames;
        }

        @Override
        public IAircraftItem getAircraftItem() {
            Aircraft aircraft = aircraft();
            if (aircraft == null) {
                return null;
            }
            // Two blocking reads of up to a second each; a failed read passes null for the name or
            // serial.
            return new IAircraftItem(value(aircraft::getName), aircraft.getModel().getDisplayName(),
                    value(aircraft.getFlightController()::getSerialNumber), aircraft.getFirmwarePackageVersion(), true);
        }

        @Override
        public boolean isPrepared() {
            return missionIn(WaypointMissionState.READY_TO_EXECUTE);
        }

        @Override
        public boolean isVideoStreaming() {
            return liveStream().isStreaming();
        }

        @Override
        public void setCredentials(String username, String password) {
            credentialUser = username;
            credentialPassword = password;
        }

        @Override
        public void clearMission() {
            // A running or paused mission is stopped before clearing. The stop's result arrives
            // later, while clearMission runs at once.
            if (missionIn(WaypointMissionState.EXECUTING, WaypointMissionState.EXECUTION_PAUSED)) {
                missions().stopMission(result("stopMission"));
            }
            missions().clearMission();
            missionName = null;
        }

        @Override
        public void setOutputPath(String path) {
            outputPath = path;
            // The sorted listing of the new directory is pushed to listeners at once.
            final List<String> files = getFileNames();
            send(l -> l.onFileList(files));
        }

        @Override
        public void configureRoute(String missionID, String ckey, String cmd) {
            // The key and value also feed resolveLabel, resolveText, queryAttribute and
            // findPreset.
            missionName = missionID;
            config.put(ckey, cmd);
            send(l -> l.onConfigChanged(true, ckey, cmd));
        }

        @Override
        public void bindAccount(String username, String password) {
            accountUser = username;
            accountPassword = password;
        }

        @Override
        public void startFlightTask(String missionID, boolean loop, boolean resume, String routeDesc, int phase, String waypoints,
                                    String finishAction, String thisFinishAction, long height, String rcLost, int altitude) {
            // The task is recorded even when it resumes instead of flying a new route.
            taskNames.add(missionID);
            missionName = missionID;
            // Only these three names reach valueOf, so any other rcLost leaves the fail-safe
            // behavior as it is.
            if (rcLost != null && rcLost.matches("HOVER|LANDING|GO_HOME")) {
                withFlightController(fc -> fc.setConnectionFailSafeBehavior(ConnectionFailSafeBehavior.valueOf(rcLost),
                        result("setConnectionFailSafeBehavior")));
            }
            // Resume applies only to a paused mission; otherwise the task flies a new route.
            if (resume && missionIn(WaypointMissionState.EXECUTION_PAUSED)) {
                resumeMission();
                return;
            }
            WaypointMissionFinishedAction finish;
            try {
                // thisFinishAction wins over finishAction. A null or unknown name falls back to
                // NO_ACTION, because valueOf throws for both.
                finish = WaypointMissionFinishedAction.valueOf(thisFinishAction != null ? thisFinishAction : finishAction);
            } catch (RuntimeException e) {
                finish = WaypointMissionFinishedAction.NO_ACTION;
            }
            // height becomes the altitude limit, truncated to whole meters.
            setAltitudeLimit(height);
            // routeDesc names the route, and altitude is the default for points without one. loop
            // asks for 255 repeats, else 0, and speed is at most 10 m/s.
            flyRoute(parseRoute(routeDesc, waypoints, altitude), (float) Math.min(10, speedLimit), finish, loop ? 255 : 0, true);
        }

        @Override
        public void reset() {
            // Returns what ATAK set to the field defaults. Listeners, the flight log, lights,
            // volume, routeHeading and cameraMode are kept.
            route = null;
            missionName = notes = remark = label = modelName = groupName = endpoint = apiKey = serverAddress = null;
            userName = credentialUser = credentialPassword = accountUser = accountPassword = null;
            callsign = tag = outputPath = logPath = lastWarning = null;
            taskNames.clear();
            config.clear();
            params.clear();
            enabledIndexes.clear();
            configuredIndexes.clear();
            messages.clear();
            errorCodes.clear();
            failedCommands = 0;
            speedLimit = 15;
            speedMode = 1;
            telemetryRate = 1;
            autoRecord = false;
        }

        @Override
        public void navigateRoute(UASRoute route, double speed, double heading) {
            // The heading is truncated to whole degrees and also used by later routes.
            routeHeading = (int) heading;
            flyRoute(route, (float) Math.min(speed, speedLimit), WaypointMissionFinishedAction.NO_ACTION, 0, true);
        }

        @Override
        public void uploadRoute(UASRoute route) {
            // Loads and uploads the route without starting it, at up to 10 m/s.
            flyRoute(route, (float) Math.min(10, speedLimit), WaypointMissionFinishedAction.NO_ACTION, 0, false);
        }

        @Override
        public void abortMission() {
            missions().stopMission(result("abortMission"));
        }

        @Override
        public void resumeMission() {
            missions().resumeMission(result("resumeMission"));
        }

        @Override
        public void stopRecording() {
            stopVideo();
        }

        /** The flight orientation mode, by its ordinal. */
        @Override
        public void setFlightMode(int mode) {
            FlightOrientationMode orientation = at(FlightOrientationMode.values(), mode);
            FlightController fc = fc();
            // An out-of-range ordinal or a missing flight controller sends nothing.
            if (orientation != null && fc != null) {
                fc.setFlightOrientationMode(orientation, result("setFlightMode"));
            }
        }

        @Override
        public void setVolume(int vol) {
            AccessoryAggregation accessories = accessories();
            if (accessories != null && accessories.getSpeaker() != null) {
                // volume changes only after the speaker confirms, so isMuted reflects the last
                // accepted level.
                accessories.getSpeaker().setVolume(vol, result("setVolume", () -> volume = vol));
            }
        }

        @Override
        public void release() {
            // Drops every listener; later events reach no one until registerCallback adds one
            // again.
            listeners.clear();
        }

        @Override
        public void stopStreaming() {
            liveStream().stopStream();
            // onStreamEnded goes out right after the stop request, without waiting for any result.
            send(TelemListener::onStreamEnded);
        }

        /** Degrees to turn right to face the heading param. */
        @Override
        public int getOffset(int param) {
            FlightControllerState s = current();
            // Target 10 with heading 350 gives 20, and with heading 30 gives 340. The second
            // modulo brings negative differences into 0 to 359. -1 means no state.
            return s == null ? -1 : ((param - s.getAircraftHeadDirection()) % 360 + 360) % 360;
        }

        @Override
        public boolean isWifiLinked() {
            // Uses the context saved in onBind; before any bind it answers false.
            ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
            return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        }

        @Override
        public String getLastWarning() {
            return lastWarning;
        }

        @Override
        public int getGpsMode() {
            FlightControllerState s = current();
            return s == null ? -1 : s.getGPSSignalLevel().ordinal();
        }

        @Override
        public void setZoomLevel(int level) {
            // The integer level is passed on as a zoom ratio.
            setZoom(level);
        }

        @Override
        public boolean isReady() {
            return aircraft() != null && gpsAtLeast(GPSSignalLevel.LEVEL_3);
        }

        @Override
        public DJICameraSettings getCameraSettings() {
            // Built from cached callback state plus getZoomRatio, whose two SDK reads can block up
            // to two seconds.
            Camera camera = camera();
            if (camera == null) {
                return null;
            }
            return new DJICameraSettings(camera.getDisplayName(), cameraMode.name(),
                    cameraSystem != null && cameraSystem.isRecording(),
                    cameraSystem == null ? 0 : cameraSystem.getCurrentVideoRecordingTimeInSeconds(), getZoomRatio(),
                    storage == null ? 0 : storage.getTotalSpaceInMB(), storage == null ? 0 : storage.getRemainingSpaceInMB());
        }

        @Override
        public void setNote(String notes) {
            this.notes = notes;
            send(l -> l.onTextUpdate("note", notes));
        }

        @Override
        public void setStreamUrl(String url) {
            liveStream().setLiveUrl(url);
        }

        @Override
        public void setAutoRecord(boolean enable) {
            autoRecord = enable;
        }

        @Override
        public void setLabel(String label) {
            this.label = label;
        }

        @Override
        public void setModelName(String model) {
            modelName = model;
        }

        @Override
        public void setGroupName(String name) {
            groupName = name;
        }

        /** The camera mode, by its ordinal. */
        @Override
        public void setMode(int val) {
            // An out-of-range ordinal or no camera sends nothing. On success the cached mode is
            // updated before the new settings are sent.
            final SettingsDefinitions.CameraMode mode = at(SettingsDefinitions.CameraMode.values(), val);
            Camera camera = camera();
            if (mode != null && camera != null) {
                camera.setMode(mode, result("setCameraMode", () -> {
                    cameraMode = mode;
                    sendCameraSettings();
                }));
            }
        }

        @Override
        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        @Override
        public int getRetryCount() {
            // Counts failed SDK commands since the last clearFaults or reset.
            return failedCommands;
        }

        @Override
        public boolean isHomeSet() {
            FlightControllerState s = current();
            return s != null && s.isHomeLocationSet();
        }

        @Override
        public void calibrateCompass() {
            // onCalibrationDone is sent when the start command reports success.
            withFlightController(fc -> fc.getCompass().startCalibration(
                    result("calibrateCompass", () -> send(TelemListener::onCalibrationDone))));
        }

        @Override
        public int getSatelliteCount() {
            FlightControllerState s = current();
            return s == null ? -1 : s.getSatelliteCount();
        }

        @Override
        public boolean isRecordingVideo() {
            return camera() != null && cameraSystem != null && cameraSystem.isRecording();
        }

        @Override
        public void toggleMode() {
            // Photo mode switches to video; any other mode, UNKNOWN included, switches to photo.
            setMode((cameraMode == SettingsDefinitions.CameraMode.SHOOT_PHOTO ? SettingsDefinitions.CameraMode.RECORD_VIDEO
                    : SettingsDefinitions.CameraMode.SHOOT_PHOTO).ordinal());
        }

        @Override
        public boolean isCompassCalibrated() {
            FlightController fc = fc();
            return fc != null && !fc.getCompass().hasError();
        }

        @Override
        public boolean isFlying() {
            FlightControllerState s = current();
            return s != null && s.isFlying();
        }

        @Override
        public void setSpeedMode(int mode) {
            // Only stored; getAdjustedValue scales by it.
            speedMode = mode;
            final String value = String.valueOf(mode);
            send(l -> l.onConfigChanged(true, "speedMode", value));
        }

        @Override
        public float getDistanceToHome() {
            FlightControllerState s = current();
            if (s == null || !s.isHomeLocationSet()) {
                return -1;
            }
            float[] meters = new float[1];
            // Distance in meters from Android's Location helper, written into the one-element
            // array.
            android.location.Location.distanceBetween(s.getHomeLocation().getLatitude(), s.getHomeLocation().getLongitude(),
                    s.getAircraftLocation().getLatitude(), s.getAircraftLocation().getLongitude(), meters);
            return meters[0];
        }

        @Override
        public float getBatteryVoltage() {
            // Divided by 1000, so 15200 gives 15.2; -1 without an aircraft or a battery reading.
            return aircraft() == null || battery == null ? -1 : battery.getVoltage() / 1000f;
        }

        @Override
        public float getZoomRatio() {
            Camera camera = camera();
            // The ratio is the current focal length over the minimum: 480 over 240 gives 2. If
            // either read fails, the result is -1.
            Integer focalLength = camera == null ? null : value(camera::getHybridZoomFocalLength);
            SettingsDefinitions.HybridZoomSpec spec = focalLength == null ? null : value(camera::getHybridZoomSpec);
            return spec == null ? -1 : focalLength / (float) spec.getMinHybridFocalLength();
        }

        @Override
        public void pauseMission() {
            missions().pauseMission(result("pauseMission"));
        }

        @Override
        public void startLanding() {
            withFlightController(fc -> fc.startLanding(result("startLanding")));
        }

        @Override
        public boolean isGimbalReady() {
            Aircraft aircraft = aircraft();
            return aircraft != null && aircraft.getGimbal() != null && aircraft.getGimbal().isConnected();
        }

        @Override
        public float getVelocity() {
            FlightControllerState s = current();
            return s == null ? -1 : (float) Math.hypot(s.getVelocityX(), s.getVelocityY());
        }

        @Override
        public void setZoom(float zoom) {
            Camera camera = camera();
            SettingsDefinitions.HybridZoomSpec spec = camera == null ? null : value(camera::getHybridZoomSpec);
            if (spec != null) {
                // The reverse of getZoomRatio: zoom 2.5 with a 240 minimum requests focal length
                // 600. Settings are resent on success.
                camera.setHybridZoomFocalLength(Math.round(zoom * spec.getMinHybridFocalLength()),
                        result("setZoom", this::sendCameraSettings));
            }
        }

        @Override
        public float getSignalStrength() {
            // Raw uplink percent; -1 before any reading or without an aircraft.
            return aircraft() == null ? -1 : uplinkQuality;
        }

        @Override
        public float getAltitude() {
            FlightControllerState s = current();
            return s == null ? -1 : s.getAircraftLocation().getAltitude();
        }

        @Override
        public boolean isLightSupported(DJILightType type) {
            Aircraft aircraft = aircraft();
            // LEDs count as supported on any aircraft; other lights only when the model's enum
            // name contains ENTERPRISE.
            return aircraft != null && type != null && (type == DJILightType.FRONT_LEDS || type == DJILightType.REAR_LEDS
                    || aircraft.getModel().name().contains("ENTERPRISE"));
        }

        @Override
        public boolean hasLight(DJILightType type) {
            AccessoryAggregation accessories = accessories();
            if (aircraft() == null || type == null) {
                return false;
            }
            // Spotlight and beacon need their accessory to be present. The LEDs and any other type
            // count as present on a connected aircraft.
            switch (type) {
                case SPOTLIGHT:
                    return accessories != null && accessories.getSpotlight() != null;
                case BEACON:
                    return accessories != null && accessories.getBeacon() != null;
                default:
                    return true;
            }
        }

        @Override
        public void setLightState(final DJILightType type, final boolean on) {
            // When lightOn returns false the callback is not run, so nothing is logged or reported
            // for that light.
            lightOn(type, on, result("setLightState", () -> {
                lights.put(type, on);
                send(l -> l.onLightStateChanged(type, on, false));
            }));
        }

        /** Location updates go out on every rate-th flight controller frame. */
        @Override
        public void setRate(int rate) {
            telemetryRate = rate;
        }

        @Override
        public boolean isReadyToFly() {
            FlightControllerState s = current();
            // Not flying, connected with GPS at LEVEL_3 or better, compass without error, and
            // battery above its warning threshold.
            return s != null && !s.isFlying() && isReady() && isCompassCalibrated() && !s.isLowerThanBatteryWarningThreshold();
        }

        @Override
        public void setObstacleAvoidance(boolean enable) {
            withFlightController(fc -> fc.getFlightAssistant().setCollisionAvoidanceEnabled(enable,
                    result("setObstacleAvoidance")));
        }

        @Override
        public boolean isOnline() {
            // Needs a positive uplink quality, so 0 and the initial -1 both count as offline.
            return aircraft() != null && uplinkQuality > 0;
        }

        @Override
        public String getDescription() {
            Aircraft aircraft = aircraft();
            FlightControllerState s = current();
            if (aircraft == null || s == null) {
                return null;
            }
            LocationCoordinate3D at = s.getAircraftLocation();
            // Example: "<model> at 48.100000, 11.500000, 35.2 m, Flying, battery 80%". Battery
            // shows 0 with no reading.
            return String.format(Locale.US, "%s at %s, %.1f m, %s, battery %d%%", aircraft.getModel().getDisplayName(),
                    format(at.getLatitude(), at.getLongitude()), at.getAltitude(), STATUS_TEXT[status()],
                    battery == null ? 0 : battery.getChargeRemainingInPercent());
        }

        // ---- codes 76-150 ----

        @Override
        public void startVideo() {
            final Camera camera = camera();
            if (camera != null) {
                // Recording is requested only inside the mode switch's success, so a failed switch
                // ends the chain.
                camera.setMode(SettingsDefinitions.CameraMode.RECORD_VIDEO, result("setCameraMode", () -> {
                    cameraMode = SettingsDefinitions.CameraMode.RECORD_VIDEO;
                    camera.startRecordVideo(result("startVideo"));
                }));
            }
        }

        @Override
        public List<String> listAircraftNames() {
            Aircraft aircraft = aircraft();
            List<String> names = new ArrayList<>();
            if (aircraft != null) {
                // At most one name, blocking up to a second; a failed read adds null.
                names.add(value(aircraft::getName));
            }
            return names;
        }

        @Override
        public boolean isLowBattery() {
            FlightControllerState s = current();
            return s != null && s.isLowerThanBatteryWarningThreshold();
        }

        @Override
        public void setApiKey(String key) {
            apiKey = key;
        }

        @Override
        public void setServerAddress(String addy) {
            serverAddress = addy;
        }

        @Override
        public void setUserName(String username) {
            userName = username;
        }

        /** Starts the motors. */
        @Override
        public void unlockAircraft() {
            withFlightController(fc -> fc.turnOnMotors(result("unlockAircraft")));
        }

        @Override
        public void setMissionName(String name) {
            missionName = name;
        }

        @Override
        public String getUserId() {
            return credentialUser;
        }

        @Override
        public void setRemark(String msg) {
            remark = msg;
            send(l -> l.onTextUpdate("remark", msg));
        }

        @Override
        public int getCount() {
            return listeners.size();
        }

        @Override
        public void configureIndex(int index, boolean enabled) {
            // configuredIndexes keeps every index ever configured, and enabledIndexes only the
            // enabled ones. Both are sorted sets, so getChannelIds comes out ascending and
            // getIndexOf can binary-search it.
            configuredIndexes.add(index);
            if (enabled) {
                enabledIndexes.add(index);
            } else {
                enabledIndexes.remove(index);
            }
        }

        @Override
        public boolean isEnabled() {
            FlightController fc = fc();
            // Reads the collision avoidance setting, blocking up to a second; no answer counts as
            // off.
            return fc != null && Boolean.TRUE.equals(value(fc.getFlightAssistant()::getCollisionAvoidanceEnabled));
        }

        @Override
        public void clearFaults() {
            failedCommands = 0;
            errorCodes.clear();
            lastWarning = null;
        }

        @Override
        public String getSystemInfo() {
            Aircraft aircraft = aircraft();
            // getSerialNumber blocks up to a second and puts "null" in the text if it fails.
            return aircraft == null ? null : aircraft.getModel().getDisplayName() + ", firmware "
                    + aircraft.getFirmwarePackageVersion() + ", serial " + getSerialNumber();
        }

        @Override
        public void setCallsign(String callsign) {
            this.callsign = callsign;
            send(l -> l.onNameChanged(callsign));
        }

        @Override
        public String getStreamUrl() {
            return liveStream().getLiveUrl();
        }

        @Override
        public void setTag(String tag) {
            this.tag = tag;
        }

        @Override
        public String getRelatedName() {
            return groupName;
        }

        @Override
        public void setAlias(final String alias) {
            Aircraft aircraft = aircraft();
            if (aircraft != null) {
                // onNameChanged carries the new alias only after the aircraft accepted it.
                aircraft.setName(alias, result("setAlias", () -> send(l -> l.onNameChanged(alias))));
            }
        }

        @Override
        public String getSystemState() {
            // Joins the status text, the mission state name and the battery text; the battery part
            // reads "null" without a battery reading.
            return aircraft() == null ? null : STATUS_TEXT[status()] + ", " + getMissionState() + ", " + getBatteryStatus(false);
        }

        @Override
        public void setLogPath(String path) {
            logPath = path;
        }

        @Override
        public String getModeName() {
            FlightControllerState s = current();
            return s == null ? null : s.getFlightMode().name();
        }

        @Override
        public int getRssi() {
            return aircraft() == null ? -1 : rssi();
        }

        @Override
        public int getLimit() {
            FlightController fc = fc();
            // Maximum flight height in meters; -1 without an aircraft or without an answer within
            // a second.
            Integer height = fc == null ? null : value(fc::getMaxFlightHeight);
            return height == null ? -1 : height;
        }

        @Override
        public boolean isGpsSignalGood() {
            return gpsAtLeast(GPSSignalLevel.LEVEL_3);
        }

        @Override
        public int getHeartbeatCount() {
            return heartbeats;
        }

        @Override
        public int getMaxSpeed() {
            // Truncates the limit, so 12.9 gives 12.
            return (int) speedLimit;
        }

        @Override
        public int getConnectionState() {
            return aircraft() == null ? 0 : 1;
        }

        @Override
        public boolean applyEnabled(boolean enabled) {
            FlightController fc = fc();
            if (fc == null) {
                return false;
            }
            // Waits up to a second; a timeout returns false even if the setting succeeds later.
            return succeeded(done -> fc.getFlightAssistant().setCollisionAvoidanceEnabled(enabled, done));
        }

        /** The value scaled for the speed mode: tripod (0) a quarter, normal (1) as is, sport (2) double. */
        @Override
        public int getAdjustedValue(int base) {
            // Integer division: base 10 gives 2 in tripod mode and 20 in sport mode.
            return speedMode == 0 ? base / 4 : speedMode == 2 ? base * 2 : base;
        }

        @Override
        public int getParamValue(int format) {
            try {
                // Values come from applyConfig, keyed by index. A missing key or text that is not
                // a number gives -1.
                return Integer.parseInt(params.get(format));
            } catch (RuntimeException e) {
                return -1;
            }
        }

        @Override
        public int getCodeFor(int index) {
            Integer code = at(errorCodes, index);
            return code == null ? -1 : code;
        }

        @Override
        public boolean isStreamReady() {
            String url = liveStream().getLiveUrl();
            return aircraft() != null && url != null && !url.isEmpty();
        }

        @Override
        public boolean isAutoLanding() {
            FlightControllerState s = current();
            return s != null && s.getFlightMode() == FlightMode.AUTO_LANDING;
        }

        @Override
        public ThermalData getThermalData(String unit) {
            if (camera() == null || Float.isNaN(thermalCelsius)) {
                return null;
            }
            // Fahrenheit uses 9/5 + 32 and Kelvin adds 273.15: 20 °C gives 68 F or 293.15 K. Any
            // other unit returns Celsius, labeled with the given unit.
            float value = "F".equalsIgnoreCase(unit) ? thermalCelsius * 9 / 5 + 32
                    : "K".equalsIgnoreCase(unit) ? thermalCelsius + 273.15f : thermalCelsius;
            return new ThermalData(value, unit);
        }

        @Override
        public boolean isSensorReady() {
            // True only when all six checked components are connected.
            return sensors().size() == 6;
        }

        @Override
        public int getBatteryLevel() {
            return aircraft() == null || battery == null ? -1 : battery.getChargeRemainingInPercent();
        }

        @Override
        public int getIndexOf(int type) {
            // getChannelIds is sorted, as binarySearch needs. A miss gives a negative insertion
            // point, which becomes -1.
            int index = Arrays.binarySearch(getChannelIds(), type);
            return index < 0 ? -1 : index;
        }

        @Override
        public void cancel() {
            // Cancels a go-home in progress.
            withFlightController(fc -> fc.cancelGoHome(result("cancelGoHome")));
        }

        @Override
        public void returnToHome() {
            goHome();
        }

        @Override
        public void initialize() {
            DJISDKManager.getInstance().startConnectionToProduct();
        }

        @Override
        public String getCurrentStatus() {
            return STATUS_TEXT[status()];
        }

        @Override
        public void disconnect() {
            DJISDKManager.getInstance().stopConnectionToProduct();
        }

        @Override
        public String getLocation() {
            FlightControllerState s = current();
            return s == null ? null : format(s.getAircraftLocation().getLatitude(), s.getAircraftLocation().getLongitude());
        }

        @Override
        public String getNotes() {
            return notes;
        }

        @Override
        public void resetHomePoint() {
            withFlightController(fc -> fc.setHomeLocationUsingAircraftCurrentLocation(
                    result("resetHomePoint", () -> send(TelemListener::onHomeSet))));
        }

        @Override
        public String getProductName() {
            Aircraft aircraft = aircraft();
            return aircraft == null ? null : aircraft.getModel().getDisplayName();
        }

        @Override
        public String getLightName() {
            List<String> on = new ArrayList<>();
            for (DJILightType type : DJILightType.values()) {
                // Lists types in enum order whose last successful set turned them on; the list
                // does not depend on whether the aircraft is connected.
                if (Boolean.TRUE.equals(lights.get(type))) {
                    on.add(type.name());
                }
            }
            return aircraft() == null ? null : String.join(", ", on);
        }

        @Override
        public void stopVideo() {
            Camera camera = camera();
            if (camera != null) {
                camera.stopRecordVideo(result("stopVideo"));
            }
        }

        /** The camera's shutter: a photo in photo mode, else recording on or off. */
        @Override
        public void executeAction() {
            Camera camera = camera();
            if (camera == null) {
                return;
            }
            // In video or unknown mode the shutter toggles recording through setRecording, which
            // switches to video mode before starting.
            if (cameraMode == SettingsDefinitions.CameraMode.SHOOT_PHOTO) {
                camera.startShootPhoto(result("shootPhoto", () -> send(TelemListener::onPhotoTaken)));
            } else {
                setRecording(!isRecordingVideo());
            }
        }

        @Override
        public String getSerialNumber() {
            FlightController fc = fc();
            return fc == null ? null : value(fc::getSerialNumber);
        }

        @Override
        public String getRemoteAddress() {
            return serverAddress;
        }

        @Override
        public void startCalibration() {
            calibrateCompass();
        }

        @Override
        public String getFlightLog() {
            // One entry per line, oldest first.
            return String.join("\n", eventLog);
        }

        @Override
        public int getRemainingFlightTime() {
            FlightControllerState s = current();
            return s == null ? -1 : s.getGoHomeAssessment().getRemainingFlightTime();
        }

        @Override
        public String getStateName(int index) {
            // Index into the SDK's mission state enum; out of range gives null.
            WaypointMissionState mission = at(WaypointMissionState.values(), index);
            return mission == null ? null : mission.getName();
        }

        @Override
        public int getSensorCount() {
            return sensors().size();
        }

        @Override
        public String getLabelFor(int position) {
            return route == null ? null : at(route.pointNames, position);
        }

        @Override
        public String formatCoordinates(double latitude, double longitude) {
            return format(latitude, longitude);
        }

        @Override
        public String getSensorName(int position) {
            return at(sensors(), position);
        }

        @Override
        public int getStatusCode() {
            return status();
        }

        @Override
        public String getEventName(int index) {
            return at(eventLog, index);
        }

        @Override
        public int getTaskCount() {
            return taskNames.size();
        }

        @Override
        public String getTelemetryField(int index) {
            FlightControllerState s = current();
            // The index into TELEMETRY_FIELDS picks from the values array in the same order, so
            // index 2 gives "altitude=35.2". Speed and battery come from getVelocity and
            // getBatteryLevel and can be -1.
            String name = at(TELEMETRY_FIELDS, index);
            if (s == null || name == null) {
                return null;
            }
            LocationCoordinate3D at = s.getAircraftLocation();
            double[] values = {at.getLatitude(), at.getLongitude(), at.getAltitude(), getVelocity(),
                    s.getAircraftHeadDirection(), getBatteryLevel(), s.getSatelliteCount()};
            return name + "=" + values[index];
        }

        @Override
        public int getWaypointCount() {
            return route == null ? 0 : route.pointNames.length;
        }

        @Override
        public String resolveFilePath(String key) {
            return outputPath == null || key == null ? null : new File(outputPath, key).getAbsolutePath();
        }

        @Override
        public String getChecksum() {
            WaypointMission mission = missions().getLoadedMission();
            if (mission == null) {
                return null;
            }
            // CRC32 over each loaded waypoint, in list order, as latitude and longitude with seven
            // decimals and altitude with two, so moving or reordering a point changes it. The
            // value is printed as eight lowercase hex digits.
            CRC32 crc = new CRC32();
            for (Waypoint point : mission.getWaypointList()) {
                crc.update(String.format(Locale.US, "%.7f,%.7f,%.2f;", point.coordinate.getLatitude(),
                        point.coordinate.getLongitude(), point.altitude).getBytes());
            }
            return String.format("%08x", crc.getValue());
        }

        @Override
        public String getAircraftLabel(boolean fullLabel) {
            // A label set by ATAK wins over the product name. The full form appends the model, as
            // in "<label> (<model>)".
            String name = label != null ? label : getProductName();
            return fullLabel && name != null ? name + " (" + getAircraftModel() + ")" : name;
        }

        @Override
        public boolean isConnected() {
            return aircraft() != null;
        }

        @Override
        public String describeMode(boolean api) {
            // api true gives the enum name; otherwise readable text such as "Shoot photo".
            return camera() == null ? null : api ? cameraMode.name() : readable(cameraMode.name());
        }

        @Override
        public boolean isUploading() {
            return missionIn(WaypointMissionState.UPLOADING);
        }

        @Override
        public String getSettingLabel(boolean isMode) {
            FlightControllerState s = current();
            if (s == null) {
                return null;
            }
            // Mode true gives the flight controller's orientation mode; false gives the last
            // gimbal mode from the gimbal callback.
            return isMode ? readable(s.getOrientationMode().name()) : readable(gimbalMode.name());
        }

        @Override
        public boolean isSignalLocked() {
            // LEVEL_4 or better, one step above isGpsSignalGood.
            return gpsAtLeast(GPSSignalLevel.LEVEL_4);
        }

        @Override
        public String getBatteryStatus(boolean warning) {
            if (aircraft() == null || battery == null) {
                return null;
            }
            if (warning) {
                return isLowBattery() ? "Battery low" : "Battery OK";
            }
            // Example: 80 percent at 15200 while charging gives "80%, 15.20 V, charging".
            return String.format(Locale.US, "%d%%, %.2f V%s", battery.getChargeRemainingInPercent(),
                    battery.getVoltage() / 1000f, battery.isBeingCharged() ? ", charging" : "");
        }

        // ---- codes 151-224 ----

        @Override
        public boolean isDisconnected() {
            return aircraft() == null;
        }

        @Override
        public String getHardwareName(boolean remote) {
            Aircraft aircraft = aircraft();
            if (aircraft == null) {
                return null;
            }
            // Remote true names the remote controller, null when there is none; either name blocks
            // up to a second.
            return remote ? aircraft.getRemoteController() == null ? null : value(aircraft.getRemoteController()::getName)
                    : value(aircraft::getName);
        }

        @Override
        public boolean isTracking() {
            return missionIn(WaypointMissionState.EXECUTING);
        }

        @Override
        public String getLinkState(boolean zone) {
            if (aircraft() == null) {
                return null;
            }
            if (zone) {
                // Blocks up to a second for the fly zone manager's list; no answer counts as 0
                // zones.
                List<?> zones = value(DJISDKManager.getInstance().getFlyZoneManager()::getUnlockedFlyZonesForAircraft);
                return (zones == null ? 0 : zones.size()) + " unlocked fly zones";
            }
            // Shows -1% before any uplink reading.
            return "Link " + uplinkQuality + "%";
        }

        @Override
        public boolean isOpen() {
            return !listeners.isEmpty();
        }

        @Override
        public String getRouteStatus(boolean shortVersion) {
            // The short form is only the mission state name; the long form adds the waypoint count
            // and the route name.
            String mission = missions().getCurrentState().getName();
            return shortVersion ? mission : mission + ", " + getWaypointCount() + " waypoints, "
                    + (route == null ? "no route" : route.name);
        }

        @Override
        public boolean isTakingOff() {
            FlightControllerState s = current();
            return s != null && s.getFlightMode() == FlightMode.AUTO_TAKEOFF;
        }

        @Override
        public String getFormattedValue(boolean labelRequired) {
            FlightControllerState s = current();
            if (s == null) {
                return null;
            }
            String altitude = String.format(Locale.US, "%.1f m", s.getAircraftLocation().getAltitude());
            return labelRequired ? "Altitude: " + altitude : altitude;
        }

        @Override
        public boolean isAvailable() {
            return DJISDKManager.getInstance().getProduct() != null;
        }

        @Override
        public boolean isCharging() {
            return aircraft() != null && battery != null && battery.isBeingCharged();
        }

        @Override
        public String getRoutePlan() {
            if (route == null) {
                return null;
            }
            // The header is the mission name, else the route name ("null" when the route has
            // none). One line per point follows, such as "WP1: 48.100000, 11.500000, 30.0 m".
            StringBuilder plan = new StringBuilder(missionName != null ? missionName : String.valueOf(route.name));
            for (int i = 0; i < route.pointNames.length; i++) {
                plan.append('\n').append(route.pointNames[i]).append(": ").append(format(route.latitudes[i], route.longitudes[i]))
                        .append(String.format(Locale.US, ", %.1f m", route.altitudes[i]));
            }
            return plan.toString();
        }

        @Override
        public String resolveLabel(String label) {
            // Labels with no config entry pass through unchanged.
            return config.containsKey(label) ? config.get(label) : label;
        }

        @Override
        public String getMissionState() {
            return missions().getCurrentState().getName();
        }

        @Override
        public String queryAttribute(String type) {
            if (type == null) {
                return null;
            }
            // Fixed keys answer from the aircraft or the tag; any other key is looked up in the
            // route config, giving null if absent.
            switch (type) {
                case "model":
                    return getAircraftModel();
                case "serial":
                    return getSerialNumber();
                case "firmware":
                    return getFirmwareVersion();
                case "name":
                    return getHardwareName(false);
                case "tag":
                    return tag;
                default:
                    return config.get(type);
            }
        }

        @Override
        public String getPilotName() {
            return userName;
        }

        @Override
        public String getTranslation(String term) {
            // Same formatting as readable: GO_HOME gives "Go home".
            return term == null ? null : readable(term);
        }

        @Override
        public String getDeviceName() {
            return callsign != null ? callsign : getHardwareName(false);
        }

        @Override
        public String buildUrl(String path) {
            if (endpoint == null || path == null) {
                return null;
            }
            // A leading slash is dropped so the path goes under the endpoint's own path. The path
            // is appended unencoded, and apiKey goes in a key query parameter.
            Uri.Builder url = Uri.parse(endpoint).buildUpon().appendEncodedPath(path.startsWith("/") ? path.substring(1) : path);
            if (apiKey != null) {
                url.appendQueryParameter("key", apiKey);
            }
            return url.build().toString();
        }

        @Override
        public int getPriority() {
            // 2 when a battery warning is kept, else 1 after any failed command, else 0.
            return lastWarning != null ? 2 : failedCommands > 0 ? 1 : 0;
        }

        @Override
        public int[] getChannelIds() {
            return enabledIndexes.stream().mapToInt(Integer::intValue).toArray();
        }

        @Override
        public String getNameFor(int index) {
            DJILightType type = at(DJILightType.values(), index);
            return type == null ? null : type.name();
        }

        @Override
        public String getSdkVersion() {
            return DJISDKManager.getInstance().getSDKVersion();
        }

        @Override
        public String resolveText(String input) {
            if (input == null) {
                return null;
            }
            String text = input;
            // Each {key} is replaced by its config value in map iteration order. A value that
            // itself contains another {key} is replaced or not depending on that order.
            for (Map.Entry<String, String> entry : config.entrySet()) {
                text = text.replace("{" + entry.getKey() + "}", entry.getValue());
            }
            return text;
        }

        @Override
        public boolean isActive() {
            return DJISDKManager.getInstance().getAppActivationManager().getAppActivationState() == AppActivationState.ACTIVATED;
        }

        @Override
        public String getCameraId() {
            Camera camera = camera();
            return camera == null ? null : value(camera::getSerialNumber);
        }

        @Override
        public String lookupProduct(String input) {
            for (Model model : Model.values()) {
                // Matches the enum name or the display name, ignoring case; no match or null input
                // gives null.
                if (model.name().equalsIgnoreCase(input) || model.getDisplayName().equalsIgnoreCase(input)) {
                    return model.getDisplayName();
                }
            }
            return null;
        }

        @Override
        public String getAircraftModel() {
            return modelName != null ? modelName : getProductName();
        }

        @Override
        public String[] getAvailableModes() {
            if (camera() == null) {
                return null;
            }
            List<String> modes = new ArrayList<>();
            for (SettingsDefinitions.CameraMode mode : SettingsDefinitions.CameraMode.values()) {
                if (mode != SettingsDefinitions.CameraMode.UNKNOWN) {
                    modes.add(mode.name());
                }
            }
            return modes.toArray(new String[0]);
        }

        @Override
        public String mapValue(String enumName) {
            try {
                // Returns the mode's ordinal as text; a null or unknown name gives null.
                return String.valueOf(FlightMode.valueOf(enumName).ordinal());
            } catch (RuntimeException e) {
                return null;
            }
        }

        @Override
        public int getIndex() {
            // The index kept from the last reached waypoint, shown only while a mission runs or is
            // paused.
            return isMissionActive() ? reachedWaypoint : -1;
        }

        /** The DJI SDK reports no motor speed: these figures are an estimate from the motor and flight state. */
        @Override
        public int[] getMotorSpeeds() {
            FlightControllerState s = current();
            if (s == null) {
                return null;
            }
            // Flying at 3 m/s gives 5300 for each motor; motors on but not flying give 1200, and
            // motors off give 0.
            int rpm = !s.areMotorsOn() ? 0 : s.isFlying() ? 5000 + Math.round(getVelocity() * 100) : 1200;
            return new int[]{rpm, rpm, rpm, rpm};
        }

        @Override
        public String getStatusText(int status) {
            return at(STATUS_TEXT, status);
        }

        @Override
        public String getFirmwareVersion() {
            Aircraft aircraft = aircraft();
            return aircraft == null ? null : aircraft.getFirmwarePackageVersion();
        }

        @Override
        public String[] getTaskNames() {
            return taskNames.toArray(new String[0]);
        }

        @Override
        public String findPreset(String callsign) {
            // Looks the callsign up as a config key.
            return config.get(callsign);
        }

        @Override
        public boolean isReadable() {
            return outputPath != null && new File(outputPath).canRead();
        }

        @Override
        public String getOwnerName() {
            return accountUser;
        }

        @Override
        public String getRemoteName(String katAddress) {
            // Only the configured server address gets a name back.
            return katAddress != null && katAddress.equals(serverAddress) ? getDeviceName() : null;
        }

        @Override
        public int getSignalLevel() {
            return aircraft() == null ? -1 : bars();
        }

        @Override
        public int[] getConfiguredChannelIds() {
            return configuredIndexes.stream().mapToInt(Integer::intValue).toArray();
        }

        @Override
        public String getStringAt(int position) {
            return at(messages, position);
        }

        @Override
        public String getVersionInfo() {
            String firmware = getFirmwareVersion();
            return "SDK " + getSdkVersion() + (firmware == null ? "" : ", firmware " + firmware);
        }

        @Override
        public String encodeCommand(String location) {
            return location == null ? null : Uri.encode(location);
        }

        @Override
        public String getLogPath() {
            return logPath;
        }

        @Override
        public String getUrlFor(String base) {
            // Appends the callsign to base as one encoded path segment; null when either is
            // missing.
            return base == null || callsign == null ? null : Uri.parse(base).buildUpon().appendPath(callsign).build().toString();
        }

        @Override
        public String getRemark() {
            return remark;
        }

        @Override
        public String[] getMissionWaypointNames() {
            WaypointMission mission = missions().getLoadedMission();
            if (mission == null) {
                return null;
            }
            List<String> names = new ArrayList<>();
            for (Waypoint point : mission.getWaypointList()) {
                names.add(format(point.coordinate.getLatitude(), point.coordinate.getLongitude()));
            }
            return names.toArray(new String[0]);
        }

        @Override
        public String lookupName(String input) {
            for (String name : listAircraftNames()) {
                // Case-insensitive substring match against the aircraft's name; the first match is
                // returned.
                if (input != null && name != null && name.toLowerCase(Locale.US).contains(input.toLowerCase(Locale.US))) {
                    return name;
                }
            }
            return null;
        }

        @Override
        public List<String> getFileNames() {
            // File.list gives null for a missing or unreadable directory, which becomes an empty
            // list; the names are sorted.
            String[] names = outputPath == null ? null : new File(outputPath).list();
            List<String> files = names == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(names));
            java.util.Collections.sort(files);
            return files;
        }

        @Override
        public String translateName(String path) {
            return path == null ? null : new File(path).getName();
        }

        @Override
        public String getErrorText() {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }

        @Override
        public void close() {
            // The stream is stopped before listeners are cleared, so they still hear
            // onStreamEnded.
            stopStreaming();
            release();
        }

        @Override
        public void pauseStream() {
            stopStreaming();
        }

        @Override
        public boolean setVirtualStickEnabled(boolean set) {
            FlightController fc = fc();
            if (fc == null) {
                return false;
            }
            return succeeded(done -> fc.setVirtualStickModeEnabled(set, done));
        }

        @Override
        public void setStickValues(float l_horizontal, float l_vertical, float r_horizontal, float r_vertical) {
            // The stick values go to FlightControlData in the order right vertical, right
            // horizontal, left horizontal, left vertical.
            withFlightController(fc -> fc.sendVirtualStickFlightControlData(new FlightControlData(r_vertical, r_horizontal, l_horizontal, l_vertical),
                    result("setStickValues")));
        }

        @Override
        public void refresh() {
            FlightControllerState s = current();
            if (s != null) {
                // state is cleared so onUpdate treats the current frame as the first and resends
                // its change events; the call also counts as a frame.
                state = null;
                onUpdate(s);
                sendCameraSettings();
                onSignal(uplinkQuality);
            }
        }

        @Override
        public boolean isMotorsOn() {
            FlightControllerState s = current();
            return s != null && s.areMotorsOn();
        }

        @Override
        public boolean isCameraReady() {
            Camera camera = camera();
            // Needs a storage reading with free space, so it is false before the first storage
            // callback.
            return camera != null && camera.isConnected() && storage != null && storage.getRemainingSpaceInMB() > 0;
        }

        @Override
        public boolean isPaired() {
            Aircraft aircraft = aircraft();
            return aircraft != null && aircraft.getRemoteController() != null && aircraft.getRemoteController().isConnected();
        }

        @Override
        public boolean tryEnableFeature(boolean camera) {
            if (!camera) {
                return setVirtualStickEnabled(true);
            }
            Camera cam = camera();
            if (cam == null) {
                return false;
            }
            // Camera true enables the laser rangefinder; false enables virtual stick mode. Each
            // waits up to a second.
            return succeeded(done -> cam.setLaserEnabled(true, done));
        }

        @Override
        public boolean isInitialized() {
            return DJISDKManager.getInstance().hasSDKRegistered();
        }

        @Override
        public boolean trySetFlag(boolean disableGimbalLock) {
            Aircraft aircraft = aircraft();
            if (aircraft == null || aircraft.getGimbal() == null) {
                return false;
            }
            // True frees the gimbal and false locks it to FPV, the reverse of setGimbalLocked's
            // flag.
            return succeeded(done -> aircraft.getGimbal().setMode(disableGimbalLock ? GimbalMode.FREE : GimbalMode.FPV, done));
        }

        @Override
        public boolean isMissionActive() {
            return missionIn(WaypointMissionState.EXECUTING, WaypointMissionState.EXECUTION_PAUSED);
        }

        @Override
        public boolean isSafe() {
            // Also needs collision avoidance on, and reading that setting blocks up to a second.
            return aircraft() != null && !isLowBattery() && isGpsSignalGood() && isEnabled();
        }

        @Override
        public boolean isLaserEnabled() {
            Camera camera = camera();
            return camera != null && Boolean.TRUE.equals(value(camera::getLaserEnabled));
        }

        @Override
        public void setLightsOn(boolean on) {
            for (DJILightType type : DJILightType.values()) {
                // Only types hasLight accepts are set, and each reports its own result.
                if (hasLight(type)) {
                    setLightState(type, on);
                }
            }
        }

        @Override
        public LRFData getLrfData() {
            // Needs a cached laser reading plus a live check that the laser is on, which blocks up
            // to a second.
            if (camera() == null || laser == null || !isLaserEnabled()) {
                return null;
            }
            LocationCoordinate3D target = laser.getTargetLocation();
            return new LRFData(laser.getTargetDistance(), target.getLatitude(), target.getLongitude(), target.getAltitude());
        }

        /** Sent to the payload port as the command byte, the sub-command byte, then the parameter in UTF-8. */
        @Override
        public void sendPayloadCommand(int cmd, int sub, String parameter) {
            Aircraft aircraft = aircraft();
            if (aircraft != null && aircraft.getPayload() != null) {
                // Example: cmd 3, sub 1 and parameter "ab" send four bytes, 03 01 61 62. Only the
                // low byte of cmd and sub is kept.
                byte[] text = parameter == null ? new byte[0] : parameter.getBytes(StandardCharsets.UTF_8);
                aircraft.getPayload().sendDataToPayload(ByteBuffer.allocate(2 + text.length).put((byte) cmd).put((byte) sub)
                        .put(text).array(), result("payload " + cmd + "." + sub));
            }
        }

        @Override
        public void applyConfig(int cmd, int sub, int index, String parameter) {
            // Stored by index alone, so the same index with another cmd or sub overwrites it.
            // Listeners get the key as cmd.sub.index.
            params.put(index, parameter);
            final String key = cmd + "." + sub + "." + index;
            send(l -> l.onConfigChanged(true, key, parameter));
        }

        @Override
        public boolean isPositioned() {
            return isHomeSet();
        }

        @Override
        public boolean isMuted() {
            // Muted only after a volume of 0 was accepted.
            return aircraft() != null && volume == 0;
        }

        @Override
        public void setRecording(boolean record) {
            if (record) {
                startVideo();
            } else {
                stopVideo();
            }
        }

        @Override
        public void startStreaming() {
            if (aircraft() != null) {
                // startStream's return code is turned into a result at once: 0 counts as success,
                // and anything else as a generic execution failure.
                int code = liveStream().startStream();
                result("startStreaming").onResult(code == 0 ? null : DJIError.COMMON_EXECUTION_FAILED);
            }
        }

        @Override
        public long getTimestamp() {
            // Wall-clock time of the last flight controller frame; 0 before the first.
            return lastFrameTime;
        }
    }
}
