/*
 * Acts as the client side of the service's binder interface in tests. call writes the interface
 * token and its arguments in the layout the service's Stub reads, transacts, and returns the reply
 * positioned past its status header; i, b, s and f each read one typed result from it. When it is
 * handed to the service as a listener binder, onTransact decodes each incoming telemetry parcel
 * into a text line in events, and last finds the newest line with a given prefix.
 */
package app.dji.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.galdetix.android.uastool.dji.camera.DJICameraSettings;
import com.galdetix.android.uastool.dji.enums.DJILightType;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays ATAK's part: calls the service's binder by the Stub's wire format, and receives
 * TelemListener parcels, decoding each into a line such as "onLanded" or "onAltitudeChanged 1.2".
 */
public class Atak extends Binder {
    static final String DESCRIPTOR = "com.galdetix.android.atakgo.dji.IDjiAtakInterface";
    public final List<String> events = new ArrayList<>();
    public boolean dead;
    private final IBinder service;

    public Atak(IBinder service) {
        this.service = service;
    }

    /** Sends code with the arguments written as the Stub reads them; returns the reply after its status. */
    public Parcel call(int code, Object... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // The instanceof order picks the wire form. A Boolean goes as the int 1 or 0, matching the
        // Stub's int != 0 reads. Anything that matches none of the branches is cast to String, so
        // a null argument is written as a null string.
        for (Object arg : args) {
            if (arg instanceof Integer) data.writeInt((Integer) arg);
            else if (arg instanceof Boolean) data.writeInt((Boolean) arg ? 1 : 0);
            else if (arg instanceof Double) data.writeDouble((Double) arg);
            else if (arg instanceof Float) data.writeFloat((Float) arg);
            else if (arg instanceof Long) data.writeLong((Long) arg);
            else if (arg instanceof IBinder) data.writeStrongBinder((IBinder) arg);
            else if (arg instanceof Parcelable) {
                // A non-null Parcelable is preceded by 1, the same marker onTransact checks before
                // the onCameraSettings and onLightStateChanged payloads.
                data.writeInt(1);
                ((Parcelable) arg).writeToParcel(data, 0);
            } else data.writeString((String) arg);
        }
        service.transact(code, data, reply, 0);
        reply.setDataPosition(0);
        // An empty reply has no status header to read. Otherwise readException throws any
        // exception the service wrote and moves past the status, so the typed readers start at the
        // result.
        if (reply.dataSize() > 0) reply.readException();
        return reply;
    }

    public int i(int code, Object... args) throws RemoteException { return call(code, args).readInt(); }
    public boolean b(int code, Object... args) throws RemoteException { return call(code, args).readInt() != 0; }
    public String s(int code, Object... args) throws RemoteException { return call(code, args).readString(); }
    public float f(int code, Object... args) throws RemoteException { return call(code, args).readFloat(); }

    public String last(String prefix) {
        // Scans from the newest event back, so with events ["onMessage a", "onMessage b"],
        // last("onMessage") gives "onMessage b"; it returns null when nothing matches.
        for (int k = events.size() - 1; k >= 0; k--) if (events.get(k).startsWith(prefix)) return events.get(k);
        return null;
    }

    @Override
    protected boolean onTransact(int code, Parcel in, Parcel reply, int flags) throws RemoteException {
        // Checked before anything is read, so while dead is set each callback throws
        // DeadObjectException back to the service's transact call, as a lost client would.
        if (dead) throw new android.os.DeadObjectException();
        in.enforceInterface("com.galdetix.android.atakgo.dji.ITelemListener");
        String e;
        switch (code) {
            case TelemListener.Stub.TRANSACTION_onLocationUpdate:
                // String concatenation evaluates left to right, so the reads happen in the order
                // the fields were written; reordering the terms would mix up the values.
                e = "onLocationUpdate " + in.readDouble() + " " + in.readDouble() + " " + in.readDouble();
                break;
            case TelemListener.Stub.TRANSACTION_onFlightState:
                e = "onFlightState " + in.readString() + " " + in.readString() + " " + in.readInt() + " " + in.readFloat()
                        + " " + in.readFloat() + " " + in.readFloat() + " " + in.readFloat();
                break;
            case TelemListener.Stub.TRANSACTION_onArmedChanged: e = "onArmedChanged " + in.readInt(); break;
            case TelemListener.Stub.TRANSACTION_onTakeoffComplete: e = "onTakeoffComplete"; break;
            case TelemListener.Stub.TRANSACTION_onLanded: e = "onLanded"; break;
            case TelemListener.Stub.TRANSACTION_onReturnHome: e = "onReturnHome"; break;
            case TelemListener.Stub.TRANSACTION_onHomeSet: e = "onHomeSet"; break;
            case TelemListener.Stub.TRANSACTION_onAltitudeChanged: e = "onAltitudeChanged " + in.readDouble(); break;
            case TelemListener.Stub.TRANSACTION_onRecordingChanged: e = "onRecordingChanged " + in.readInt(); break;
            case TelemListener.Stub.TRANSACTION_onCameraSettings:
                // A 0 marker stands for a null settings object and prints null; otherwise only the
                // mode field is kept in the line.
                e = "onCameraSettings " + (in.readInt() == 0 ? null : DJICameraSettings.CREATOR.createFromParcel(in).mode);
                break;
            case TelemListener.Stub.TRANSACTION_onLightStateChanged:
                e = "onLightStateChanged " + (in.readInt() == 0 ? null : DJILightType.CREATOR.createFromParcel(in)) + " " + in.readInt();
                break;
            case TelemListener.Stub.TRANSACTION_onWaypointReached:
                e = "onWaypointReached " + in.readInt() + " " + in.readInt();
                break;
            case TelemListener.Stub.TRANSACTION_onMissionStarted: e = "onMissionStarted"; break;
            case TelemListener.Stub.TRANSACTION_onMissionEnded: e = "onMissionEnded"; break;
            case TelemListener.Stub.TRANSACTION_onMessage: e = "onMessage " + in.readString(); break;
            case TelemListener.Stub.TRANSACTION_onCalibrationDone: e = "onCalibrationDone"; break;
            case TelemListener.Stub.TRANSACTION_onPhotoTaken: e = "onPhotoTaken"; break;
            case TelemListener.Stub.TRANSACTION_onConnected: e = "onConnected"; break;
            case TelemListener.Stub.TRANSACTION_onDisconnected: e = "onDisconnected"; break;
            case TelemListener.Stub.TRANSACTION_onCommandResult:
                e = "onCommandResult " + in.readInt() + " " + in.readString() + " " + in.readString();
                break;
            // Unknown codes are still recorded, as "code " plus the number, and answered with true
            // instead of going to Binder's default handling.
            default: e = "code " + code;
        }
        events.add(e);
        return true;
    }
}
