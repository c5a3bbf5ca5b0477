/*
 * Exercises the binder that DjiIntentService returns from onBind by sending numbered transactions
 * through the Atak helper, then checking the replies and the callbacks collected in atak.events.
 * Each test starts in bind, which registers the app through AoaConnectActivity, binds the service
 * and passes the helper itself under code 2. Each test ends in unbind, which sends four codes.
 * Some results are also read straight from the SDK's product through aircraft and answer, so a
 * test can compare what the service reports with what the SDK holds. Where a test needs delayed
 * main-looper work to run, it advances time with idle.
 */
package app.dji.remote;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.galdetix.android.atakgo.activity.AoaConnectActivity;
import com.galdetix.android.atakgo.main.AtakGoActivator;
import com.galdetix.android.atakgo.main.DjiIntentService;
import com.galdetix.android.uastool.dji.camera.DJICameraSettings;
import com.galdetix.android.uastool.dji.enums.DJILightType;
import com.galdetix.android.uastool.generic.IAircraftItem;
import com.galdetix.android.uastool.pagers.video_ui.default_ui.ThermalData;
import com.galdetix.android.uastool.tasks.route.UASRoute;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import dji.common.error.DJIError;
import dji.common.flightcontroller.ConnectionFailSafeBehavior;
import dji.common.util.CommonCallbacks;
import dji.sdk.camera.Camera;
import dji.sdk.flightcontroller.FlightController;
import dji.sdk.products.Aircraft;
import dji.sdk.sdkmanager.DJISDKManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/** ATAK binds to the service and calls it by code; the aircraft answers through the DJI stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DjiAtakInterfaceTest {
    /**
     * The service's binder exactly as onBind returned it; one test writes raw parcels to it, and
     * the rest go through atak.
     */
    private IBinder binder;
    /**
     * Built fresh for every test in bind, so events never carry over from an earlier test.
     */
    private Atak atak;

    @Before
    public void bind() throws Exception {
        // A failed registration fails the test right here through fail; success needs no action.
        AoaConnectActivity.register(RuntimeEnvironment.getApplication(), new AtakGoActivator.RegisterCallback() {
            @Override public void onSuccess() { }
            @Override public void onFailure(String error) { fail(error); }
        });
        // onBind is called directly with an empty Intent, so the binder is the service's local
        // object and transact on it runs in the test thread.
        binder = Robolectric.buildService(DjiIntentService.class).create().get().onBind(new Intent());
        atak = new Atak(binder);
        // Passes the helper under code 2, the same code the first test uses to put its own
        // listener in place; from here on, callbacks land in atak.events.
        atak.call(2, atak);
    }

    @After
    public void unbind() throws Exception {
        // Sends the same four codes after every test, whatever state the test left; codes 24 and
        // 119 also appear inside tests, so these calls must be accepted a second time.
        atak.call(19);
        atak.call(24);
        atak.call(32);
        atak.call(119);
    }

    /**
     * Runs main-looper tasks that fall due within the given seconds of Robolectric's clock;
     * idle(0) runs only what is already due.
     */
    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Casts whatever product the SDK manager holds: a null product gives null, and a product that
     * is not an Aircraft throws ClassCastException.
     */
    private static Aircraft aircraft() {
        return (Aircraft) DJISDKManager.getInstance().getProduct();
    }

    /** What the stand-in aircraft answers to an SDK getter. */
    private static <T> T answer(Consumer<CommonCallbacks.CompletionCallbackWith<T>> getter) {
        // A list is used because the anonymous callback can only add to an effectively final
        // local. get(0) reads it as soon as the getter returns, so the getter must call back
        // synchronously. Otherwise get(0) throws IndexOutOfBoundsException, and onFailure fails
        // the test with the error's description.
        List<T> answer = new ArrayList<>();
        getter.accept(new CommonCallbacks.CompletionCallbackWith<T>() {
            @Override public void onSuccess(T value) { answer.add(value); }
            @Override public void onFailure(DJIError error) { fail(error.getDescription()); }
        });
        return answer.get(0);
    }

    /** An ATAK listener built on TelemListener.Stub, noting each call it hears with its arguments. */
    static class Listener extends TelemListener.Stub {
        /**
         * Each entry is the callback name followed by its arguments, each passed through
         * String.valueOf and joined by single spaces; for example, onArmedChanged(true) becomes
         * "onArmedChanged true" and a null settings argument becomes "onCameraSettings null".
         */
        final List<String> heard = new ArrayList<>();
        private void hear(Object... call) { heard.add(Arrays.stream(call).map(String::valueOf).collect(Collectors.joining(" "))); }
        @Override public void onReady() { hear("onReady"); }
        @Override public void onConnected() { hear("onConnected"); }
        @Override public void onDisconnected() { hear("onDisconnected"); }
        @Override public void onLocationUpdate(double lat, double lng, double altWgs84, double altEgm96, double speed, double vVel, double course) { hear("onLocationUpdate", lat, lng, altWgs84, altEgm96, speed, vVel, course); }
        @Override public void onFlightState(String connectionState, String flightMode, boolean motors, float batteryVoltage, float batteryPercent, float min, float sec, float hdp, float flightTime) { hear("onFlightState", connectionState, flightMode, motors, batteryVoltage, batteryPercent, min, sec, hdp, flightTime); }
        @Override public void onArmedChanged(boolean armed) { hear("onArmedChanged", armed); }
        @Override public void onModeChanged(boolean motorsOn, String flightMode, String gpsMode) { hear("onModeChanged", motorsOn, flightMode, gpsMode); }
        @Override public void onTakeoffComplete() { hear("onTakeoffComplete"); }
        @Override public void onLanded() { hear("onLanded"); }
        @Override public void onReturnHome() { hear("onReturnHome"); }
        @Override public void onSignalStrength(int remoteRssi, int bars) { hear("onSignalStrength", remoteRssi, bars); }
        /**
         * Only the camera mode is recorded, so assertions match strings such as "onCameraSettings
         * RECORD_VIDEO".
         */
        @Override public void onCameraSettings(DJICameraSettings settings) { hear("onCameraSettings", settings == null ? null : settings.mode); }
        @Override public void onPhotoTaken() { hear("onPhotoTaken"); }
        @Override public void onRecordingChanged(boolean recording, String recordingTime) { hear("onRecordingChanged", recording, recordingTime); }
        @Override public void onCalibrationDone() { hear("onCalibrationDone"); }
        @Override public void onSensorReading(int total, int used, int remaining, int percentage) { hear("onSensorReading", total, used, remaining, percentage); }
        @Override public void onGpsStateChanged(boolean motorsOn, String gpsState) { hear("onGpsStateChanged", motorsOn, gpsState); }
        @Override public void onAltitudeChanged(double alt) { hear("onAltitudeChanged", alt); }
        @Override public void onFirmwareVersion(String version) { hear("onFirmwareVersion", version); }
        @Override public void onNameChanged(String name) { hear("onNameChanged", name); }
        @Override public void onTextUpdate(String cmdId, String message) { hear("onTextUpdate", cmdId, message); }
        @Override public void onStatusText(String severity) { hear("onStatusText", severity); }
        @Override public void onWaypointReached(int wpIndex, int totalWps, String state, String resumeState) { hear("onWaypointReached", wpIndex, totalWps, state, resumeState); }
        @Override public void onErrorReported(int errorCode, String message, String type) { hear("onErrorReported", errorCode, message, type); }
        @Override public void onTransferProgress(String sdCardOs, int cacheUsageState) { hear("onTransferProgress", sdCardOs, cacheUsageState); }
        @Override public void onFileList(List<String> filenames) { hear("onFileList", filenames); }
        @Override public void onCommandResult(int requestId, String command, String result) { hear("onCommandResult", requestId, command, result); }
        @Override public void onProgress(int progressPercent, String message) { hear("onProgress", progressPercent, message); }
        @Override public void onMessage(String message) { hear("onMessage", message); }
        @Override public void onLowPowerChanged(boolean isLowPower) { hear("onLowPowerChanged", isLowPower); }
        @Override public void onAlarm(boolean exist, String warnings) { hear("onAlarm", exist, warnings); }
        @Override public void onMissionStarted() { hear("onMissionStarted"); }
        @Override public void onMissionEnded() { hear("onMissionEnded"); }
        @Override public void onLightStateChanged(DJILightType lightType, boolean auxEnabled, boolean topOverheat) { hear("onLightStateChanged", lightType, auxEnabled, topOverheat); }
        @Override public void onHomeSet() { hear("onHomeSet"); }
        @Override public void onConfigChanged(boolean success, String key, String value) { hear("onConfigChanged", success, key, value); }
        @Override public void onStreamEnded() { hear("onStreamEnded"); }
    }

    @Test
    public void aListenerOnTheStubInAnotherProcessHearsTheAircraft() throws Exception {
        // A Stub's transact decodes the parcel and calls the matching method, so routing it
        // through a plain Binder makes every callback travel as marshalled data instead of a
        // direct Java call.
        Listener listener = new Listener();
        // ATAK's binder as the service's process sees it: no local interface, every call a transaction.
        atak.call(2, new Binder() {
            // Returns the stub's own result, so the caller sees whether the code was handled.
            @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return listener.transact(code, data, reply, flags);
            }
        });
        // Clears atak's record so the size check below counts only the events that follow codes 11
        // and 76.
        atak.events.clear();
        atak.call(11);
        atak.call(76);
        assertTrue(listener.heard.contains("onTakeoffComplete"));
        // This listener records the boolean as true, while atak's own events show the same
        // callback as 1 in other tests, so the exact string depends on which listener heard it.
        assertTrue(listener.heard.contains("onArmedChanged true"));
        assertTrue(listener.heard.contains("onCameraSettings RECORD_VIDEO"));
        // The counts match only if both listeners receive the same callbacks, which means each one
        // survived the parcel round trip.
        assertEquals(atak.events.size(), listener.heard.size());
    }

    @Test
    public void flightCommandsMoveTheAircraftAndComeBackAsTelemetry() throws Exception {
        // Later, code 120 reads "10.000000, 20.000000" (six decimals each), and the last
        // onLocationUpdate starts with 10.0 20.0, so both follow the two coordinates sent here
        // with code 3.
        assertTrue(atak.b(145));
        atak.call(3, 10.0, 20.0);
        assertTrue(atak.b(50));
        atak.call(11);
        assertTrue(atak.b(56));
        assertTrue(atak.f(67) > 0);
        assertTrue(atak.events.contains("onTakeoffComplete"));
        assertTrue(atak.events.contains("onArmedChanged 1"));
        assertTrue(atak.events.contains("onHomeSet"));
        // The prefix check accepts an altitude printed as 1.2 or 1.25, but not 1.3.
        assertTrue(atak.last("onAltitudeChanged").startsWith("onAltitudeChanged 1.2"));
        assertEquals("Flying", atak.s(118));
        atak.call(5);
        assertTrue(atak.events.contains("onReturnHome"));
        assertTrue(atak.events.contains("onLanded"));
        assertFalse(atak.b(56));
        assertEquals("10.000000, 20.000000", atak.s(120));
        assertTrue(atak.last("onLocationUpdate").startsWith("onLocationUpdate 10.0 20.0"));
        // The tolerance of half a unit either way lets any reading from -0.5 to 0.5 pass.
        assertEquals(0f, atak.f(58), 0.5f);
        assertTrue(atak.i(1) > 0);
        // Read as a single long, unlike the parcelable replies in other tests, which carry a
        // leading 1 or 0 before the object.
        assertTrue(atak.call(224).readLong() > 0);
    }

    @Test
    public void aTokenOtherThanTheDescriptorIsRefused() throws Exception {
        // Built by hand rather than through atak, so the interface token can be a foreign one.
        Parcel data = Parcel.obtain(), reply = Parcel.obtain();
        data.writeInterfaceToken("com.example.Other");
        binder.transact(1, data, reply, 0);
        // Rewinds the reply first; readException then throws the SecurityException the service
        // wrote, whereas without the rewind it would start reading at the end of the data.
        reply.setDataPosition(0);
        assertThrows(SecurityException.class, reply::readException);
    }

    @Test
    public void commandsTheAircraftRefusesAreReportedAndCounted() throws Exception {
        // In this state, the onCommandResult for code 62 names startLanding but is not the OK
        // form; codes 49 and 169 then both read 1, and after code 89, code 49 reads 0.
        atak.call(62);
        assertTrue(atak.last("onCommandResult").contains("startLanding"));
        assertNotEquals("onCommandResult 1 startLanding OK", atak.last("onCommandResult"));
        assertEquals(1, atak.i(49));
        assertEquals(1, atak.i(169));
        atak.call(89);
        assertEquals(0, atak.i(49));
    }

    @Test
    public void valuesAtakSetsAreWhatItReadsBack() throws Exception {
        // Each setter is followed by the read that returns it. Later reads combine earlier values,
        // so the order matters: the name from 44 and the text from 45 give "Hawk (M2ED)" only when
        // code 144 gets true.
        atak.call(41, "north field");
        assertEquals("north field", atak.s(121));
        atak.call(42, "rtmp://localhost/live");
        assertEquals("rtmp://localhost/live", atak.s(92));
        atak.call(44, "Hawk");
        assertEquals("Hawk", atak.s(144, false));
        atak.call(45, "M2ED");
        assertEquals("Hawk (M2ED)", atak.s(144, true));
        atak.call(46, "Team 1");
        assertEquals("Team 1", atak.s(94));
        atak.call(48, "http://localhost:8080");
        atak.call(79, "k1");
        assertEquals("http://localhost:8080/api/v1?key=k1", atak.s(168, "/api/v1"));
        atak.call(80, "127.0.0.1");
        assertEquals("127.0.0.1", atak.s(128));
        atak.call(91, "EAGLE");
        assertEquals("EAGLE", atak.s(167));
        assertEquals("EAGLE", atak.s(188, "127.0.0.1"));
        assertEquals("http://localhost/feeds/EAGLE", atak.s(195, "http://localhost/feeds"));
        atak.call(81, "pilot");
        assertEquals("pilot", atak.s(165));
        atak.call(18, "user", "pw");
        assertEquals("user", atak.s(84));
        atak.call(22, "owner", "pw");
        assertEquals("owner", atak.s(187));
        atak.call(85, "remark");
        assertEquals("remark", atak.s(196));
        atak.call(9, 12.0);
        assertEquals(12, atak.i(103));
        atak.call(8, 300.0);
        assertEquals(300, atak.i(100));
        atak.call(57, 2);
        // With 2 stored by code 57, reading 106 with 10 gives 20, which is consistent with 10
        // times the stored value.
        assertEquals(20, atak.i(106, 10));
        atak.call(21, "m1", "alt", "55");
        assertEquals("55", atak.s(185, "alt"));
        assertEquals("55", atak.s(162, "alt"));
        assertEquals("unknown", atak.s(162, "unknown"));
        // Braced names are filled from the values stored with code 21, so {alt} becomes 55; code
        // 162 returns an unknown key unchanged.
        assertEquals("climb to 55 m", atak.s(173, "climb to {alt} m"));
        atak.call(219, 1, 2, 3, "42");
        assertEquals(42, atak.i(107, 3));
        assertEquals(-1, atak.i(107, 4));
        atak.call(87, 5, true);
        atak.call(87, 2, true);
        atak.call(87, 7, false);
        // Of the three entries set with 87, code 170 lists only those flagged true, while code 190
        // lists all of them. Both come back ascending (2, 5, not 5, 2) whatever order they were
        // added in.
        assertArrayEquals(new int[]{2, 5}, atak.call(170).createIntArray());
        assertArrayEquals(new int[]{2, 5, 7}, atak.call(190).createIntArray());
        // 5 sits at index 1 of the true entries [2, 5], while 7, flagged false, is absent and
        // gives -1.
        assertEquals(1, atak.i(114, 5));
        assertEquals(-1, atak.i(114, 7));
        String dir = RuntimeEnvironment.getApplication().getFilesDir().getPath();
        atak.call(20, dir);
        // The directory set with code 20 is joined to the file name with a slash.
        assertEquals(dir + "/log.txt", atak.s(142, "log.txt"));
        atak.call(97, dir + "/flight.log");
        assertEquals(dir + "/flight.log", atak.s(194));
        atak.call(11);
        // After code 11, the text from code 130 holds a "takeOff OK" result, and the list from
        // code 199 names flight.log, the file set with code 97.
        assertTrue(atak.s(130).contains("takeOff OK"));
        assertTrue(atak.call(199).createStringArrayList().contains("flight.log"));
        atak.call(24);
        // Code 24 also runs in unbind; after it, the value set with code 41 reads back as null.
        assertNull(atak.s(121));
    }

    @Test
    public void aRouteCrossesTheWireInFullAndFliesAsAMission() throws Exception {
        // Parallel arrays with one entry per point. The parcel round trip below checks the route
        // on its own before it goes through the binder.
        UASRoute route = new UASRoute("Patrol", new String[]{"A", "B"}, new double[]{1, 1.001}, new double[]{2, 2.001},
                new double[]{30, 40});
        Parcel parcel = Parcel.obtain();
        route.writeToParcel(parcel, 0);
        // Rewinds before reading, because writing leaves the position at the end of the data.
        parcel.setDataPosition(0);
        UASRoute back = UASRoute.CREATOR.createFromParcel(parcel);
        assertEquals("Patrol", back.name);
        assertArrayEquals(route.pointNames, back.pointNames);
        assertArrayEquals(route.longitudes, back.longitudes, 0);
        assertArrayEquals(route.altitudes, back.altitudes, 0);

        atak.call(26, route);
        assertTrue(atak.b(16));
        assertEquals(2, atak.i(141));
        assertArrayEquals(new String[]{"A", "B"}, atak.call(14).createStringArray());
        assertEquals("B", atak.s(134, 1));
        assertNull(atak.s(134, 2));
        // Only the length of this reply is fixed: eight characters.
        assertEquals(8, atak.s(143).length());
        assertEquals("1.001000, 2.001000", atak.call(197).createStringArray()[1]);
        // After code 61, the state reads EXECUTION_PAUSED and three seconds bring no second
        // waypoint event. After code 28, three more seconds bring both waypoint events and
        // onMissionEnded, leaving the aircraft at the last point's coordinates and an altitude of
        // 40.
        atak.call(25, route, 5.0, 90.0);
        assertTrue(atak.events.contains("onMissionStarted"));
        assertTrue(atak.b(213));
        idle(1);
        assertEquals(0, atak.i(180));
        atak.call(61);
        assertEquals("EXECUTION_PAUSED", atak.s(163));
        idle(3);
        assertFalse(atak.events.contains("onWaypointReached 1 2"));
        atak.call(28);
        idle(3);
        assertTrue(atak.events.contains("onWaypointReached 0 2"));
        assertTrue(atak.events.contains("onWaypointReached 1 2"));
        assertTrue(atak.events.contains("onMissionEnded"));
        assertEquals("1.001000, 2.001000", atak.s(120));
        assertEquals(40f, atak.f(67), 0.01f);

        FlightController fc = aircraft().getFlightController();
        // LANDING travels as a string, the SDK's flight controller then reports
        // ConnectionFailSafeBehavior.LANDING, and an event ends with
        // "setConnectionFailSafeBehavior OK". The same call with CRASH leaves the behavior at
        // LANDING.
        atak.call(23, "Survey", false, false, "Survey", 0, "1.002,2.002", "NO_ACTION", null, 120L, "LANDING", 30);
        assertEquals(ConnectionFailSafeBehavior.LANDING, answer(fc::getConnectionFailSafeBehavior));
        assertTrue(atak.events.stream().anyMatch(e -> e.endsWith(" setConnectionFailSafeBehavior OK")));
        atak.call(23, "Survey", false, false, "Survey", 0, "1.002,2.002", "NO_ACTION", null, 120L, "CRASH", 30);
        assertEquals(ConnectionFailSafeBehavior.LANDING, answer(fc::getConnectionFailSafeBehavior));
    }

    @Test
    public void cameraRecordsZoomsAndReportsItsSettings() throws Exception {
        atak.call(76);
        assertTrue(atak.b(53));
        assertEquals("onRecordingChanged 1", atak.last("onRecordingChanged"));
        assertEquals("RECORD_VIDEO", atak.s(146, true));
        assertEquals("onCameraSettings RECORD_VIDEO", atak.last("onCameraSettings"));
        atak.call(65, 2f);
        assertEquals(2f, atak.f(60), 0);
        Camera camera = aircraft().getCamera();
        // Zoom ratio 2 from code 65 shows up in the SDK as twice the minimum hybrid focal length;
        // a minimum of 24, for example, would put the camera at 48.
        assertEquals(2 * answer(camera::getHybridZoomSpec).getMinHybridFocalLength(),
                (int) answer(camera::getHybridZoomFocalLength));
        // The reply starts with 1 when a settings object follows; the disconnection test gets 0
        // from the same code and reads nothing more.
        Parcel reply = atak.call(40);
        assertEquals(1, reply.readInt());
        DJICameraSettings settings = DJICameraSettings.CREATOR.createFromParcel(reply);
        assertTrue(settings.recording);
        assertEquals(2f, settings.zoomRatio, 0);
        assertTrue(settings.totalSpaceMB > 0);
        atak.call(125);
        assertFalse(atak.b(53));
        atak.call(54);
        assertEquals("Shoot photo", atak.s(146, false));
        atak.call(126);
        assertTrue(atak.events.contains("onPhotoTaken"));
        // Both replies carry the same thermal reading in different units; Kelvin minus Celsius is
        // 273.15, so 20 °C reads as 293.15 K.
        Parcel c = atak.call(111, "C"), k = atak.call(111, "K");
        assertEquals(1, c.readInt());
        assertEquals(1, k.readInt());
        assertEquals(273.15f, ThermalData.CREATOR.createFromParcel(k).temperature
                - ThermalData.CREATOR.createFromParcel(c).temperature, 0.01f);
    }

    @Test
    public void lightsAndAccessoriesFollowTheirCommands() throws Exception {
        assertTrue(atak.b(69, DJILightType.BEACON));
        assertTrue(atak.b(68, DJILightType.FRONT_LEDS));
        atak.call(70, DJILightType.SPOTLIGHT, true);
        assertEquals("onLightStateChanged SPOTLIGHT 1", atak.last("onLightStateChanged"));
        assertEquals("SPOTLIGHT", atak.s(124));
        atak.call(216, true);
        // With code 216 given true, code 124 lists all four light types, comma-separated, in this
        // fixed order.
        assertEquals("FRONT_LEDS, REAR_LEDS, SPOTLIGHT, BEACON", atak.s(124));
        atak.call(31, 0);
        assertTrue(atak.b(221));
        atak.call(31, 101);
        assertTrue(atak.b(221));
        // Before code 210, code 217 replies 0 with nothing after it; once 210 and 215 are true,
        // the same reply starts with 1.
        assertTrue(atak.call(217).readInt() == 0);
        assertTrue(atak.b(210, true));
        assertTrue(atak.b(215));
        Parcel lrf = atak.call(217);
        assertEquals(1, lrf.readInt());
        atak.call(218, 3, 1, "zoom");
        // The two ints are joined with a dot: 3 and 1 give "payload 3.1 OK".
        assertTrue(atak.last("onCommandResult").endsWith(" payload 3.1 OK"));
    }

    @Test
    public void lookupsAnswerFromTheDataTheyName() throws Exception {
        // Six decimals each, separated by a comma and a space, so 48.85837 becomes 48.858370.
        assertEquals("48.858370, 2.294481", atak.s(135, 48.85837, 2.294481));
        assertEquals("Connected", atak.s(182, 1));
        // Position lookups give null outside their range: 6 and 7 here, and -1 below.
        assertNull(atak.s(182, 6));
        assertEquals("EXECUTING", atak.s(132, 7));
        assertNull(atak.s(132, -1));
        assertEquals("SPOTLIGHT", atak.s(171, 2));
        assertEquals("flight.log", atak.s(200, "/sdcard/logs/flight.log"));
        // Percent-encodes the text, so a space becomes %20 and a comma %2C.
        assertEquals("a%20b%2Cc", atak.s(193, "a b,c"));
        // As this example shows, GPS_ATTI becomes "Gps atti": underscores turn to spaces, the
        // first letter stays upper case and the rest become lower case.
        assertEquals("Gps atti", atak.s(166, "GPS_ATTI"));
        assertNull(atak.s(179, "NOT_A_MODE"));
        assertEquals(6, atak.i(133));
        assertEquals("FlightController", atak.s(136, 0));
        assertNull(atak.s(136, 6));
        assertTrue(atak.s(140, 2).startsWith("altitude="));
        assertNull(atak.s(140, 7));
        // The reply begins with 1 before the item, and the item's model and serial must match the
        // separate reads 177 and 127.
        Parcel reply = atak.call(15);
        assertEquals(1, reply.readInt());
        IAircraftItem item = IAircraftItem.CREATOR.createFromParcel(reply);
        assertEquals(atak.s(177), item.model);
        assertEquals(atak.s(127), item.serialNumber);
        assertEquals(item.model, atak.s(176, item.model));
    }

    @Test
    public void withoutAnAircraftEveryCallGivesThePlainAnswer() throws Exception {
        // After onDisconnected, each read returns its empty answer: -1, false, null,
        // "Disconnected", or a leading 0 with no object after it.
        atak.call(119);
        assertTrue(atak.events.contains("onDisconnected"));
        assertTrue(atak.b(151));
        assertEquals(-1f, atak.f(67), 0);
        assertFalse(atak.b(56));
        assertEquals(0, atak.call(15).readInt());
        assertEquals(0, atak.call(40).readInt());
        assertNull(atak.s(120));
        assertNull(atak.s(136, 0));
        assertEquals(-1, atak.i(113));
        assertEquals(-1, atak.i(189));
        assertEquals(-1, atak.i(99));
        assertEquals("Disconnected", atak.s(118));
        // Code 117 brings onConnected back. After another 119 and a cleared record, launching
        // AoaConnectActivity with a USB-attached intent must finish that activity and make
        // onConnected the first event.
        atak.call(117);
        assertTrue(atak.events.contains("onConnected"));
        assertTrue(atak.b(145));
        atak.call(119);
        atak.events.clear();
        Activity attach = Robolectric.buildActivity(AoaConnectActivity.class,
                new Intent(UsbManager.ACTION_USB_ACCESSORY_ATTACHED)).setup().get();
        assertTrue(attach.isFinishing());
        assertEquals("onConnected", atak.events.get(0));
    }

    @Test
    public void noticesReachAtakAndADeadListenerIsDropped() throws Exception {
        // The checks follow idle(0), which runs the main-looper tasks already due, so the toast
        // and the onMessage event are in place.
        DjiIntentService.reportError("Wait for auto-restart");
        idle(0);
        assertEquals("Wait for auto-restart", ShadowToast.getTextOfLatestToast());
        assertEquals("onMessage Wait for auto-restart", atak.last("onMessage"));
        assertEquals("Wait for auto-restart", atak.s(191, 0));
        assertEquals(1, atak.i(86));
        // Once dead is set, the callbacks that follow code 11 change the count read with code 86
        // from 1 to 0.
        atak.dead = true;
        atak.call(11);
        assertEquals(0, atak.i(86));
    }

    @Test
    public void compassBatteryAndSignalReportTheAircraft() throws Exception {
        // Reads false until code 51 produces onCalibrationDone.
        assertFalse(atak.b(55));
        atak.call(51);
        assertTrue(atak.events.contains("onCalibrationDone"));
        assertTrue(atak.b(55));
        int level = atak.i(113);
        assertTrue(level > 0 && level <= 100);
        assertEquals("Battery OK", atak.s(150, true));
        // With false, the text begins with the level and a percent sign; a level of 87 gives
        // "87%…".
        assertTrue(atak.s(150, false).startsWith(level + "%"));
        assertEquals(5, atak.i(189));
        assertEquals(-50, atak.i(99));
        assertTrue(atak.b(101));
        assertTrue(atak.b(72));
        FlightController fc = aircraft().getFlightController();
        int remaining = atak.i(131);
        // Remaining flight time read through the service must equal the SDK's go-home assessment,
        // must fall after code 11, and must then agree with the SDK again.
        assertEquals(fc.getState().getGoHomeAssessment().getRemainingFlightTime(), remaining);
        atak.call(11);
        assertTrue(atak.i(131) < remaining);
        remaining = fc.getState().getGoHomeAssessment().getRemainingFlightTime();
        assertEquals(remaining, atak.i(131));
        // Integer division and remainder split the remaining seconds, which are then printed as
        // floats; for example, 754 gives "12.0 34.0".
        assertTrue(atak.last("onFlightState").endsWith(" " + (float) (remaining / 60) + " " + (float) (remaining % 60)));
    }
}
