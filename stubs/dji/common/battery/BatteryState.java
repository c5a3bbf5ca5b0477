// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.battery;

public class BatteryState {
    private final int chargeRemainingInPercent;
    private final int voltage;
    private final boolean beingCharged;

    public interface Callback {
        void onUpdate(BatteryState state);
    }

    public BatteryState(int chargeRemainingInPercent, int voltage, boolean beingCharged) {
        this.chargeRemainingInPercent = chargeRemainingInPercent;
        this.voltage = voltage;
        this.beingCharged = beingCharged;
    }

    public int getChargeRemainingInPercent() {
        return chargeRemainingInPercent;
    }

    /** In millivolts. */
    public int getVoltage() {
        return voltage;
    }

    public boolean isBeingCharged() {
        return beingCharged;
    }
}
