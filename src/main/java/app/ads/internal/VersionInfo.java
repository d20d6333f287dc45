/*
 * A value type for a major.minor.micro version triple. Equality and hash both use all three parts,
 * toString joins them with dots, and writeToParcel writes them as SafeParcelable fields 1, 2 and
 * 3.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.mediation.IntTriple;
import app.parcel2.AbstractSafeParcelable;

import java.util.Arrays;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class VersionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new IntTripleCreator();
    public final int versionMajor;
    public final int versionMicro;
    public final int versionMinor;

    public VersionInfo(int major, int minor, int micro) {
        this.versionMajor = major;
        this.versionMinor = minor;
        this.versionMicro = micro;
    }

    public static VersionInfo fromPackageInfo(IntTriple sdkVersion) {
        // Width becomes major, height becomes minor and depth becomes micro.
        return new VersionInfo(sdkVersion.width, sdkVersion.height, sdkVersion.depth);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof VersionInfo) {
            VersionInfo versionInfo = (VersionInfo) obj;
            if (versionInfo.versionMicro == this.versionMicro && versionInfo.versionMinor == this.versionMinor && versionInfo.versionMajor == this.versionMajor) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values that equals compares, so equal versions hash alike.
        return Arrays.hashCode(new int[]{this.versionMajor, this.versionMinor, this.versionMicro});
    }

    @Override
    public final String toString() {
        int i = this.versionMajor;
        int i2 = this.versionMinor;
        int i3 = this.versionMicro;
        // A capacity of 35 fits the longest case: three ints of up to 11 characters each, such as
        // -2147483648, plus two dots. For example, 1, 2 and 3 print as "1.2.3".
        StringBuilder stringBuilder = new StringBuilder(35);
        stringBuilder.append(i);
        stringBuilder.append(".");
        stringBuilder.append(i2);
        stringBuilder.append(".");
        stringBuilder.append(i3);
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header is opened before the fields and closed after them so the writer can record
        // the object's total length; readers then find the fields by ID.
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionMajor);
        SafeParcelWriter.writeInt(parcel, 2, this.versionMinor);
        SafeParcelWriter.writeInt(parcel, 3, this.versionMicro);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
