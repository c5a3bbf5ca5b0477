// Stand-in for the DJI Mobile SDK v4 component (a device): each part of the stand-in aircraft has a
// serial and firmware version made from its kind and a counter, works while its product is connected
// and hears each change of the aircraft state.
package dji.sdk.base;

import dji.common.error.DJIError;
import dji.common.flightcontroller.FlightControllerState;
import dji.common.util.CommonCallbacks;
import dji.sdk.flightcontroller.FlightController;
import dji.sdk.products.Aircraft;

import java.util.Locale;

public abstract class BaseComponent {
    private static int made;

    private final String serial;
    private final String firmware;
    protected BaseProduct product;

    public BaseComponent() {
        made++;
        serial = String.format(Locale.ROOT, "%S-%04d", getClass().getSimpleName(), made);
        firmware = String.format(Locale.ROOT, "01.00.%04d", made);
    }

    public boolean isConnected() {
        return product != null && product.isConnected();
    }

    public void getSerialNumber(CommonCallbacks.CompletionCallbackWith<String> callback) {
        answer(callback, serial);
    }

    public void getFirmwareVersion(CommonCallbacks.CompletionCallbackWith<String> callback) {
        answer(callback, firmware);
    }

    /** Stand-in helper: COMMON_DISCONNECTED while the product is away, else null if ok, else error. */
    protected DJIError check(boolean ok, DJIError error) {
        return !isConnected() ? DJIError.COMMON_DISCONNECTED : ok ? null : error;
    }

    protected static void reply(CommonCallbacks.CompletionCallback callback, DJIError error) {
        if (callback != null) {
            callback.onResult(error);
        }
    }

    protected <T> void answer(CommonCallbacks.CompletionCallbackWith<T> callback, T value) {
        if (callback != null && isConnected()) {
            callback.onSuccess(value);
        } else if (callback != null) {
            callback.onFailure(DJIError.COMMON_DISCONNECTED);
        }
    }

    /** Stand-in helper: the aircraft's current state, or null before it has a flight controller. */
    protected FlightControllerState aircraftState() {
        FlightController fc = product instanceof Aircraft ? ((Aircraft) product).getFlightController() : null;
        return fc == null ? null : fc.getState();
    }

    /** Stand-in helper: tells every part of the product that the aircraft state changed. */
    protected void aircraftChanged() {
        if (product != null) {
            for (BaseComponent part : product.parts) {
                part.onAircraftChanged();
            }
        }
    }

    protected void onAircraftChanged() {
    }
}
