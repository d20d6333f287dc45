/*
 * Parcelable record of three ints and four strings, written by writeToParcel and read back in the
 * same fixed order by the Parcel constructor. CREATOR is its entry point for unmarshalling. The
 * host and context fields are never written, so they stay null in any copy rebuilt from a parcel.
 */
package app.parcel;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelData implements Parcelable {

    /**
     * Each instance is built through the Parcel constructor, and newArray returns an array of
     * nulls of the requested length.
     */
    public static final Creator<ParcelData> CREATOR = new Creator() {

        @Override
        public ParcelData createFromParcel(Parcel parcel) {
            return new ParcelData(parcel);
        }

        @Override
        public ParcelData[] newArray(int i) {
            return new ParcelData[i];
        }
    };
    public final String heading;
    public final int code;
    public final String secondLabel;
    public final int options;
    public final String body;
    public final int style;
    public final String firstLabel;
    public Object host;
    public Context context;

    // Read order must match writeToParcel.
    public ParcelData(Parcel parcel) {
        this.style = parcel.readInt();
        this.body = parcel.readString();
        this.heading = parcel.readString();
        this.firstLabel = parcel.readString();
        this.secondLabel = parcel.readString();
        this.code = parcel.readInt();
        this.options = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // Zero declares that no special contents such as file descriptors are flattened.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.style);
        parcel.writeString(this.body);
        parcel.writeString(this.heading);
        parcel.writeString(this.firstLabel);
        parcel.writeString(this.secondLabel);
        parcel.writeInt(this.code);
        parcel.writeInt(this.options);
    }
}
