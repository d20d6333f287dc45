/*
 * Unchecked exception whose message adds the parcel's current position and total size to the given
 * text, for example "Bad field Parcel: pos=12 size=40".
 */
package app.parcel2;

import android.os.Parcel;

public class ParcelException extends RuntimeException {
    public ParcelException(String str, Parcel parcel) {
        super(describe(str, parcel));
    }

    private static String describe(String str, Parcel parcel) {
        int dataPosition = parcel.dataPosition();
        int dataSize = parcel.dataSize();
        // The capacity is only a sizing hint. String.valueOf turns a null message into "null"
        // instead of throwing.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 41);
        sb.append(str).append(" Parcel: pos=").append(dataPosition).append(" size=").append(dataSize);
        return sb.toString();
    }
}
