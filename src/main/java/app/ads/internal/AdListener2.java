package app.ads.internal;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel2.AbstractSafeParcelable;
import app.sdk.platform.services.ads.AdInfoHolder;

/**
 * The size of an ad slot as it crosses to the ad service: its format name, dp and pixel sizes,
 * the sizes it also takes, and its kind (fields 2 to 15, read by AppOptionsCreator).
 */
public final class AdListener2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdListener2> CREATOR = new AppOptionsCreator();

    public final String format;
    public final int height;
    public final int heightPixels;
    public final boolean interstitial;
    public final int width;
    public final int widthPixels;
    public final AdListener2[] sizes;
    public final boolean fluid;
    public final boolean flag10;
    public boolean flag11;
    public boolean flag12;
    public boolean flag13;
    public boolean flag14;
    public boolean flag15;

    public AdListener2(String format, int height, int heightPixels, boolean interstitial, int width, int widthPixels,
            AdListener2[] sizes, boolean fluid, boolean flag10, boolean flag11, boolean flag12, boolean flag13,
            boolean flag14, boolean flag15) {
        this.format = format;
        this.height = height;
        this.heightPixels = heightPixels;
        this.interstitial = interstitial;
        this.width = width;
        this.widthPixels = widthPixels;
        this.sizes = sizes;
        this.fluid = fluid;
        this.flag10 = flag10;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.flag13 = flag13;
        this.flag14 = flag14;
        this.flag15 = flag15;
    }

    /** A banner slot of the given size, in pixels for this screen. */
    public AdListener2(Context context, AdInfoHolder size) {
        this(size.toString(), size.height, size.getHeight(context), false, size.width, size.getWidth(context),
                null, size.fluid, false, false, false, false, false, false);
    }

    /** A banner slot of the first size that also takes every given size (field 8). */
    public AdListener2(Context context, AdInfoHolder[] sizes) {
        this(sizes[0].toString(), sizes[0].height, sizes[0].getHeight(context), false, sizes[0].width,
                sizes[0].getWidth(context), ofSizes(context, sizes), sizes[0].fluid, false, false, false, false,
                false, false);
    }

    private static AdListener2[] ofSizes(Context context, AdInfoHolder[] sizes) {
        AdListener2[] parcels = new AdListener2[sizes.length];
        for (int i = 0; i < sizes.length; i++) {
            parcels[i] = new AdListener2(context, sizes[i]);
        }
        return parcels;
    }

    /** A fluid slot: no size of its own, it takes the height of its content. */
    public static AdListener2 forFluid() {
        return new AdListener2("fluid", 0, 0, false, 0, 0, null, true, false, false, false, false, false, false);
    }

    /** The full-screen slot (interstitial, app open, rewarded). */
    public static AdListener2 getDefault() {
        return new AdListener2("interstitial_mb", 0, 0, true, 0, 0, null, false, false, false, false, false, false, false);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, format, false);
        SafeParcelWriter.writeInt(out, 3, height);
        SafeParcelWriter.writeInt(out, 4, heightPixels);
        SafeParcelWriter.writeBoolean(out, 5, interstitial);
        SafeParcelWriter.writeInt(out, 6, width);
        SafeParcelWriter.writeInt(out, 7, widthPixels);
        SafeParcelWriter.writeTypedArray(out, 8, sizes, flags, false);
        SafeParcelWriter.writeBoolean(out, 9, fluid);
        SafeParcelWriter.writeBoolean(out, 10, flag10);
        SafeParcelWriter.writeBoolean(out, 11, flag11);
        SafeParcelWriter.writeBoolean(out, 12, flag12);
        SafeParcelWriter.writeBoolean(out, 13, flag13);
        SafeParcelWriter.writeBoolean(out, 14, flag14);
        SafeParcelWriter.writeBoolean(out, 15, flag15);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
