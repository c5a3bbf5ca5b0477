/*
 * Carries a camera status snapshot across a Parcel as seven immutable fields. A Parcel holds no
 * field names, so writeToParcel and CREATOR must handle the fields in the same order. The test
 * client reads this class through CREATOR to take out the mode.
 */
package com.galdetix.android.uastool.dji.camera;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The camera's mode, recording, zoom and storage as the aircraft last reported them.
 */
public class DJICameraSettings implements Parcelable {
    public final String cameraName;
    public final String mode;
    public final boolean recording;
    public final int recordingSeconds;
    public final float zoomRatio;
    public final int totalSpaceMB;
    public final int remainingSpaceMB;

    public DJICameraSettings(String cameraName, String mode, boolean recording, int recordingSeconds,
                             float zoomRatio, int totalSpaceMB, int remainingSpaceMB) {
        this.cameraName = cameraName;
        this.mode = mode;
        this.recording = recording;
        this.recordingSeconds = recordingSeconds;
        this.zoomRatio = zoomRatio;
        this.totalSpaceMB = totalSpaceMB;
        this.remainingSpaceMB = remainingSpaceMB;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cameraName);
        dest.writeString(mode);
        // recording goes as the int 1 or 0, and CREATOR turns any non-zero int back into true.
        dest.writeInt(recording ? 1 : 0);
        dest.writeInt(recordingSeconds);
        dest.writeFloat(zoomRatio);
        dest.writeInt(totalSpaceMB);
        dest.writeInt(remainingSpaceMB);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DJICameraSettings> CREATOR = new Creator<DJICameraSettings>() {
        @Override
        public DJICameraSettings createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so the reads line up with the
            // writes: two strings, the flag int, the seconds, the float zoom, then the two sizes.
            return new DJICameraSettings(in.readString(), in.readString(), in.readInt() != 0, in.readInt(),
                    in.readFloat(), in.readInt(), in.readInt());
        }

        @Override
        public DJICameraSettings[] newArray(int size) {
            return new DJICameraSettings[size];
        }
    };
}
