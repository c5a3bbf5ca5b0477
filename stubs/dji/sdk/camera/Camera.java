// Stand-in for the DJI Mobile SDK v4 camera (a device): the Mavic 2 Enterprise Dual camera with its
// mode, recording, storage (photos and video use space), a 48-96 mm zoom, thermal spot reading and
// laser kept in memory; the state callbacks hear each change.
package dji.sdk.camera;

import dji.common.camera.LaserMeasureInformation;
import dji.common.camera.SettingsDefinitions;
import dji.common.camera.StorageState;
import dji.common.camera.SystemState;
import dji.common.error.DJIError;
import dji.common.flightcontroller.FlightControllerState;
import dji.common.flightcontroller.LocationCoordinate3D;
import dji.common.util.CommonCallbacks;
import dji.sdk.base.BaseComponent;

public class Camera extends BaseComponent {
    private static final int TOTAL_MB = 24576;
    private static final int PHOTO_MB = 8;
    private static final int VIDEO_MB_PER_SECOND = 10;
    private static final float SPOT_CELSIUS = 21.5f;
    private static final SettingsDefinitions.HybridZoomSpec ZOOM_SPEC = new SettingsDefinitions.HybridZoomSpec(96, 48, 48, 1);

    private final Lens laserLens = new Lens(this);
    private SettingsDefinitions.CameraMode mode = SettingsDefinitions.CameraMode.SHOOT_PHOTO;
    private SystemState.Callback systemCallback;
    private StorageState.Callback storageCallback;
    private boolean recording;
    private long recordingSince;
    private int remainingMB = TOTAL_MB;
    private int focalLength = ZOOM_SPEC.getMinHybridFocalLength();
    private boolean laser;

    public interface TemperatureDataCallback {
        void onUpdate(float celsius);
    }

    public String getDisplayName() {
        // A fixed name in this stub; the SDK gives the name of the camera that is actually
        // mounted.
        return "Mavic 2 Enterprise Dual-Visual";
    }

    public void setMode(SettingsDefinitions.CameraMode newMode, CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(newMode != null && newMode != SettingsDefinitions.CameraMode.UNKNOWN,
                DJIError.COMMON_PARAM_ILLEGAL);
        if (error == null && recording) {
            error = DJIError.COMMON_EXECUTION_FAILED;
        }
        if (error == null) {
            mode = newMode;
            systemChanged();
        }
        reply(callback, error);
    }

    public void getMode(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.CameraMode> callback) {
        answer(callback, mode);
    }

    public void startShootPhoto(CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(mode == SettingsDefinitions.CameraMode.SHOOT_PHOTO && remainingMB >= PHOTO_MB,
                DJIError.COMMON_EXECUTION_FAILED);
        if (error == null) {
            remainingMB -= PHOTO_MB;
            storageChanged();
        }
        reply(callback, error);
    }

    public void startRecordVideo(CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(mode == SettingsDefinitions.CameraMode.RECORD_VIDEO && !recording && remainingMB > 0,
                DJIError.COMMON_EXECUTION_FAILED);
        if (error == null) {
            recording = true;
            recordingSince = System.currentTimeMillis();
            systemChanged();
        }
        reply(callback, error);
    }

    public void stopRecordVideo(CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(recording, DJIError.COMMON_EXECUTION_FAILED);
        if (error == null) {
            long seconds = (System.currentTimeMillis() - recordingSince) / 1000;
            remainingMB = (int) Math.max(0, remainingMB - Math.max(1, seconds * VIDEO_MB_PER_SECOND));
            recording = false;
            systemChanged();
            storageChanged();
        }
        reply(callback, error);
    }

    public void setSystemStateCallback(SystemState.Callback callback) {
        systemCallback = callback;
        systemChanged();
    }

    public void setStorageStateCallBack(StorageState.Callback callback) {
        storageCallback = callback;
        storageChanged();
    }

    public void setHybridZoomFocalLength(int millimetres, CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(millimetres >= ZOOM_SPEC.getMinHybridFocalLength()
                && millimetres <= ZOOM_SPEC.getMaxHybridFocalLength(), DJIError.COMMON_PARAM_ILLEGAL);
        if (error == null) {
            focalLength = millimetres;
        }
        reply(callback, error);
    }

    public void getHybridZoomSpec(CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.HybridZoomSpec> callback) {
        answer(callback, ZOOM_SPEC);
    }

    public void getHybridZoomFocalLength(CommonCallbacks.CompletionCallbackWith<Integer> callback) {
        answer(callback, focalLength);
    }

    public boolean isThermalCamera() {
        // Always true in this stub; the SDK reports whether the mounted camera is thermal.
        return true;
    }

    public void setThermalTemperatureCallback(TemperatureDataCallback callback) {
        // Fires once, straight away, with a fixed reading; the SDK keeps sending spot temperatures
        // for as long as the callback is set.
        if (callback != null) {
            callback.onUpdate(SPOT_CELSIUS);
        }
    }

    public Lens getLens(int index) {
        return index == 0 ? laserLens : null;
    }

    public void setLaserEnabled(boolean enabled, CommonCallbacks.CompletionCallback callback) {
        DJIError error = check(true, null);
        if (error == null) {
            laser = enabled;
            laserLens.update();
        }
        reply(callback, error);
    }

    public void getLaserEnabled(CommonCallbacks.CompletionCallbackWith<Boolean> callback) {
        answer(callback, laser);
    }

    @Override
    protected void onAircraftChanged() {
        laserLens.update();
    }

    /** The laser reading: straight down to the ground under the aircraft; null while the laser is off. */
    LaserMeasureInformation measure() {
        FlightControllerState s = laser ? aircraftState() : null;
        if (s == null) {
            return null;
        }
        LocationCoordinate3D at = s.getAircraftLocation();
        return new LaserMeasureInformation(new LocationCoordinate3D(at.getLatitude(), at.getLongitude(), 0),
                at.getAltitude());
    }

    private void systemChanged() {
        if (systemCallback != null) {
            systemCallback.onUpdate(new SystemState(recording, recordingSince));
        }
    }

    private void storageChanged() {
        if (storageCallback != null) {
            storageCallback.onUpdate(new StorageState(TOTAL_MB, remainingMB));
        }
    }
}
