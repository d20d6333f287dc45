package app.ads.internal;

import app.ads.util.Preconditions;

public final class NullableValueProvider implements Factory {
    public static Settings createNullable() {
        DefaultSettings settings = new DefaultSettings();
        Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        return (Settings) settings;
    }

    @Override
    public final Object get() {
        return createNullable();
    }
}
