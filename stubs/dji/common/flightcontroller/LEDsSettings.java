// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.flightcontroller;

public class LEDsSettings {
    private final boolean front;
    private final boolean rear;

    LEDsSettings(Builder builder) {
        front = builder.front;
        rear = builder.rear;
    }

    public boolean areFrontLEDsOn() {
        return front;
    }

    public boolean areRearLEDsOn() {
        return rear;
    }

    public static final class Builder {
        private boolean front;
        private boolean rear;

        public Builder frontLEDsOn(boolean on) {
            front = on;
            return this;
        }

        public Builder rearLEDsOn(boolean on) {
            rear = on;
            return this;
        }

        public LEDsSettings build() {
            return new LEDsSettings(this);
        }
    }
}
