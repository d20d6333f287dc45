package app.ads.internal;

import app.ads.util.Preconditions;

/** The ad format name of the banner ad component (AdComponent), as NativeNameProvider gives "native". */
public final class BannerNameProvider implements Factory<String> {
    public static String provideBannerName() {
        Preconditions.checkNotNull("banner", "Cannot return null from a non-@Nullable @Provides method");
        return "banner";
    }

    @Override
    public final String get() {
        return provideBannerName();
    }
}
