/*
 * Parcelable cache settings for one full-screen ad type, with two constructors. One takes indices
 * read back from a parcel and looks the type, policy and size up in value tables. The other takes
 * an ad format and strings for the policy and size. writeToParcel writes only the indices and the
 * scalar values, under ids 1 to 7, so the index constructor can rebuild the derived fields from
 * them. The context is never written, so a parcel round trip leaves it null.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import app.parcel2.AbstractSafeParcelable;

@ParametersAreNonnullByDefault
public final class CacheConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CacheConfig> CREATOR = new ParcelCreatorInfo();

    public final FullScreenAdType[] typeValues = FullScreenAdType.values();

    public final int[] policyValues = EnumValues.policyValues();

    /**
     * Cloned, so index lookups read an array private to this object.
     */
    public final int[] sizeValues = (int[]) SizeConstants.DEFAULT_SIZES.clone();

    @Nullable
    public final Context context;

    public final int typeIndex;
    public final FullScreenAdType type;
    public final int maxEntries;
    public final int maxBytes;
    public final int ttl;
    public final String name;
    public final int evictionPolicy;
    public final int evictionIndex;
    public final int maxSize;
    public final int sizeIndex;


    /**
     * Each index must lie within its table, or the array access throws
     * ArrayIndexOutOfBoundsException. For example, evictionIndex 1 selects policyValues[1].
     */
    public CacheConfig(int typeIndex, int maxEntries, int maxBytes, int ttl, String name, int evictionIndex, int sizeIndex) {
        this.context = null;
        this.typeIndex = typeIndex;
        this.type = this.typeValues[typeIndex];
        this.maxEntries = maxEntries;
        this.maxBytes = maxBytes;
        this.ttl = ttl;
        this.name = name;
        this.evictionIndex = evictionIndex;
        this.evictionPolicy = this.policyValues[evictionIndex];
        this.sizeIndex = sizeIndex;
        this.maxSize = this.sizeValues[sizeIndex];
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int dataPos = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.typeIndex);
        SafeParcelWriter.writeInt(parcel, 2, this.maxEntries);
        SafeParcelWriter.writeInt(parcel, 3, this.maxBytes);
        SafeParcelWriter.writeInt(parcel, 4, this.ttl);
        SafeParcelWriter.writeString(parcel, 5, this.name, false);
        SafeParcelWriter.writeInt(parcel, 6, this.evictionIndex);
        SafeParcelWriter.writeInt(parcel, 7, this.sizeIndex);
        SafeParcelWriter.finishObjectHeader(parcel, dataPos);
    }

    public CacheConfig(@Nullable Context context, FullScreenAdType adFormat, int cacheEntries, int cacheBytesMax, int cacheTime, String cacheName, String cachePolicy, String cacheSize) {
        this.context = context;
        // Using the ordinal keeps typeIndex consistent with the typeValues lookup done on the
        // parcel path.
        this.typeIndex = adFormat.ordinal();
        this.type = adFormat;
        this.maxEntries = cacheEntries;
        this.maxBytes = cacheBytesMax;
        this.ttl = cacheTime;
        this.name = cacheName;
        // "oldest" maps to 1, "lfu" to 3, and anything else, including "lru" or null, to 2.
        // evictionIndex is one lower, so "lfu" gives index 2.
        this.evictionPolicy = "oldest".equals(cachePolicy) ? 1 : (!"lru".equals(cachePolicy) && "lfu".equals(cachePolicy) ? 3 : 2);
        this.evictionIndex = this.evictionPolicy - 1;
        "onAdClosed".equals(cacheSize);
        // The size is fixed at 1, with index 0, whatever cacheSize holds.
        this.maxSize = 1;
        this.sizeIndex = 0;
    }

}
