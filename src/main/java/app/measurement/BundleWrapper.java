/*
 * Wraps an Android Bundle as a parcelable, iterable object with typed lookups. The constructor
 * keeps the given Bundle instance itself. copyBundle and writeToParcel work on a fresh Bundle
 * built from it, so parceling writes a copy of the held bundle.
 */
package app.measurement;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Iterator;

public final class BundleWrapper extends AbstractSafeParcelable implements Iterable<String> {
    public static final Parcelable.Creator<BundleWrapper> CREATOR = new BundleParcelCreator();
    public final Bundle bundle;

    @Override
    public final void writeToParcel(Parcel target, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(target);
        // The copy is written as safe-parcel field 2 inside the object header begun just above.
        SafeParcelWriter.writeBundle(target, 2, copyBundle(), false);
        SafeParcelWriter.finishObjectHeader(target, beginObjectHeader);
    }

    public BundleWrapper(Bundle src) {
        this.bundle = src;
    }

    @Override
    public final Iterator<String> iterator() {
        return new MapKeyIterator(this);
    }

    public final Object getValue(String key) {
        return this.bundle.get(key);
    }

    /**
     * A missing key yields a boxed 0, not null, because Bundle.getLong falls back to 0; getDouble
     * likewise yields 0.0.
     */
    public final Long getLong(String key) {
        return Long.valueOf(this.bundle.getLong(key));
    }

    public final Double getDouble(String key) {
        return Double.valueOf(this.bundle.getDouble(key));
    }

    public final String getString(String key) {
        return this.bundle.getString(key);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }
}
