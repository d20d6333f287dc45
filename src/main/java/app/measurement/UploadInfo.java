/*
 * Holds one user property as a parcelable value: name, timestamp, origin, a type number and one
 * value. The value is stored in exactly one of three typed fields or in none. writeToParcel emits
 * the fields under fixed safe-parcel ids, and CREATOR rebuilds objects through UploadInfoCreator.
 * getValue reads back whichever typed field is set.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UploadInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UploadInfo> CREATOR = new UploadInfoCreator();

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int a = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.valueType);
        SafeParcelWriter.writeString(out, 2, this.name, false);
        SafeParcelWriter.writeLong(out, 3, this.timestamp);
        Long l = this.longValue;
        if (l != null) {
            SafeParcelWriter.writeLongObject(out, 4, l, false);
        }
        SafeParcelWriter.writeString(out, 6, this.stringValue, false);
        SafeParcelWriter.writeString(out, 7, this.origin, false);
        Double d = this.doubleValue;
        if (d != null) {
            SafeParcelWriter.writeDoubleObject(out, 8, d, false);
        }
        SafeParcelWriter.finishObjectHeader(out, a);
    }
    public final Double doubleValue;
    public final Long longValue;

    /**
     * With type 1 the double is taken from the float argument, so 1.5f becomes 1.5 and the double
     * argument is ignored. Other types use the double argument directly.
     */
    public UploadInfo(int i, String name, long timestamp, Long longValue2, Float floatValue, String str, String str2, Double doubleValue2) {
        this.valueType = i;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue2;
        if (i == 1) {
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue2;
        }
        this.stringValue = str;
        this.origin = str2;
    }

    /**
     * Copies name, timestamp, value and origin; the descriptor's appId is not carried over.
     */
    public UploadInfo(UserPropertyDescriptor h) {
        this(h.name, h.timestamp, h.value, h.origin);
    }

    /**
     * Always sets type 2 and requires a non-empty name. Only Long, String or Double values are
     * accepted, and null leaves all three typed fields null. An Integer such as 5 throws
     * IllegalArgumentException.
     */
    public UploadInfo(String str, long timestamp, Object obj, String str3) {
        Preconditions.checkNotEmpty(str);
        this.valueType = 2;
        this.name = str;
        this.timestamp = timestamp;
        this.origin = str3;
        if (obj == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (obj instanceof Long) {
            this.longValue = (Long) obj;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (obj instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) obj;
        } else if (obj instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) obj;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    /**
     * Checks long, then double, then string, returning the first non-null value, or null if none
     * is set.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }
    public final String name;
    public final String origin;

    public final int valueType;
    public final long timestamp;

    public final String stringValue;
}
