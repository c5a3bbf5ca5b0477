package com.galdetix.android.uastool.dji.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The aircraft's lights: the flight controller's LEDs and the spotlight and beacon accessories.
 * Sent by name.
 */
public enum DJILightType implements Parcelable {
    FRONT_LEDS, REAR_LEDS, SPOTLIGHT, BEACON;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DJILightType> CREATOR = new Creator<DJILightType>() {
        @Override
        public DJILightType createFromParcel(Parcel in) {
            return DJILightType.valueOf(in.readString());
        }

        @Override
        public DJILightType[] newArray(int size) {
            return new DJILightType[size];
        }
    };
}
