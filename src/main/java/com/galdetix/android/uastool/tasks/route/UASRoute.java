/*
 * Carries a route across a Parcel as a name and four parallel arrays, where index k of pointNames,
 * latitudes, longitudes and altitudes together describe the k-th point. writeToParcel and CREATOR
 * handle the five fields in the same order.
 */
package com.galdetix.android.uastool.tasks.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A named route: one name and position (degrees, metres above take-off) per point, in flight order.
 */
public class UASRoute implements Parcelable {
    public final String name;
    public final String[] pointNames;
    public final double[] latitudes;
    public final double[] longitudes;
    public final double[] altitudes;

    public UASRoute(String name, String[] pointNames, double[] latitudes, double[] longitudes, double[] altitudes) {
        this.name = name;
        this.pointNames = pointNames;
        this.latitudes = latitudes;
        this.longitudes = longitudes;
        this.altitudes = altitudes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // Each array is written with its length first, so the reader needs no separate count; a
        // null array is written as length -1, and createStringArray or createDoubleArray returns
        // null for it.
        dest.writeStringArray(pointNames);
        dest.writeDoubleArray(latitudes);
        dest.writeDoubleArray(longitudes);
        dest.writeDoubleArray(altitudes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UASRoute> CREATOR = new Creator<UASRoute>() {
        @Override
        public UASRoute createFromParcel(Parcel in) {
            return new UASRoute(in.readString(), in.createStringArray(), in.createDoubleArray(),
                    in.createDoubleArray(), in.createDoubleArray());
        }

        @Override
        public UASRoute[] newArray(int size) {
            return new UASRoute[size];
        }
    };
}
