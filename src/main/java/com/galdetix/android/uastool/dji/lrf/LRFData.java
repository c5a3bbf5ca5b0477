/*
 * Moves one range finder reading across a Parcel as a float followed by three doubles.
 * writeToParcel and CREATOR share that order, so adding or moving a field means changing both, or
 * every later value is read from the wrong place.
 */
package com.galdetix.android.uastool.dji.lrf;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A laser range finder measurement: distance to the target in metres and the target's position.
 */
public class LRFData implements Parcelable {
    public final float distance;
    public final double targetLatitude;
    public final double targetLongitude;
    public final double targetAltitude;

    public LRFData(float distance, double targetLatitude, double targetLongitude, double targetAltitude) {
        this.distance = distance;
        this.targetLatitude = targetLatitude;
        this.targetLongitude = targetLongitude;
        this.targetAltitude = targetAltitude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(distance);
        dest.writeDouble(targetLatitude);
        dest.writeDouble(targetLongitude);
        dest.writeDouble(targetAltitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LRFData> CREATOR = new Creator<LRFData>() {
        @Override
        public LRFData createFromParcel(Parcel in) {
            // The reads follow the write order: the float first, then latitude, longitude and
            // altitude.
            return new LRFData(in.readFloat(), in.readDouble(), in.readDouble(), in.readDouble());
        }

        @Override
        public LRFData[] newArray(int size) {
            return new LRFData[size];
        }
    };
}
