// Stand-in for the DJI Mobile SDK v4 air link (a device): the uplink quality is 100 % at home and
// loses 1 % per 100 m away from it (100 % while no home is set); it is sent after each aircraft move.
package dji.sdk.airlink;

import dji.common.airlink.SignalQualityCallback;
import dji.common.flightcontroller.FlightControllerState;
import dji.sdk.base.BaseComponent;

public class AirLink extends BaseComponent {
    private SignalQualityCallback callback;

    public void setUplinkSignalQualityCallback(SignalQualityCallback callback) {
        this.callback = callback;
        onAircraftChanged();
    }

    @Override
    protected void onAircraftChanged() {
        FlightControllerState s = callback == null ? null : aircraftState();
        if (s == null) {
            return;
        }
        int quality = 100;
        if (s.isHomeLocationSet()) {
            double north = (s.getAircraftLocation().getLatitude() - s.getHomeLocation().getLatitude()) * 111320;
            double east = (s.getAircraftLocation().getLongitude() - s.getHomeLocation().getLongitude()) * 111320
                    * Math.cos(Math.toRadians(s.getHomeLocation().getLatitude()));
            quality = (int) Math.max(0, Math.round(100 - Math.hypot(north, east) / 100));
        }
        callback.onUpdate(quality);
    }
}
