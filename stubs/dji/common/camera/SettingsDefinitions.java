// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.camera;

public class SettingsDefinitions {
    public enum CameraMode {
        SHOOT_PHOTO, RECORD_VIDEO, PLAYBACK, MEDIA_DOWNLOAD, UNKNOWN
    }

    /** A camera's zoom range: focal lengths in millimetres. */
    public static class HybridZoomSpec {
        private final int maxHybridFocalLength;
        private final int minHybridFocalLength;

        /** Stand-in: the largest and smallest hybrid focal length, the largest optical one and the step. */
        public HybridZoomSpec(int maxHybridFocalLength, int minHybridFocalLength, int maxOpticalFocalLength,
                              int focalLengthStep) {
            this.maxHybridFocalLength = maxHybridFocalLength;
            this.minHybridFocalLength = minHybridFocalLength;
        }

        public int getMaxHybridFocalLength() {
            return maxHybridFocalLength;
        }

        public int getMinHybridFocalLength() {
            return minHybridFocalLength;
        }
    }
}
