// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.camera;

public class SettingsDefinitions {
    public enum CameraMode {
        SHOOT_PHOTO, RECORD_VIDEO, PLAYBACK, MEDIA_DOWNLOAD, UNKNOWN
    }
}
