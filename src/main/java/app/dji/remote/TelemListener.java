/*
 * Carries telemetry events such as position, flight state, camera settings and mission progress
 * from one process to a listener in another over Android binder. A sender turns a received binder
 * into a TelemListener with Stub.asInterface; across processes that yields a Proxy, which writes
 * the interface token and each call's arguments into a Parcel and sends it one-way under a fixed
 * transaction code. The receiver extends Stub, whose onTransact checks the token, reads the
 * arguments back in the same order and invokes the matching method. Within one process asInterface
 * returns the Stub itself, so calls become plain synchronous method calls. When a transact returns
 * false, the Proxy hands the call to a process-wide default implementation if one has been set.
 */
package app.dji.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.galdetix.android.uastool.dji.camera.DJICameraSettings;
import com.galdetix.android.uastool.dji.enums.DJILightType;

import java.util.List;

/**
 * Binder callback interface for telemetry events.
 */
public interface TelemListener extends IInterface {
    /**
     * When called through the Proxy, this and every other method here is one-way: the caller
     * returns once the call is sent, and an exception thrown by the receiving implementation does
     * not reach the caller.
     */
    void onReady() throws RemoteException;

    void onConnected() throws RemoteException;

    void onDisconnected() throws RemoteException;

    /**
     * Sent as seven doubles in parameter order and rebuilt by position, so parameter names are not
     * on the wire; swapping two arguments at a call site compiles but exchanges their values on
     * the receiver.
     */
    void onLocationUpdate(double lat, double lng, double altWgs84, double altEgm96,
                          double speed, double vVel, double course) throws RemoteException;

    /**
     * Wire layout is two strings, one int standing for motors, then six floats.
     */
    void onFlightState(String connectionState, String flightMode, boolean motors,
                       float batteryVoltage, float batteryPercent, float min, float sec, float hdp, float flightTime) throws RemoteException;

    void onArmedChanged(boolean armed) throws RemoteException;

    void onModeChanged(boolean motorsOn, String flightMode, String gpsMode) throws RemoteException;

    void onTakeoffComplete() throws RemoteException;

    void onLanded() throws RemoteException;

    void onReturnHome() throws RemoteException;

    void onSignalStrength(int remoteRssi, int bars) throws RemoteException;

    /**
     * settings may be null: it travels as a 0 marker and arrives as null, otherwise as marker 1
     * followed by the object's own parcel form.
     */
    void onCameraSettings(DJICameraSettings settings) throws RemoteException;

    void onPhotoTaken() throws RemoteException;

    void onRecordingChanged(boolean recording, String recordingTime) throws RemoteException;

    void onCalibrationDone() throws RemoteException;

    void onSensorReading(int total, int used, int remaining, int percentage) throws RemoteException;

    void onGpsStateChanged(boolean motorsOn, String gpsState) throws RemoteException;

    void onAltitudeChanged(double alt) throws RemoteException;

    void onFirmwareVersion(String version) throws RemoteException;

    void onNameChanged(String name) throws RemoteException;

    void onTextUpdate(String cmdId, String message) throws RemoteException;

    void onStatusText(String severity) throws RemoteException;

    void onWaypointReached(int wpIndex, int totalWps, String state, String resumeState) throws RemoteException;

    void onErrorReported(int errorCode, String message, String type) throws RemoteException;

    void onTransferProgress(String sdCardOs, int cacheUsageState) throws RemoteException;

    /**
     * A null list arrives as null; otherwise the remote receiver gets a new list built from the
     * parcel, not the sender's list object.
     */
    void onFileList(List<String> filenames) throws RemoteException;

    void onCommandResult(int requestId, String command, String result) throws RemoteException;

    void onProgress(int progressPercent, String message) throws RemoteException;

    void onMessage(String message) throws RemoteException;

    void onLowPowerChanged(boolean isLowPower) throws RemoteException;

    void onAlarm(boolean exist, String warnings) throws RemoteException;

    void onMissionStarted() throws RemoteException;

    void onMissionEnded() throws RemoteException;

    /**
     * lightType may be null and is marked the same way as camera settings; the two flags are
     * always sent.
     */
    void onLightStateChanged(DJILightType lightType, boolean auxEnabled, boolean topOverheat) throws RemoteException;

    void onHomeSet() throws RemoteException;

    void onConfigChanged(boolean success, String key, String value) throws RemoteException;

    void onStreamEnded() throws RemoteException;

    /**
     * Base class for the receiving side: an implementation extends it, passes itself as a binder
     * to the sending process, and gets each event through onTransact.
     */
    public static abstract class Stub extends Binder implements TelemListener {
        /**
         * Written first in every proxied call and checked on receipt; both processes need the
         * identical string, or enforceInterface rejects the call and asInterface does not find a
         * local listener.
         */
        private static final String DESCRIPTOR = "com.galdetix.android.atakgo.dji.ITelemListener";
        /**
         * Codes are not in declaration order; each only has to be unique and the same in both
         * processes. A duplicate value would not compile, because the switch in onTransact would
         * have two equal case labels. A value above onTransferProgress's 41 would skip the
         * interface check unless that range is widened.
         */
        static final int TRANSACTION_onReady = 16;
        static final int TRANSACTION_onConnected = 20;
        static final int TRANSACTION_onDisconnected = 33;
        static final int TRANSACTION_onLocationUpdate = 4;
        static final int TRANSACTION_onFlightState = 6;
        static final int TRANSACTION_onArmedChanged = 38;
        static final int TRANSACTION_onModeChanged = 13;
        static final int TRANSACTION_onTakeoffComplete = 29;
        static final int TRANSACTION_onLanded = 9;
        static final int TRANSACTION_onReturnHome = 30;
        static final int TRANSACTION_onSignalStrength = 19;
        static final int TRANSACTION_onCameraSettings = 7;
        static final int TRANSACTION_onPhotoTaken = 34;
        static final int TRANSACTION_onRecordingChanged = 11;
        static final int TRANSACTION_onCalibrationDone = 36;
        static final int TRANSACTION_onSensorReading = 39;
        static final int TRANSACTION_onGpsStateChanged = 12;
        static final int TRANSACTION_onAltitudeChanged = 21;
        static final int TRANSACTION_onFirmwareVersion = 10;
        static final int TRANSACTION_onNameChanged = 17;
        static final int TRANSACTION_onTextUpdate = 28;
        static final int TRANSACTION_onStatusText = 18;
        static final int TRANSACTION_onProgress = 23;
        static final int TRANSACTION_onWaypointReached = 26;
        static final int TRANSACTION_onCommandResult = 25;
        static final int TRANSACTION_onErrorReported = 27;
        static final int TRANSACTION_onTransferProgress = 41;
        static final int TRANSACTION_onFileList = 22;
        static final int TRANSACTION_onStreamEnded = 31;
        static final int TRANSACTION_onMissionEnded = 32;
        static final int TRANSACTION_onMessage = 24;
        static final int TRANSACTION_onMissionStarted = 35;
        static final int TRANSACTION_onAlarm = 15;
        static final int TRANSACTION_onHomeSet = 37;
        static final int TRANSACTION_onConfigChanged = 14;
        static final int TRANSACTION_onLowPowerChanged = 40;
        static final int TRANSACTION_onLightStateChanged = 8;

        /**
         * Registers this listener under DESCRIPTOR, so asInterface finds it in its own process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            // The stub is its own binder, so handing it to another process hands over this object
            // as the receiving endpoint.
            return this;
        }

        /**
         * Reads each event's arguments in the order its proxy method writes them and calls that
         * method. Other codes go to Binder.onTransact.
         */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // onTransferProgress has the highest code.
            if (code >= FIRST_CALL_TRANSACTION && code <= TRANSACTION_onTransferProgress) {
                // enforceInterface consumes the token written by writeInterfaceToken and throws
                // SecurityException on a mismatch; it has to run before any argument is read so
                // the read position is past the header. Codes 1, 2, 3 and 5 have no case, yet they
                // still pass through this check before reaching Binder.onTransact.
                data.enforceInterface(DESCRIPTOR);
            }
            // No case writes to reply: one-way calls carry no result, so each handled case just
            // invokes the method and returns true.
            switch (code) {
                case TRANSACTION_onReady: onReady(); return true;
                case TRANSACTION_onConnected: onConnected(); return true;
                case TRANSACTION_onDisconnected: onDisconnected(); return true;
                case TRANSACTION_onLocationUpdate:
                    // Java evaluates arguments left to right, so the seven readDouble calls take
                    // values in the order the proxy wrote them: the first read becomes lat, the
                    // last becomes course.
                    onLocationUpdate(data.readDouble(), data.readDouble(), data.readDouble(), data.readDouble(),
                            data.readDouble(), data.readDouble(), data.readDouble());
                    return true;
                case TRANSACTION_onFlightState:
                    // Reads mirror the proxy's writes; motors comes from readInt() != 0, so any
                    // nonzero int counts as true.
                    onFlightState(data.readString(), data.readString(), data.readInt() != 0, data.readFloat(),
                            data.readFloat(), data.readFloat(), data.readFloat(), data.readFloat(), data.readFloat());
                    return true;
                // Booleans travel as ints, 1 for true and 0 for false.
                case TRANSACTION_onArmedChanged: onArmedChanged(data.readInt() != 0); return true;
                case TRANSACTION_onModeChanged: onModeChanged(data.readInt() != 0, data.readString(), data.readString()); return true;
                case TRANSACTION_onTakeoffComplete: onTakeoffComplete(); return true;
                case TRANSACTION_onLanded: onLanded(); return true;
                case TRANSACTION_onReturnHome: onReturnHome(); return true;
                case TRANSACTION_onSignalStrength: onSignalStrength(data.readInt(), data.readInt()); return true;
                case TRANSACTION_onCameraSettings:
                    // The leading int says whether an object follows; on 0 nothing more is read
                    // and null is passed, so a marker out of step with the proxy would misread the
                    // rest of the parcel.
                    onCameraSettings(data.readInt() != 0 ? DJICameraSettings.CREATOR.createFromParcel(data) : null);
                    return true;
                case TRANSACTION_onPhotoTaken: onPhotoTaken(); return true;
                case TRANSACTION_onRecordingChanged: onRecordingChanged(data.readInt() != 0, data.readString()); return true;
                case TRANSACTION_onCalibrationDone: onCalibrationDone(); return true;
                case TRANSACTION_onSensorReading:
                    onSensorReading(data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    return true;
                case TRANSACTION_onGpsStateChanged: onGpsStateChanged(data.readInt() != 0, data.readString()); return true;
                case TRANSACTION_onAltitudeChanged: onAltitudeChanged(data.readDouble()); return true;
                case TRANSACTION_onFirmwareVersion: onFirmwareVersion(data.readString()); return true;
                case TRANSACTION_onNameChanged: onNameChanged(data.readString()); return true;
                case TRANSACTION_onTextUpdate: onTextUpdate(data.readString(), data.readString()); return true;
                case TRANSACTION_onStatusText: onStatusText(data.readString()); return true;
                case TRANSACTION_onProgress: onProgress(data.readInt(), data.readString()); return true;
                case TRANSACTION_onWaypointReached:
                    onWaypointReached(data.readInt(), data.readInt(), data.readString(), data.readString());
                    return true;
                case TRANSACTION_onCommandResult: onCommandResult(data.readInt(), data.readString(), data.readString()); return true;
                case TRANSACTION_onErrorReported: onErrorReported(data.readInt(), data.readString(), data.readString()); return true;
                case TRANSACTION_onTransferProgress: onTransferProgress(data.readString(), data.readInt()); return true;
                // createStringArrayList returns null when the proxy wrote a null list and
                // otherwise a fresh list of the strings in order.
                case TRANSACTION_onFileList: onFileList(data.createStringArrayList()); return true;
                case TRANSACTION_onStreamEnded: onStreamEnded(); return true;
                case TRANSACTION_onMissionEnded: onMissionEnded(); return true;
                case TRANSACTION_onMessage: onMessage(data.readString()); return true;
                case TRANSACTION_onMissionStarted: onMissionStarted(); return true;
                case TRANSACTION_onAlarm: onAlarm(data.readInt() != 0, data.readString()); return true;
                case TRANSACTION_onHomeSet: onHomeSet(); return true;
                case TRANSACTION_onConfigChanged: onConfigChanged(data.readInt() != 0, data.readString(), data.readString()); return true;
                case TRANSACTION_onLowPowerChanged: onLowPowerChanged(data.readInt() != 0); return true;
                case TRANSACTION_onLightStateChanged:
                    // The marker and optional object come before the two flags, as in the write
                    // order; the light-type CREATOR must consume exactly what its writeToParcel
                    // produced, or auxEnabled and topOverheat are read from the wrong bytes.
                    onLightStateChanged(data.readInt() != 0 ? DJILightType.CREATOR.createFromParcel(data) : null,
                            data.readInt() != 0, data.readInt() != 0);
                    return true;
                default:
                    // Codes with no case, including the framework's own interface-query and dump
                    // codes, are left to Binder, which returns false for codes it does not handle.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Returns null for null; returns a local listener registered under DESCRIPTOR as is, so
         * its methods run directly on the caller's thread; wraps any other binder in a new Proxy
         * that sends one-way transactions.
         */
        public static TelemListener asInterface(IBinder iBinder) {
            if (iBinder == null) return null;
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test keeps an object registered under the same descriptor but not
            // implementing TelemListener from being cast; such a binder also ends up wrapped in a
            // Proxy.
            if (iInterface != null && iInterface instanceof TelemListener) {
                return (TelemListener) iInterface;
            }
            // A new Proxy is made on each call, so two calls with the same binder give distinct
            // wrappers that share one mRemote.
            return new Proxy(iBinder);
        }

        /**
         * Returns the fallback stored in Proxy's static field, one value for every proxy in the
         * process; it stays null until some code assigns it.
         */
        public static TelemListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Sends one-way calls over the binder; when a transaction is not
         * delivered, the call goes to the default implementation if one is set.
         */
        private static class Proxy implements TelemListener {
            /**
             * Static and public, so one value applies to every Proxy instance; each send reads it
             * afresh through Stub.getDefaultImpl.
             */
            public static TelemListener sDefaultImpl;
            /**
             * The binder every call is transacted on, fixed at construction; Proxy is private, so
             * asInterface is its only creator and never passes null here.
             */
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                mRemote = iBinder;
            }

            /**
             * Returns the remote binder rather than this wrapper, so a listener obtained through
             * asInterface can be passed on and still reach the original receiver.
             */
            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onReady() throws RemoteException {
                // obtain takes a parcel from a pool; the finally block returns it even when
                // transact throws.
                Parcel data = Parcel.obtain();
                try {
                    // The token goes first because the receiving onTransact checks it before
                    // reading any argument.
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // FLAG_ONEWAY is why no reply parcel is passed: the
                    // caller does not wait for the receiver and gets no result or exception back.
                    // transact always runs first. Only when it returns false is the default
                    // implementation consulted, and if none is set the event is dropped silently.
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onReady, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        // The fallback runs in this process on the caller's thread, with the
                        // original argument values, not anything read back from the parcel.
                        Stub.getDefaultImpl().onReady();
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onConnected() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Same one-way send and fallback rule as onReady, with only the transaction
                    // code changed.
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onConnected, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onConnected();
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onDisconnected() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // transact has already sent the parcel's bytes when it returns, so recycling
                    // the parcel afterwards does not affect delivery even though the receiver may
                    // not have run yet.
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onDisconnected, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onDisconnected();
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onLocationUpdate(double lat, double lng, double altWgs84, double altEgm96,
                                          double speed, double vVel, double course) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // These writes fix the layout that Stub.onTransact reads back; reordering them
                    // without the matching reads would shift values, for example lng arriving as
                    // lat.
                    data.writeDouble(lat);
                    data.writeDouble(lng);
                    data.writeDouble(altWgs84);
                    data.writeDouble(altEgm96);
                    data.writeDouble(speed);
                    data.writeDouble(vVel);
                    data.writeDouble(course);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onLocationUpdate, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onLocationUpdate(lat, lng, altWgs84, altEgm96, speed, vVel, course);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onFlightState(String connectionState, String flightMode, boolean motors,
                                       float batteryVoltage, float batteryPercent, float min, float sec, float hdp, float flightTime) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(connectionState);
                    data.writeString(flightMode);
                    // Encoded as 1 or 0; the receiver treats any nonzero int as true.
                    data.writeInt(motors ? 1 : 0);
                    // The six floats sit back to back with no markers, so their count and order
                    // must match the six readFloat calls exactly; with one write dropped, each
                    // later float would be read into the parameter before it.
                    data.writeFloat(batteryVoltage);
                    data.writeFloat(batteryPercent);
                    data.writeFloat(min);
                    data.writeFloat(sec);
                    data.writeFloat(hdp);
                    data.writeFloat(flightTime);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onFlightState, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onFlightState(connectionState, flightMode, motors, batteryVoltage, batteryPercent, min, sec, hdp, flightTime);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onArmedChanged(boolean armed) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(armed ? 1 : 0);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onArmedChanged, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onArmedChanged(armed);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onModeChanged(boolean motorsOn, String flightMode, String gpsMode) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // motorsOn goes ahead of the two strings, the order in which the receiver
                    // reads them.
                    data.writeInt(motorsOn ? 1 : 0);
                    data.writeString(flightMode);
                    data.writeString(gpsMode);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onModeChanged, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onModeChanged(motorsOn, flightMode, gpsMode);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onTakeoffComplete() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // One-way transactions on the same binder are dispatched to the receiver one
                    // at a time in the order received, so events sent in sequence from here arrive
                    // in that sequence.
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onTakeoffComplete, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onTakeoffComplete();
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onLanded() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Argument-free events send a parcel holding only the token; the transaction
                    // code alone tells the receiver which event happened.
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onLanded, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onLanded();
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onReturnHome() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // If the receiving process has died, transact throws a RemoteException
                    // subclass instead of returning false, so the default implementation is
                    // skipped and the exception reaches the caller after the parcel is recycled.
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onReturnHome, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onReturnHome();
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onSignalStrength(int remoteRssi, int bars) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Two plain ints with no range check on either side; values such as -70 and 3
                    // arrive exactly as passed.
                    data.writeInt(remoteRssi);
                    data.writeInt(bars);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onSignalStrength, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onSignalStrength(remoteRssi, bars);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onCameraSettings(DJICameraSettings settings) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null settings writes only the 0 marker: onCameraSettings(null) sends the
                    // token and 0, and the receiver passes null without using CREATOR.
                    if (settings != null) {
                        data.writeInt(1);
                        // Flags 0 is the ordinary write, not the return-value form.
                        settings.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onCameraSettings, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        // The fallback receives the caller's own settings instance, whereas a
                        // remote receiver gets a separate object built by CREATOR.
                        Stub.getDefaultImpl().onCameraSettings(settings);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onPhotoTaken() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onPhotoTaken, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onPhotoTaken();
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onRecordingChanged(boolean recording, String recordingTime) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // recording precedes recordingTime; a null recordingTime is marked by
                    // writeString and read back as null.
                    data.writeInt(recording ? 1 : 0);
                    data.writeString(recordingTime);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onRecordingChanged, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onRecordingChanged(recording, recordingTime);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onCalibrationDone() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onCalibrationDone, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onCalibrationDone();
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onSensorReading(int total, int used, int remaining, int percentage) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Four ints in the order total, used, remaining, percentage; nothing here ties
                    // them together, so 100, 40, 60, 40 or any other mix is carried as given.
                    data.writeInt(total);
                    data.writeInt(used);
                    data.writeInt(remaining);
                    data.writeInt(percentage);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onSensorReading, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onSensorReading(total, used, remaining, percentage);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onGpsStateChanged(boolean motorsOn, String gpsState) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Same layout as onModeChanged without the second string: an int flag, then
                    // one string.
                    data.writeInt(motorsOn ? 1 : 0);
                    data.writeString(gpsState);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onGpsStateChanged, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onGpsStateChanged(motorsOn, gpsState);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onAltitudeChanged(double alt) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A single double passed through with no conversion in this layer.
                    data.writeDouble(alt);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onAltitudeChanged, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onAltitudeChanged(alt);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onFirmwareVersion(String version) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // writeString marks a null version so the receiver's readString returns null
                    // rather than an empty string.
                    data.writeString(version);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onFirmwareVersion, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onFirmwareVersion(version);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onNameChanged(String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(name);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onNameChanged, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onNameChanged(name);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onTextUpdate(String cmdId, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // cmdId is written before message; both are strings, so swapping them at a
                    // call site compiles and swaps them on the receiver too.
                    data.writeString(cmdId);
                    data.writeString(message);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onTextUpdate, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onTextUpdate(cmdId, message);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onStatusText(String severity) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(severity);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onStatusText, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onStatusText(severity);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onProgress(int progressPercent, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // progressPercent is not clamped here; 150 or -1 arrives unchanged.
                    data.writeInt(progressPercent);
                    data.writeString(message);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onProgress, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onProgress(progressPercent, message);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onWaypointReached(int wpIndex, int totalWps, String state, String resumeState) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Both ints go before both strings, the order the receiver reads them in.
                    data.writeInt(wpIndex);
                    data.writeInt(totalWps);
                    data.writeString(state);
                    data.writeString(resumeState);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onWaypointReached, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onWaypointReached(wpIndex, totalWps, state, resumeState);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onCommandResult(int requestId, String command, String result) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // requestId is the only int and comes first, ahead of command and result.
                    data.writeInt(requestId);
                    data.writeString(command);
                    data.writeString(result);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onCommandResult, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onCommandResult(requestId, command, result);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onErrorReported(int errorCode, String message, String type) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Same int-then-two-strings layout as onCommandResult but under its own code,
                    // so the receiver tells them apart by code alone.
                    data.writeInt(errorCode);
                    data.writeString(message);
                    data.writeString(type);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onErrorReported, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onErrorReported(errorCode, message, type);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onTransferProgress(String sdCardOs, int cacheUsageState) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // String first, then int: the reverse of onProgress, and the receiver's case
                    // reads readString then readInt to match.
                    data.writeString(sdCardOs);
                    data.writeInt(cacheUsageState);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onTransferProgress, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onTransferProgress(sdCardOs, cacheUsageState);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onFileList(List<String> filenames) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // writeStringList records the size, or -1 for a null list, then each string; a
                    // two-name list puts the token, 2 and the two strings in the parcel.
                    data.writeStringList(filenames);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onFileList, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onFileList(filenames);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onStreamEnded() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onStreamEnded, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onStreamEnded();
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onMissionEnded() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Like onMissionStarted this parcel holds only the token, so the distinct
                    // codes 32 and 35 are all that keeps start and end apart.
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onMissionEnded, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onMissionEnded();
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onMissionStarted() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onMissionStarted, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onMissionStarted();
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onMessage(String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(message);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onMessage, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onMessage(message);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onLowPowerChanged(boolean isLowPower) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(isLowPower ? 1 : 0);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onLowPowerChanged, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onLowPowerChanged(isLowPower);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onAlarm(boolean exist, String warnings) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The warnings string is sent even when exist is false, so the receiver always
                    // reads both values.
                    data.writeInt(exist ? 1 : 0);
                    data.writeString(warnings);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onAlarm, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onAlarm(exist, warnings);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onLightStateChanged(DJILightType lightType, boolean auxEnabled, boolean topOverheat) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Marker, optional light type, then both flags unconditionally; a null
                    // lightType leaves out only the object's own bytes.
                    if (lightType != null) {
                        data.writeInt(1);
                        lightType.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(auxEnabled ? 1 : 0);
                    data.writeInt(topOverheat ? 1 : 0);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onLightStateChanged, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onLightStateChanged(lightType, auxEnabled, topOverheat);
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onHomeSet() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onHomeSet, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onHomeSet();
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onConfigChanged(boolean success, String key, String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // success goes first as 1 or 0, then key and value; value is sent even when
                    // success is false.
                    data.writeInt(success ? 1 : 0);
                    data.writeString(key);
                    data.writeString(value);
                    boolean handled = mRemote.transact(Stub.TRANSACTION_onConfigChanged, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null;
                    if (!handled) {
                        Stub.getDefaultImpl().onConfigChanged(success, key, value);
                    }
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
