// Stand-in for the DJI Mobile SDK v4 product (a device): a Mavic 2 Enterprise Dual whose parts live in
// memory; it is connected while DJISDKManager holds it.
package dji.sdk.base;

import dji.common.product.Model;
import dji.common.util.CommonCallbacks;
import dji.sdk.accessory.AccessoryAggregation;
import dji.sdk.airlink.AirLink;
import dji.sdk.battery.Battery;
import dji.sdk.camera.Camera;
import dji.sdk.gimbal.Gimbal;
import dji.sdk.payload.Payload;
import dji.sdk.sdkmanager.DJISDKManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseProduct {
    final List<BaseComponent> parts = new ArrayList<>();
    private final Camera camera;
    private final Gimbal gimbal;
    private final Battery battery;
    private final AirLink airLink;
    private final AccessoryAggregation accessories;
    private final Payload payload;

    public BaseProduct(DJISDKManager.SDKManagerCallback callback) {
        camera = add(new Camera());
        gimbal = add(new Gimbal());
        battery = add(new Battery());
        airLink = add(new AirLink());
        accessories = add(new AccessoryAggregation());
        payload = add(new Payload());
        add(accessories.getSpotlight());
        add(accessories.getBeacon());
        add(accessories.getSpeaker());
    }

    /** Stand-in helper: makes the component a part of this product. */
    protected <T extends BaseComponent> T add(T part) {
        part.product = this;
        parts.add(part);
        return part;
    }

    public Model getModel() {
        // Always a Mavic 2 Enterprise Dual in this stub; the SDK reports the model of whichever
        // product is connected.
        return Model.MAVIC_2_ENTERPRISE_DUAL;
    }

    public boolean isConnected() {
        return DJISDKManager.getInstance().getProduct() == this;
    }

    public String getFirmwarePackageVersion() {
        // A fixed string in this stub; the SDK reads the firmware package version from the
        // product.
        return "01.01.0300";
    }

    public Camera getCamera() {
        return camera;
    }

    public Gimbal getGimbal() {
        return gimbal;
    }

    public Battery getBattery() {
        return battery;
    }

    public AirLink getAirLink() {
        return airLink;
    }

    public AccessoryAggregation getAccessoryAggregation() {
        return accessories;
    }

    public Payload getPayload() {
        return payload;
    }

    public abstract void setName(String name, CommonCallbacks.CompletionCallback callback);

    public abstract void getName(CommonCallbacks.CompletionCallbackWith<String> callback);
}
