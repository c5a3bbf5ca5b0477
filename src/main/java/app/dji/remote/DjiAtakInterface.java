/*
 * Exposes a large set of aircraft control, status and configuration calls across process
 * boundaries, plus the Binder stub that serves them inside the hosting service. A client puts an
 * interface token, then the arguments in a fixed order, into a Parcel and sends it with a
 * transaction code. Stub.onTransact checks the token, reads the arguments in that same order and
 * calls the matching abstract method on the implementing subclass. For most calls that return a
 * value, it then writes a no-exception header followed by the result. Booleans travel as ints,
 * nullable parcelables as a presence flag followed by their fields, and the telemetry listener as
 * a Binder reference. The code paired with each method and the order of its arguments form the
 * wire contract that both sides must share.
 */
package app.dji.remote;

/**
 * Extending IInterface obliges every implementation to provide asBinder, which the Stub supplies
 * by returning itself. Each method declares RemoteException, so a client-side implementation can
 * report a dead or failed link through the same signature the service implements.
 */
public interface DjiAtakInterface extends android.os.IInterface
{
  // Binder stub that unmarshals incoming calls and dispatches them to the implementation.
  abstract class Stub extends android.os.Binder implements DjiAtakInterface
  {
    public Stub()
    {
      // attachInterface stores this object under the descriptor, so queryLocalInterface with that
      // descriptor returns this instance. Every branch of onTransact checks the same descriptor,
      // and a client must write it as its interface token, so changing the string in one place
      // alone makes every call fail the check.
      this.attachInterface(this, "com.galdetix.android.atakgo.dji.IDjiAtakInterface");
    }
    @Override
    public android.os.IBinder asBinder()
    {
      // The Stub is itself the Binder object handed out to clients, so no wrapper is needed.
      return this;
    }
    @Override
    public boolean onTransact(int code, android.os.Parcel _data, android.os.Parcel _reply, int flags) throws android.os.RemoteException
    {
      switch (code)
      {
        // The descriptor query is answered before any token check, because the caller asking which
        // interface this Binder serves cannot be expected to send a token. The reply carries only
        // the descriptor string.
        case INTERFACE_TRANSACTION:
        {
          _reply.writeString("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          return true;
        }
      }
      // Every code from 1 to 224 maps to exactly one method, in the same order as the declarations
      // at the end of the interface: code 1 calls getFrameCount and code 224 calls getTimestamp.
      // Every branch starts with enforceInterface, which reads the token at the head of the parcel
      // and throws SecurityException on a mismatch. This is why no argument is read before it.
      switch (code)
      {
        case 1:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // The call happens before anything is written to the reply. If getFrameCount throws, the
          // branch is left with the reply still empty, and the exception propagates out of
          // onTransact.
          int _result = this.getFrameCount();
          // The client reads this header first and rethrows any exception recorded there, then
          // reads the int. Value-returning branches keep this header-then-result order so that the
          // client's reads line up.
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 2:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          TelemListener _arg0;
          // The listener arrives as a Binder reference, not as data.
          // TelemListener.Stub.asInterface wraps it so the implementation can call back into the
          // client, and the client's process is the one that runs those callbacks.
          _arg0 = TelemListener.Stub.asInterface(_data.readStrongBinder());
          // Void commands such as this one write nothing at all to the reply. Among the branches
          // that call a void method, only codes 206, 216, 218 and 219 write the no-exception
          // header afterwards.
          this.registerCallback(_arg0);
          return true;
        }
        case 3:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          double _arg0;
          // The two doubles are read in the order they were written, first as the first parameter
          // and then as the second. A sender that swaps them is not detected, because both values
          // have the same type.
          _arg0 = _data.readDouble();
          double _arg1;
          _arg1 = _data.readDouble();
          // No range check happens here, so any double reaches setLocation unchanged, including
          // NaN, infinities or values outside the usual coordinate ranges.
          this.setLocation(_arg0, _arg1);
          return true;
        }
        case 4:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          double _arg0;
          _arg0 = _data.readDouble();
          double _arg1;
          _arg1 = _data.readDouble();
          // Uses the same two-double layout as code 3, and likewise passes the values on
          // unchecked.
          this.setTargetPosition(_arg0, _arg1);
          return true;
        }
        case 5:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // Even with no arguments, the token check above runs first, so a parcel carrying the
          // wrong descriptor never reaches goHome.
          this.goHome();
          return true;
        }
        case 6:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          double _arg0;
          _arg0 = _data.readDouble();
          // The single double is passed through as read. Negative or zero speeds are not filtered
          // here and are left to the implementation.
          this.setSpeed(_arg0);
          return true;
        }
        case 7:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          double _arg0;
          _arg0 = _data.readDouble();
          // Uses the same one-double layout as code 6, with no normalisation of the value into any
          // angular range.
          this.setHeading(_arg0);
          return true;
        }
        case 8:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          double _arg0;
          _arg0 = _data.readDouble();
          // As with codes 6 and 7, the limit is forwarded without validation.
          this.setAltitudeLimit(_arg0);
          return true;
        }
        case 9:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          double _arg0;
          _arg0 = _data.readDouble();
          // Same layout as code 8; any bounds on the limit are the implementation's concern.
          this.setSpeedLimit(_arg0);
          return true;
        }
        case 10:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          this.clearWaypoints();
          return true;
        }
        case 11:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          this.takeOff();
          return true;
        }
        case 12:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _arg0;
          // A boolean travels as an int, and any nonzero value counts as true. A sender writing 1
          // and one writing -1 both lock the gimbal; only 0 unlocks it.
          _arg0 = (0!=_data.readInt());
          this.setGimbalLocked(_arg0);
          return true;
        }
        case 13:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          this.enableStandby();
          return true;
        }
        case 14:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String[] _result = this.getWaypointNames();
          _reply.writeNoException();
          // writeStringArray writes the length and then each element. A null array is written as
          // length -1, so the client can tell a null result from an empty one.
          _reply.writeStringArray(_result);
          return true;
        }
        case 15:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          com.galdetix.android.uastool.generic.IAircraftItem _result = this.getAircraftItem();
          _reply.writeNoException();
          // A non-null result is written as flag 1 followed by the object's own fields. Null is
          // written as flag 0 alone, so the client must read the flag before deciding whether to
          // call the type's CREATOR.
          if ((_result!=null)) {
            _reply.writeInt(1);
            // PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value. writeToParcel may
            // use that to release anything it no longer needs once written; the Stub itself does
            // nothing further with the object.
            _result.writeToParcel(_reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            _reply.writeInt(0);
          }
          return true;
        }
        case 16:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isPrepared();
          _reply.writeNoException();
          // The boolean result is encoded as exactly 1 or 0, the same encoding the argument
          // branches accept.
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 17:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isVideoStreaming();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 18:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          // readString can yield null when the sender wrote a null string, so either credential
          // may reach setCredentials as null.
          _arg0 = _data.readString();
          String _arg1;
          _arg1 = _data.readString();
          // Both strings are read before the call, and the username comes first; this order must
          // match the sending side.
          this.setCredentials(_arg0, _arg1);
          return true;
        }
        case 19:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          this.clearMission();
          return true;
        }
        case 20:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          // The path string is forwarded as read, with no check that it names an existing or
          // writable location.
          this.setOutputPath(_arg0);
          return true;
        }
        case 21:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          String _arg1;
          _arg1 = _data.readString();
          String _arg2;
          _arg2 = _data.readString();
          // The three strings are consumed strictly in order; omitting one on the sending side
          // shifts the others into the wrong parameters.
          this.configureRoute(_arg0, _arg1, _arg2);
          return true;
        }
        case 22:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          String _arg1;
          _arg1 = _data.readString();
          // Uses the same two-string layout as code 18, but the values go to bindAccount instead.
          this.bindAccount(_arg0, _arg1);
          return true;
        }
        case 23:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          // The eleven arguments follow one another in a fixed wire order: string, boolean,
          // boolean, string, int, string, string, string, long, string, int. Booleans are read as
          // nonzero ints, like everywhere else in this switch.
          _arg0 = _data.readString();
          boolean _arg1;
          _arg1 = (0!=_data.readInt());
          boolean _arg2;
          _arg2 = (0!=_data.readInt());
          String _arg3;
          _arg3 = _data.readString();
          int _arg4;
          _arg4 = _data.readInt();
          String _arg5;
          _arg5 = _data.readString();
          String _arg6;
          _arg6 = _data.readString();
          String _arg7;
          _arg7 = _data.readString();
          long _arg8;
          // This value is read as an 8-byte long, unlike the final argument, which is a 4-byte
          // int. Writing an int here on the sending side would misalign every read after it.
          _arg8 = _data.readLong();
          String _arg9;
          _arg9 = _data.readString();
          int _arg10;
          _arg10 = _data.readInt();
          // All eleven reads finish before the call, so a short or malformed parcel fails during
          // reading, before startFlightTask runs.
          this.startFlightTask(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9, _arg10);
          return true;
        }
        case 24:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          this.reset();
          return true;
        }
        case 25:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          com.galdetix.android.uastool.tasks.route.UASRoute _arg0;
          // A route is sent as a presence flag, followed by its fields only when the flag is
          // nonzero. With flag 0, nothing is consumed for the route, so the two doubles that
          // follow are read directly after the flag.
          if ((0!=_data.readInt())) {
            // CREATOR.createFromParcel reads the route's own fields. It must consume exactly what
            // the sender's writeToParcel produced, or the speed and heading that follow are
            // misread.
            _arg0 = com.galdetix.android.uastool.tasks.route.UASRoute.CREATOR.createFromParcel(_data);
          }
          else {
            _arg0 = null;
          }
          double _arg1;
          _arg1 = _data.readDouble();
          double _arg2;
          _arg2 = _data.readDouble();
          // The route may be null here when the sender passed none, and the implementation
          // receives it that way.
          this.navigateRoute(_arg0, _arg1, _arg2);
          return true;
        }
        case 26:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          com.galdetix.android.uastool.tasks.route.UASRoute _arg0;
          if ((0!=_data.readInt())) {
            // This is the same nullable-route decoding as code 25. Since no other arguments
            // follow, an unread tail after the route has no effect on later reads.
            _arg0 = com.galdetix.android.uastool.tasks.route.UASRoute.CREATOR.createFromParcel(_data);
          }
          else {
            _arg0 = null;
          }
          this.uploadRoute(_arg0);
          return true;
        }
        case 27:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // Commands from code 27 through 33 take no arguments or a single int, and none of them
          // writes a reply.
          this.abortMission();
          return true;
        }
        case 28:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          this.resumeMission();
          return true;
        }
        case 29:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          this.stopRecording();
          return true;
        }
        case 30:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          // The mode int is passed through without a check against any known set of values.
          this.setFlightMode(_arg0);
          return true;
        }
        case 31:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          // The volume int is forwarded unclamped.
          this.setVolume(_arg0);
          return true;
        }
        case 32:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          this.release();
          return true;
        }
        case 33:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          this.stopStreaming();
          return true;
        }
        case 34:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          // Both the argument and the result are plain ints, read and written in that order around
          // the call.
          int _result = this.getOffset(_arg0);
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 35:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isWifiLinked();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 36:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // A null status string is valid here; writeString encodes it, and the client's
          // readString returns null.
          String _result = this.getLastWarning();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 37:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // The mode is returned as a raw int; turning it into anything more specific is left to
          // the caller.
          int _result = this.getGpsMode();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 38:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          this.setZoomLevel(_arg0);
          return true;
        }
        case 39:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isReady();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 40:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // The result uses the same presence-flag encoding as code 15, so a null settings object
          // costs only the flag in the reply.
          com.galdetix.android.uastool.dji.camera.DJICameraSettings _result = this.getCameraSettings();
          _reply.writeNoException();
          if ((_result!=null)) {
            _reply.writeInt(1);
            _result.writeToParcel(_reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            _reply.writeInt(0);
          }
          return true;
        }
        case 41:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          // The note is forwarded as read, null included. The setters at codes 41 to 48 follow
          // this one-argument pattern, with an int at 47 and a boolean at 43.
          this.setNote(_arg0);
          return true;
        }
        case 42:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          // The URL is not parsed or validated here.
          this.setStreamUrl(_arg0);
          return true;
        }
        case 43:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _arg0;
          _arg0 = (0!=_data.readInt());
          // Enabling is true for any nonzero int, as with every boolean argument in this switch.
          this.setAutoRecord(_arg0);
          return true;
        }
        case 44:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          this.setLabel(_arg0);
          return true;
        }
        case 45:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          this.setModelName(_arg0);
          return true;
        }
        case 46:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          this.setGroupName(_arg0);
          return true;
        }
        case 47:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          // The int is passed on without bounds checking.
          this.setMode(_arg0);
          return true;
        }
        case 48:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          // The endpoint string reaches setEndpoint exactly as the client wrote it.
          this.setEndpoint(_arg0);
          return true;
        }
        case 49:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _result = this.getRetryCount();
          _reply.writeNoException();
          // Counts and similar int results are written as they are returned; negative values pass
          // through unchanged.
          _reply.writeInt(_result);
          return true;
        }
        case 50:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isHomeSet();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 51:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // The command has no arguments and writes no reply, like the other void commands that
          // lack the header.
          this.calibrateCompass();
          return true;
        }
        case 52:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _result = this.getSatelliteCount();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 53:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isRecordingVideo();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 54:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // Toggling takes no argument, so the resulting state depends only on the
          // implementation's current state when the call arrives.
          this.toggleMode();
          return true;
        }
        case 55:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isCompassCalibrated();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 56:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isFlying();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 57:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          this.setSpeedMode(_arg0);
          return true;
        }
        case 58:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          float _result = this.getDistanceToHome();
          _reply.writeNoException();
          // Float results are written as 4 bytes. The client must read them with readFloat;
          // reading a double would consume too many bytes and return a wrong value.
          _reply.writeFloat(_result);
          return true;
        }
        case 59:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          float _result = this.getBatteryVoltage();
          _reply.writeNoException();
          _reply.writeFloat(_result);
          return true;
        }
        case 60:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          float _result = this.getZoomRatio();
          _reply.writeNoException();
          _reply.writeFloat(_result);
          return true;
        }
        case 61:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          this.pauseMission();
          return true;
        }
        case 62:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          this.startLanding();
          return true;
        }
        case 63:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isGimbalReady();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 64:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          float _result = this.getVelocity();
          _reply.writeNoException();
          _reply.writeFloat(_result);
          return true;
        }
        case 65:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          float _arg0;
          _arg0 = _data.readFloat();
          // The zoom arrives as a float, unlike codes 31 and 38, whose setters take ints.
          this.setZoom(_arg0);
          return true;
        }
        case 66:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          float _result = this.getSignalStrength();
          _reply.writeNoException();
          _reply.writeFloat(_result);
          return true;
        }
        case 67:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          float _result = this.getAltitude();
          _reply.writeNoException();
          _reply.writeFloat(_result);
          return true;
        }
        case 68:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          com.galdetix.android.uastool.dji.enums.DJILightType _arg0;
          // The light type is sent with a presence flag, as for other nullable parcelables. A null
          // type reaches isLightSupported as null.
          if ((0!=_data.readInt())) {
            // The type's CREATOR reads its fields only when the flag is nonzero, matching how
            // routes are decoded at code 25.
            _arg0 = com.galdetix.android.uastool.dji.enums.DJILightType.CREATOR.createFromParcel(_data);
          }
          else {
            _arg0 = null;
          }
          // The boolean result is written after the header as 1 or 0.
          boolean _result = this.isLightSupported(_arg0);
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 69:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          com.galdetix.android.uastool.dji.enums.DJILightType _arg0;
          // Same nullable decoding as code 68.
          if ((0!=_data.readInt())) {
            _arg0 = com.galdetix.android.uastool.dji.enums.DJILightType.CREATOR.createFromParcel(_data);
          }
          else {
            _arg0 = null;
          }
          boolean _result = this.hasLight(_arg0);
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 70:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          com.galdetix.android.uastool.dji.enums.DJILightType _arg0;
          if ((0!=_data.readInt())) {
            _arg0 = com.galdetix.android.uastool.dji.enums.DJILightType.CREATOR.createFromParcel(_data);
          }
          else {
            _arg0 = null;
          }
          boolean _arg1;
          // The on/off boolean always follows the light type's encoding. When the type is null, it
          // is the int straight after the zero flag.
          _arg1 = (0!=_data.readInt());
          // The implementation can receive a null type together with either state.
          this.setLightState(_arg0, _arg1);
          return true;
        }
        case 71:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          // The rate int is forwarded unchecked.
          this.setRate(_arg0);
          return true;
        }
        case 72:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isReadyToFly();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 73:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _arg0;
          _arg0 = (0!=_data.readInt());
          // Any nonzero int enables avoidance.
          this.setObstacleAvoidance(_arg0);
          return true;
        }
        case 74:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isOnline();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 75:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // As with the other string getters, a null description is carried through to the client
          // as null.
          String _result = this.getDescription();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 76:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          this.startVideo();
          return true;
        }
        case 77:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          java.util.List<java.lang.String> _result = this.listAircraftNames();
          _reply.writeNoException();
          // writeStringList writes the size and then each entry. A null list is written as size
          // -1, which lets the client tell null from an empty list.
          _reply.writeStringList(_result);
          return true;
        }
        case 78:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isLowBattery();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 79:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          // The key string is forwarded as read, null included.
          this.setApiKey(_arg0);
          return true;
        }
        case 80:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          // The address is taken as an opaque string; nothing here parses it.
          this.setServerAddress(_arg0);
          return true;
        }
        case 81:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          this.setUserName(_arg0);
          return true;
        }
        case 82:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // The call takes no arguments and writes no reply.
          this.unlockAircraft();
          return true;
        }
        case 83:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          this.setMissionName(_arg0);
          return true;
        }
        case 84:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getUserId();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 85:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          this.setRemark(_arg0);
          return true;
        }
        case 86:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _result = this.getCount();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 87:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          boolean _arg1;
          _arg1 = (0!=_data.readInt());
          // The index and the flag are read in that order and passed together to configureIndex.
          this.configureIndex(_arg0, _arg1);
          return true;
        }
        case 88:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isEnabled();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 89:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // A void command with no reply, like most commands in this switch.
          this.clearFaults();
          return true;
        }
        case 90:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getSystemInfo();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 91:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          // The callsign string is forwarded as read.
          this.setCallsign(_arg0);
          return true;
        }
        case 92:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getStreamUrl();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 93:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          // Tag, alias and log path at codes 93, 95 and 97 use the same one-string layout.
          this.setTag(_arg0);
          return true;
        }
        case 94:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getRelatedName();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 95:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          this.setAlias(_arg0);
          return true;
        }
        case 96:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getSystemState();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 97:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          this.setLogPath(_arg0);
          return true;
        }
        case 98:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getModeName();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 99:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // The signal reading is returned as an int, as it is at codes 100 to 104.
          int _result = this.getRssi();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 100:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _result = this.getLimit();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 101:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isGpsSignalGood();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 102:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _result = this.getHeartbeatCount();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 103:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _result = this.getMaxSpeed();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 104:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _result = this.getConnectionState();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 105:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _arg0;
          _arg0 = (0!=_data.readInt());
          // This is among the few branches that take an argument and also return a boolean, the
          // others being codes 204, 210 and 212. Each writes the header before the result.
          boolean _result = this.applyEnabled(_arg0);
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 106:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          // The base int goes in and the adjusted int comes back. No rule for deriving one from
          // the other exists on this side.
          int _result = this.getAdjustedValue(_arg0);
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 107:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          int _result = this.getParamValue(_arg0);
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 108:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          // An int index goes in and an int comes out; an unknown index is the implementation's to
          // handle.
          int _result = this.getCodeFor(_arg0);
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 109:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isStreamReady();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 110:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isAutoLanding();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 111:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          // A string argument produces a nullable parcelable. A null result is written as flag 0
          // alone, and a non-null one as flag 1 followed by its fields.
          com.galdetix.android.uastool.pagers.video_ui.default_ui.ThermalData _result = this.getThermalData(_arg0);
          _reply.writeNoException();
          if ((_result!=null)) {
            _reply.writeInt(1);
            _result.writeToParcel(_reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            _reply.writeInt(0);
          }
          return true;
        }
        case 112:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isSensorReady();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 113:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _result = this.getBatteryLevel();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 114:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          // This uses the same int-in, int-out layout as codes 34, 106, 107 and 108.
          int _result = this.getIndexOf(_arg0);
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 115:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // Cancel, return-to-home and initialize at codes 115 to 117 all take no arguments and
          // write no reply.
          this.cancel();
          return true;
        }
        case 116:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          this.returnToHome();
          return true;
        }
        case 117:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          this.initialize();
          return true;
        }
        case 118:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getCurrentStatus();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 119:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          this.disconnect();
          return true;
        }
        case 120:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // The location comes back as a single string, not the two doubles that setLocation
          // accepts.
          String _result = this.getLocation();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 121:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getNotes();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 122:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // A void command with no reply.
          this.resetHomePoint();
          return true;
        }
        case 123:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getProductName();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 124:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getLightName();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 125:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          this.stopVideo();
          return true;
        }
        case 126:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // A void command with no arguments and no reply.
          this.executeAction();
          return true;
        }
        case 127:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getSerialNumber();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 128:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getRemoteAddress();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 129:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // Calibration is started with no arguments; the client learns nothing about its outcome
          // from this reply.
          this.startCalibration();
          return true;
        }
        case 130:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getFlightLog();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 131:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // The remaining time is returned as a plain int.
          int _result = this.getRemainingFlightTime();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 132:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          // An int position goes in and a possibly null string comes out. The same pattern is used
          // at codes 134, 136, 138 and 140.
          String _result = this.getStateName(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 133:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _result = this.getSensorCount();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 134:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          String _result = this.getLabelFor(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 135:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          double _arg0;
          _arg0 = _data.readDouble();
          double _arg1;
          _arg1 = _data.readDouble();
          // Two doubles are read in the same order as at code 3, and a single string is returned.
          String _result = this.formatCoordinates(_arg0, _arg1);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 136:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          String _result = this.getSensorName(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 137:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _result = this.getStatusCode();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 138:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          String _result = this.getEventName(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 139:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _result = this.getTaskCount();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 140:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          // The field index is passed through as an int without bounds checking.
          String _result = this.getTelemetryField(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 141:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _result = this.getWaypointCount();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 142:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          // A string key goes in and a possibly null string comes out.
          String _result = this.resolveFilePath(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 143:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getChecksum();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 144:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _arg0;
          _arg0 = (0!=_data.readInt());
          // Codes 144 to 158 alternate: each even code takes a boolean and returns a string, while
          // each odd code takes nothing and returns a boolean.
          String _result = this.getAircraftLabel(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 145:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isConnected();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 146:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _arg0;
          _arg0 = (0!=_data.readInt());
          // The boolean argument is decoded as nonzero-means-true before the call, like every
          // boolean argument here.
          String _result = this.describeMode(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 147:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isUploading();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 148:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _arg0;
          _arg0 = (0!=_data.readInt());
          String _result = this.getSettingLabel(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 149:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isSignalLocked();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 150:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _arg0;
          _arg0 = (0!=_data.readInt());
          // This follows the same boolean-in, string-out layout as code 144.
          String _result = this.getBatteryStatus(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 151:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isDisconnected();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 152:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _arg0;
          _arg0 = (0!=_data.readInt());
          String _result = this.getHardwareName(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 153:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isTracking();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 154:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _arg0;
          _arg0 = (0!=_data.readInt());
          String _result = this.getLinkState(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 155:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isOpen();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 156:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _arg0;
          _arg0 = (0!=_data.readInt());
          String _result = this.getRouteStatus(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 157:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isTakingOff();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 158:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _arg0;
          _arg0 = (0!=_data.readInt());
          String _result = this.getFormattedValue(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 159:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isAvailable();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 160:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isCharging();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 161:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getRoutePlan();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 162:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          // A label string goes in and a string comes out. Either may be null.
          String _result = this.resolveLabel(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 163:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getMissionState();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 164:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          String _result = this.queryAttribute(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 165:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getPilotName();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 166:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          String _result = this.getTranslation(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 167:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getDeviceName();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 168:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          String _result = this.buildUrl(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 169:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _result = this.getPriority();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 170:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int[] _result = this.getChannelIds();
          _reply.writeNoException();
          // writeIntArray writes the length and then each int. A null array is written as length
          // -1, so the client can tell null from empty.
          _reply.writeIntArray(_result);
          return true;
        }
        case 171:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          String _result = this.getNameFor(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 172:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getSdkVersion();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 173:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          String _result = this.resolveText(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 174:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isActive();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 175:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getCameraId();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 176:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          String _result = this.lookupProduct(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 177:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getAircraftModel();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 178:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String[] _result = this.getAvailableModes();
          _reply.writeNoException();
          _reply.writeStringArray(_result);
          return true;
        }
        case 179:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          String _result = this.mapValue(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 180:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _result = this.getIndex();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 181:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int[] _result = this.getMotorSpeeds();
          _reply.writeNoException();
          // This uses the same int-array encoding as code 170.
          _reply.writeIntArray(_result);
          return true;
        }
        case 182:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          String _result = this.getStatusText(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 183:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getFirmwareVersion();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 184:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String[] _result = this.getTaskNames();
          _reply.writeNoException();
          // This uses the same string-array encoding as code 14.
          _reply.writeStringArray(_result);
          return true;
        }
        case 185:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          String _result = this.findPreset(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 186:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isReadable();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 187:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getOwnerName();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 188:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          String _result = this.getRemoteName(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 189:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _result = this.getSignalLevel();
          _reply.writeNoException();
          _reply.writeInt(_result);
          return true;
        }
        case 190:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int[] _result = this.getConfiguredChannelIds();
          _reply.writeNoException();
          // This is a third int-array result, encoded as at codes 170 and 181.
          _reply.writeIntArray(_result);
          return true;
        }
        case 191:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          String _result = this.getStringAt(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 192:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getVersionInfo();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 193:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          String _result = this.encodeCommand(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 194:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getLogPath();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 195:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          String _result = this.getUrlFor(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 196:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getRemark();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 197:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String[] _result = this.getMissionWaypointNames();
          _reply.writeNoException();
          _reply.writeStringArray(_result);
          return true;
        }
        case 198:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          String _result = this.lookupName(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 199:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          java.util.List<java.lang.String> _result = this.getFileNames();
          _reply.writeNoException();
          // A string list is written as at code 77.
          _reply.writeStringList(_result);
          return true;
        }
        case 200:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _arg0;
          _arg0 = _data.readString();
          String _result = this.translateName(_arg0);
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 201:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          String _result = this.getErrorText();
          _reply.writeNoException();
          _reply.writeString(_result);
          return true;
        }
        case 202:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // Close and pauseStream at codes 202 and 203 take no arguments and write no reply.
          this.close();
          return true;
        }
        case 203:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          this.pauseStream();
          return true;
        }
        case 204:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _arg0;
          _arg0 = (0!=_data.readInt());
          // The enable flag goes in and a boolean comes back. The client therefore gets the
          // implementation's answer instead of assuming the request succeeded.
          boolean _result = this.setVirtualStickEnabled(_arg0);
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 205:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          float _arg0;
          _arg0 = _data.readFloat();
          float _arg1;
          _arg1 = _data.readFloat();
          float _arg2;
          _arg2 = _data.readFloat();
          float _arg3;
          _arg3 = _data.readFloat();
          // The four floats are read in declaration order: left horizontal, left vertical, right
          // horizontal, right vertical. Swapping any pair on the sending side goes unnoticed,
          // since all four are floats.
          this.setStickValues(_arg0, _arg1, _arg2, _arg3);
          return true;
        }
        case 206:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          this.refresh();
          // This void call does write the no-exception header. A client that reads the reply
          // header after this call therefore finds one here, unlike after most other void
          // commands.
          _reply.writeNoException();
          return true;
        }
        case 207:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isMotorsOn();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 208:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isCameraReady();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 209:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isPaired();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 210:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _arg0;
          _arg0 = (0!=_data.readInt());
          // This uses the same boolean-in, boolean-out layout as codes 105 and 204.
          boolean _result = this.tryEnableFeature(_arg0);
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 211:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isInitialized();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 212:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _arg0;
          _arg0 = (0!=_data.readInt());
          // This is a fourth boolean-in, boolean-out call. Its result reflects what the
          // implementation returns for the given flag.
          boolean _result = this.trySetFlag(_arg0);
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 213:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isMissionActive();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 214:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isSafe();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 215:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isLaserEnabled();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 216:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _arg0;
          _arg0 = (0!=_data.readInt());
          this.setLightsOn(_arg0);
          // Like code 206, this void call writes the header after setLightsOn returns.
          _reply.writeNoException();
          return true;
        }
        case 217:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // The result is encoded with the presence flag as at codes 15, 40 and 111.
          com.galdetix.android.uastool.dji.lrf.LRFData _result = this.getLrfData();
          _reply.writeNoException();
          if ((_result!=null)) {
            _reply.writeInt(1);
            _result.writeToParcel(_reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            _reply.writeInt(0);
          }
          return true;
        }
        case 218:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          int _arg1;
          _arg1 = _data.readInt();
          String _arg2;
          _arg2 = _data.readString();
          // The two ints and the string are read in that order. The header written afterwards
          // gives the client a reply to check, unlike most other void commands.
          this.sendPayloadCommand(_arg0, _arg1, _arg2);
          _reply.writeNoException();
          return true;
        }
        case 219:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          int _arg0;
          _arg0 = _data.readInt();
          int _arg1;
          _arg1 = _data.readInt();
          int _arg2;
          _arg2 = _data.readInt();
          String _arg3;
          _arg3 = _data.readString();
          // The layout extends code 218 with one more int before the string. A client built for
          // one cannot be reused for the other without shifting its writes.
          this.applyConfig(_arg0, _arg1, _arg2, _arg3);
          _reply.writeNoException();
          return true;
        }
        case 220:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isPositioned();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 221:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _result = this.isMuted();
          _reply.writeNoException();
          _reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case 222:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          boolean _arg0;
          _arg0 = (0!=_data.readInt());
          // Any nonzero int turns recording on.
          this.setRecording(_arg0);
          return true;
        }
        case 223:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          // A void command with no arguments and no reply.
          this.startStreaming();
          return true;
        }
        case 224:
        {
          _data.enforceInterface("com.galdetix.android.atakgo.dji.IDjiAtakInterface");
          long _result = this.getTimestamp();
          _reply.writeNoException();
          // The timestamp is written as an 8-byte long, so the client must read it with readLong.
          _reply.writeLong(_result);
          return true;
        }
        // Codes outside 1 to 224 match no case and fall out of the switch.
        default:
        {
        }
      }
      // Binder.onTransact handles the framework's own codes and returns false for anything it does
      // not recognise, which the client's transact call then reports.
      return super.onTransact(code, _data, _reply, flags);
    }
  }
  /**
   * The switch in Stub pairs each code with exactly one method explicitly, and those pairings
   * follow this declaration order. Client and service must share the same pairing; changing it on
   * one side alone sends calls to the wrong method.
   */
  int getFrameCount() throws android.os.RemoteException;
  /**
   * The listener crosses processes as a Binder reference, so callbacks made through it run in the
   * process that registered it.
   */
  void registerCallback(TelemListener listener) throws android.os.RemoteException;
  /**
   * The wire order is the first parameter then the second, both as 8-byte doubles.
   */
  void setLocation(double lat, double lng) throws android.os.RemoteException;
  void setTargetPosition(double lat, double lng) throws android.os.RemoteException;
  void goHome() throws android.os.RemoteException;
  void setSpeed(double speedMs) throws android.os.RemoteException;
  void setHeading(double headingDeg) throws android.os.RemoteException;
  void setAltitudeLimit(double meters) throws android.os.RemoteException;
  void setSpeedLimit(double ms) throws android.os.RemoteException;
  void clearWaypoints() throws android.os.RemoteException;
  void takeOff() throws android.os.RemoteException;
  void setGimbalLocked(boolean locked) throws android.os.RemoteException;
  void enableStandby() throws android.os.RemoteException;
  String[] getWaypointNames() throws android.os.RemoteException;
  com.galdetix.android.uastool.generic.IAircraftItem getAircraftItem() throws android.os.RemoteException;
  boolean isPrepared() throws android.os.RemoteException;
  boolean isVideoStreaming() throws android.os.RemoteException;
  /**
   * Either string may arrive as null, because readString accepts a null written by the client.
   */
  void setCredentials(String username, String password) throws android.os.RemoteException;
  void clearMission() throws android.os.RemoteException;
  void setOutputPath(String path) throws android.os.RemoteException;
  void configureRoute(String missionID, String ckey, String cmd) throws android.os.RemoteException;
  void bindAccount(String username, String password) throws android.os.RemoteException;
  /**
   * The parameters are sent in exactly this order. height is an 8-byte long and altitude a 4-byte
   * int, and the booleans travel as ints.
   */
  void startFlightTask(String missionID, boolean loop, boolean resume, String routeDesc, int phase, String waypoints, String finishAction, String thisFinishAction, long height, String rcLost, int altitude) throws android.os.RemoteException;
  void reset() throws android.os.RemoteException;
  /**
   * route may be null when the client sends a zero presence flag. speed and heading are always
   * present after it.
   */
  void navigateRoute(com.galdetix.android.uastool.tasks.route.UASRoute route, double speed, double heading) throws android.os.RemoteException;
  /**
   * route may be null, as at navigateRoute.
   */
  void uploadRoute(com.galdetix.android.uastool.tasks.route.UASRoute route) throws android.os.RemoteException;
  void abortMission() throws android.os.RemoteException;
  void resumeMission() throws android.os.RemoteException;
  void stopRecording() throws android.os.RemoteException;
  void setFlightMode(int mode) throws android.os.RemoteException;
  void setVolume(int vol) throws android.os.RemoteException;
  void release() throws android.os.RemoteException;
  void stopStreaming() throws android.os.RemoteException;
  int getOffset(int param) throws android.os.RemoteException;
  boolean isWifiLinked() throws android.os.RemoteException;
  String getLastWarning() throws android.os.RemoteException;
  int getGpsMode() throws android.os.RemoteException;
  void setZoomLevel(int level) throws android.os.RemoteException;
  boolean isReady() throws android.os.RemoteException;
  /**
   * A null return is valid and reaches the client as a zero flag with no fields.
   */
  com.galdetix.android.uastool.dji.camera.DJICameraSettings getCameraSettings() throws android.os.RemoteException;
  void setNote(String notes) throws android.os.RemoteException;
  void setStreamUrl(String url) throws android.os.RemoteException;
  void setAutoRecord(boolean enable) throws android.os.RemoteException;
  void setLabel(String label) throws android.os.RemoteException;
  void setModelName(String model) throws android.os.RemoteException;
  void setGroupName(String name) throws android.os.RemoteException;
  void setMode(int val) throws android.os.RemoteException;
  void setEndpoint(String endpoint) throws android.os.RemoteException;
  int getRetryCount() throws android.os.RemoteException;
  boolean isHomeSet() throws android.os.RemoteException;
  void calibrateCompass() throws android.os.RemoteException;
  int getSatelliteCount() throws android.os.RemoteException;
  boolean isRecordingVideo() throws android.os.RemoteException;
  void toggleMode() throws android.os.RemoteException;
  boolean isCompassCalibrated() throws android.os.RemoteException;
  boolean isFlying() throws android.os.RemoteException;
  void setSpeedMode(int mode) throws android.os.RemoteException;
  float getDistanceToHome() throws android.os.RemoteException;
  float getBatteryVoltage() throws android.os.RemoteException;
  float getZoomRatio() throws android.os.RemoteException;
  void pauseMission() throws android.os.RemoteException;
  void startLanding() throws android.os.RemoteException;
  boolean isGimbalReady() throws android.os.RemoteException;
  float getVelocity() throws android.os.RemoteException;
  void setZoom(float zoom) throws android.os.RemoteException;
  float getSignalStrength() throws android.os.RemoteException;
  float getAltitude() throws android.os.RemoteException;
  /**
   * type may be null, decoded from a zero presence flag.
   */
  boolean isLightSupported(com.galdetix.android.uastool.dji.enums.DJILightType type) throws android.os.RemoteException;
  boolean hasLight(com.galdetix.android.uastool.dji.enums.DJILightType type) throws android.os.RemoteException;
  /**
   * The on flag always follows type on the wire, whether type is null or not.
   */
  void setLightState(com.galdetix.android.uastool.dji.enums.DJILightType type, boolean on) throws android.os.RemoteException;
  void setRate(int rate) throws android.os.RemoteException;
  boolean isReadyToFly() throws android.os.RemoteException;
  void setObstacleAvoidance(boolean enable) throws android.os.RemoteException;
  boolean isOnline() throws android.os.RemoteException;
  String getDescription() throws android.os.RemoteException;
  void startVideo() throws android.os.RemoteException;
  /**
   * A null list is valid and is written with size -1.
   */
  java.util.List<java.lang.String> listAircraftNames() throws android.os.RemoteException;
  boolean isLowBattery() throws android.os.RemoteException;
  void setApiKey(String key) throws android.os.RemoteException;
  void setServerAddress(String addy) throws android.os.RemoteException;
  void setUserName(String username) throws android.os.RemoteException;
  void unlockAircraft() throws android.os.RemoteException;
  void setMissionName(String name) throws android.os.RemoteException;
  String getUserId() throws android.os.RemoteException;
  void setRemark(String msg) throws android.os.RemoteException;
  int getCount() throws android.os.RemoteException;
  void configureIndex(int index, boolean enabled) throws android.os.RemoteException;
  boolean isEnabled() throws android.os.RemoteException;
  void clearFaults() throws android.os.RemoteException;
  String getSystemInfo() throws android.os.RemoteException;
  void setCallsign(String callsign) throws android.os.RemoteException;
  String getStreamUrl() throws android.os.RemoteException;
  void setTag(String tag) throws android.os.RemoteException;
  String getRelatedName() throws android.os.RemoteException;
  void setAlias(String alias) throws android.os.RemoteException;
  String getSystemState() throws android.os.RemoteException;
  void setLogPath(String path) throws android.os.RemoteException;
  String getModeName() throws android.os.RemoteException;
  int getRssi() throws android.os.RemoteException;
  int getLimit() throws android.os.RemoteException;
  boolean isGpsSignalGood() throws android.os.RemoteException;
  int getHeartbeatCount() throws android.os.RemoteException;
  int getMaxSpeed() throws android.os.RemoteException;
  int getConnectionState() throws android.os.RemoteException;
  boolean applyEnabled(boolean enabled) throws android.os.RemoteException;
  int getAdjustedValue(int base) throws android.os.RemoteException;
  int getParamValue(int format) throws android.os.RemoteException;
  int getCodeFor(int index) throws android.os.RemoteException;
  boolean isStreamReady() throws android.os.RemoteException;
  boolean isAutoLanding() throws android.os.RemoteException;
  /**
   * unit may be null, and the result may also be null.
   */
  com.galdetix.android.uastool.pagers.video_ui.default_ui.ThermalData getThermalData(String unit) throws android.os.RemoteException;
  boolean isSensorReady() throws android.os.RemoteException;
  int getBatteryLevel() throws android.os.RemoteException;
  int getIndexOf(int type) throws android.os.RemoteException;
  void cancel() throws android.os.RemoteException;
  void returnToHome() throws android.os.RemoteException;
  void initialize() throws android.os.RemoteException;
  String getCurrentStatus() throws android.os.RemoteException;
  void disconnect() throws android.os.RemoteException;
  String getLocation() throws android.os.RemoteException;
  String getNotes() throws android.os.RemoteException;
  void resetHomePoint() throws android.os.RemoteException;
  String getProductName() throws android.os.RemoteException;
  String getLightName() throws android.os.RemoteException;
  void stopVideo() throws android.os.RemoteException;
  void executeAction() throws android.os.RemoteException;
  String getSerialNumber() throws android.os.RemoteException;
  String getRemoteAddress() throws android.os.RemoteException;
  void startCalibration() throws android.os.RemoteException;
  String getFlightLog() throws android.os.RemoteException;
  int getRemainingFlightTime() throws android.os.RemoteException;
  String getStateName(int index) throws android.os.RemoteException;
  int getSensorCount() throws android.os.RemoteException;
  String getLabelFor(int position) throws android.os.RemoteException;
  /**
   * Takes the same two-double order as setLocation and returns the text form.
   */
  String formatCoordinates(double latitude, double longitude) throws android.os.RemoteException;
  String getSensorName(int position) throws android.os.RemoteException;
  int getStatusCode() throws android.os.RemoteException;
  String getEventName(int index) throws android.os.RemoteException;
  int getTaskCount() throws android.os.RemoteException;
  String getTelemetryField(int index) throws android.os.RemoteException;
  int getWaypointCount() throws android.os.RemoteException;
  String resolveFilePath(String key) throws android.os.RemoteException;
  String getChecksum() throws android.os.RemoteException;
  String getAircraftLabel(boolean fullLabel) throws android.os.RemoteException;
  boolean isConnected() throws android.os.RemoteException;
  String describeMode(boolean api) throws android.os.RemoteException;
  boolean isUploading() throws android.os.RemoteException;
  String getSettingLabel(boolean isMode) throws android.os.RemoteException;
  boolean isSignalLocked() throws android.os.RemoteException;
  String getBatteryStatus(boolean warning) throws android.os.RemoteException;
  boolean isDisconnected() throws android.os.RemoteException;
  String getHardwareName(boolean remote) throws android.os.RemoteException;
  boolean isTracking() throws android.os.RemoteException;
  String getLinkState(boolean zone) throws android.os.RemoteException;
  boolean isOpen() throws android.os.RemoteException;
  String getRouteStatus(boolean shortVersion) throws android.os.RemoteException;
  boolean isTakingOff() throws android.os.RemoteException;
  String getFormattedValue(boolean labelRequired) throws android.os.RemoteException;
  boolean isAvailable() throws android.os.RemoteException;
  boolean isCharging() throws android.os.RemoteException;
  String getRoutePlan() throws android.os.RemoteException;
  String resolveLabel(String label) throws android.os.RemoteException;
  String getMissionState() throws android.os.RemoteException;
  String queryAttribute(String type) throws android.os.RemoteException;
  String getPilotName() throws android.os.RemoteException;
  String getTranslation(String term) throws android.os.RemoteException;
  String getDeviceName() throws android.os.RemoteException;
  String buildUrl(String path) throws android.os.RemoteException;
  int getPriority() throws android.os.RemoteException;
  /**
   * A null array is valid and is written with length -1.
   */
  int[] getChannelIds() throws android.os.RemoteException;
  String getNameFor(int index) throws android.os.RemoteException;
  String getSdkVersion() throws android.os.RemoteException;
  String resolveText(String input) throws android.os.RemoteException;
  boolean isActive() throws android.os.RemoteException;
  String getCameraId() throws android.os.RemoteException;
  String lookupProduct(String input) throws android.os.RemoteException;
  String getAircraftModel() throws android.os.RemoteException;
  String[] getAvailableModes() throws android.os.RemoteException;
  String mapValue(String enumName) throws android.os.RemoteException;
  int getIndex() throws android.os.RemoteException;
  int[] getMotorSpeeds() throws android.os.RemoteException;
  String getStatusText(int status) throws android.os.RemoteException;
  String getFirmwareVersion() throws android.os.RemoteException;
  String[] getTaskNames() throws android.os.RemoteException;
  String findPreset(String callsign) throws android.os.RemoteException;
  boolean isReadable() throws android.os.RemoteException;
  String getOwnerName() throws android.os.RemoteException;
  String getRemoteName(String katAddress) throws android.os.RemoteException;
  int getSignalLevel() throws android.os.RemoteException;
  int[] getConfiguredChannelIds() throws android.os.RemoteException;
  String getStringAt(int position) throws android.os.RemoteException;
  String getVersionInfo() throws android.os.RemoteException;
  String encodeCommand(String location) throws android.os.RemoteException;
  String getLogPath() throws android.os.RemoteException;
  String getUrlFor(String base) throws android.os.RemoteException;
  String getRemark() throws android.os.RemoteException;
  String[] getMissionWaypointNames() throws android.os.RemoteException;
  String lookupName(String input) throws android.os.RemoteException;
  java.util.List<java.lang.String> getFileNames() throws android.os.RemoteException;
  String translateName(String path) throws android.os.RemoteException;
  String getErrorText() throws android.os.RemoteException;
  void close() throws android.os.RemoteException;
  void pauseStream() throws android.os.RemoteException;
  /**
   * Returns the implementation's answer to the request instead of nothing, unlike most setters
   * here.
   */
  boolean setVirtualStickEnabled(boolean set) throws android.os.RemoteException;
  /**
   * The four floats travel in parameter order, each as 4 bytes.
   */
  void setStickValues(float l_horizontal, float l_vertical, float r_horizontal, float r_vertical) throws android.os.RemoteException;
  /**
   * Unlike most void methods here, the Stub writes a no-exception header after this call.
   */
  void refresh() throws android.os.RemoteException;
  boolean isMotorsOn() throws android.os.RemoteException;
  boolean isCameraReady() throws android.os.RemoteException;
  boolean isPaired() throws android.os.RemoteException;
  boolean tryEnableFeature(boolean camera) throws android.os.RemoteException;
  boolean isInitialized() throws android.os.RemoteException;
  boolean trySetFlag(boolean disableGimbalLock) throws android.os.RemoteException;
  boolean isMissionActive() throws android.os.RemoteException;
  boolean isSafe() throws android.os.RemoteException;
  boolean isLaserEnabled() throws android.os.RemoteException;
  void setLightsOn(boolean on) throws android.os.RemoteException;
  /**
   * May return null, which is sent as a zero flag.
   */
  com.galdetix.android.uastool.dji.lrf.LRFData getLrfData() throws android.os.RemoteException;
  /**
   * Sent as int, int, then string; the Stub writes a no-exception header after the call.
   */
  void sendPayloadCommand(int cmd, int sub, String parameter) throws android.os.RemoteException;
  /**
   * Sent as three ints followed by a string, one int more than sendPayloadCommand.
   */
  void applyConfig(int cmd, int sub, int index, String parameter) throws android.os.RemoteException;
  boolean isPositioned() throws android.os.RemoteException;
  boolean isMuted() throws android.os.RemoteException;
  void setRecording(boolean record) throws android.os.RemoteException;
  void startStreaming() throws android.os.RemoteException;
  /**
   * The result is returned as an 8-byte long, the only long result in the interface.
   */
  long getTimestamp() throws android.os.RemoteException;
}
