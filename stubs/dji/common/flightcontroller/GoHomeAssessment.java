// Stand-in for the DJI Mobile SDK v4 (a device and sign-in service): only the members this app calls.
package dji.common.flightcontroller;

public final class GoHomeAssessment {
    private final int remainingFlightTime;

    private GoHomeAssessment(Builder builder) {
        remainingFlightTime = builder.remainingFlightTime;
    }

    /** Seconds the aircraft can still fly on its battery. */
    public int getRemainingFlightTime() {
        return remainingFlightTime;
    }

    public static final class Builder {
        private int remainingFlightTime;

        public Builder remainingFlightTime(int seconds) {
            remainingFlightTime = seconds;
            return this;
        }

        public GoHomeAssessment build() {
            return new GoHomeAssessment(this);
        }
    }
}
