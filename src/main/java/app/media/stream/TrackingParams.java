/*
 * Makes one click-tracking string Parcelable so it can pass through an Android Parcel.
 */
package app.media.stream;

import android.os.Parcel;
import android.os.Parcelable;

public class TrackingParams implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances; newArray returns an array of nulls of the given
     * size.
     */
    public static final Creator<TrackingParams> CREATOR = new Creator<TrackingParams>() {
        @Override
        public TrackingParams createFromParcel(Parcel parcel) {
            return new TrackingParams(parcel);
        }

        @Override
        public TrackingParams[] newArray(int i) {
            return new TrackingParams[i];
        }
    };
    public String clickTrackingParams;

    @Override
    public int describeContents() {
        return 0;
    }

    public TrackingParams() {
    }

    /**
     * Reads exactly one string, matching writeToParcel; any added field must be written and read
     * in the same order in both places.
     */
    public TrackingParams(Parcel parcel) {
        this.clickTrackingParams = parcel.readString();
    }

    public String getClickTrackingParams() {
        return this.clickTrackingParams;
    }

    public void setClickTrackingParams(String str) {
        this.clickTrackingParams = str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.clickTrackingParams);
    }
}
