// Stand-in for the DJI Mobile SDK v4 camera lens (a device): the laser range finder lens, which
// reports its reading while the camera's laser is on.
package dji.sdk.camera;

import dji.common.camera.LaserMeasureInformation;

public class Lens {
    private final Camera camera;
    private LaserMeasureInformation.Callback callback;

    Lens(Camera camera) {
        this.camera = camera;
    }

    public void setLaserMeasureInformationCallback(LaserMeasureInformation.Callback callback) {
        this.callback = callback;
        update();
    }

    void update() {
        LaserMeasureInformation info = callback == null ? null : camera.measure();
        if (info != null) {
            callback.onUpdate(info);
        }
    }
}
