/*
 * Carries a spot temperature and its unit letter across a Parcel, the float first and then the
 * string, and CREATOR reads them back in that order.
 */
package com.galdetix.android.uastool.pagers.video_ui.default_ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The thermal camera's spot temperature in the unit asked for ("C", "F" or "K").
 */
public class ThermalData implements Parcelable {
    public final float temperature;
    public final String unit;

    public ThermalData(float temperature, String unit) {
        this.temperature = temperature;
        this.unit = unit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(temperature);
        // unit is not checked against the three letters; whatever string was given is written and
        // read back as it is.
        dest.writeString(unit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ThermalData> CREATOR = new Creator<ThermalData>() {
        @Override
        public ThermalData createFromParcel(Parcel in) {
            return new ThermalData(in.readFloat(), in.readString());
        }

        @Override
        public ThermalData[] newArray(int size) {
            return new ThermalData[size];
        }
    };
}
