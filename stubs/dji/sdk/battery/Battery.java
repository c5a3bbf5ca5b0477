// Stand-in for the DJI Mobile SDK v4 battery (a device): a full battery that the flight controller
// drains; the voltage follows the charge and the state callback hears each change.
package dji.sdk.battery;

import dji.common.battery.BatteryState;
import dji.sdk.base.BaseComponent;

public class Battery extends BaseComponent {
    private int percent = 100;
    private BatteryState.Callback callback;

    public void setStateCallback(BatteryState.Callback callback) {
        this.callback = callback;
        changed();
    }

    /** Stand-in helper: uses some charge and returns what is left, in percent. */
    public int drain(int used) {
        percent = Math.max(0, percent - used);
        changed();
        return percent;
    }

    private void changed() {
        if (callback != null) {
            callback.onUpdate(new BatteryState(percent, 13600 + 36 * percent, false));
        }
    }
}
