package app.ads.internal;

import app.sdk.mobile.services.common.util.Checks;

public final class InterstitialTypeProvider implements Factory {
    @Override
    public final Object get() {
        EventRegistry.Type type = EventRegistry.Type.INTERSTITIAL;
        Checks.checkNotNull(type, "Cannot return null from a non-@Nullable @Provides method");
        return type;
    }
}
