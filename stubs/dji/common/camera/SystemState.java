// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.camera;

public class SystemState {
    private final boolean recording;
    private final long recordingSinceMillis;

    public interface Callback {
        void onUpdate(SystemState state);
    }

    /** Stand-in: recording time counts from recordingSinceMillis (System.currentTimeMillis()). */
    public SystemState(boolean recording, long recordingSinceMillis) {
        this.recording = recording;
        this.recordingSinceMillis = recordingSinceMillis;
    }

    public boolean isRecording() {
        return recording;
    }

    public int getCurrentVideoRecordingTimeInSeconds() {
        return recording ? (int) ((System.currentTimeMillis() - recordingSinceMillis) / 1000) : 0;
    }
}
