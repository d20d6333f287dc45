package app.ads.internal;

import app.ads.util.Preconditions;

public final class InterstitialTypeProvider implements Factory {
    @Override
    public final Object get() {
        EventRegistry.Type type = EventRegistry.Type.INTERSTITIAL;
        Preconditions.checkNotNull(type, "Cannot return null from a non-@Nullable @Provides method");
        return type;
    }
}
