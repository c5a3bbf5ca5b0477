// Stand-in for the DJI Mobile SDK v4 accessories (a device): the Mavic 2 Enterprise spotlight,
// beacon and speaker.
package dji.sdk.accessory;

import dji.sdk.accessory.beacon.Beacon;
import dji.sdk.accessory.speaker.Speaker;
import dji.sdk.accessory.spotlight.Spotlight;
import dji.sdk.base.BaseComponent;

public class AccessoryAggregation extends BaseComponent {
    private final Spotlight spotlight = new Spotlight();
    private final Beacon beacon = new Beacon();
    private final Speaker speaker = new Speaker();

    public Spotlight getSpotlight() {
        return spotlight;
    }

    public Beacon getBeacon() {
        return beacon;
    }

    public Speaker getSpeaker() {
        return speaker;
    }
}
