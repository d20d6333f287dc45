package app.parcel2;

import android.os.Parcelable;

/**
 * {@link Parcelable} that carries a marker string for null values.
 */
public interface SafeParcelable extends Parcelable {
    /**
     * Fixed marker string, shared by every implementation, standing in for a null value.
     */
    String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
