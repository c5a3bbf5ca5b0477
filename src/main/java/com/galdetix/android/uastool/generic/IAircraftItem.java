/*
 * Describes the connected aircraft by four strings and a connection flag, and carries it across a
 * Parcel. The write and read sides keep the same order: name, model, serial number, firmware
 * version, then the flag.
 */
package com.galdetix.android.uastool.generic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The connected aircraft as UAS Tool lists it.
 */
public class IAircraftItem implements Parcelable {
    public final String name;
    public final String model;
    public final String serialNumber;
    public final String firmwareVersion;
    public final boolean connected;

    public IAircraftItem(String name, String model, String serialNumber, String firmwareVersion, boolean connected) {
        this.name = name;
        this.model = model;
        this.serialNumber = serialNumber;
        this.firmwareVersion = firmwareVersion;
        this.connected = connected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(model);
        dest.writeString(serialNumber);
        dest.writeString(firmwareVersion);
        // connected travels as an int, 1 for true and 0 for false; CREATOR treats any non-zero
        // value as connected.
        dest.writeInt(connected ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IAircraftItem> CREATOR = new Creator<IAircraftItem>() {
        @Override
        public IAircraftItem createFromParcel(Parcel in) {
            // A null string written by writeString comes back as null from readString, so missing
            // fields survive the trip.
            return new IAircraftItem(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public IAircraftItem[] newArray(int size) {
            return new IAircraftItem[size];
        }
    };
}
