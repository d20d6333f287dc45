package app.ads.internal;

import app.client.mobile.services.shared.helpers.CommonUtils;

public final class NullableValueProvider implements Factory {
    public static Settings createNullable() {
        DefaultSettings settings = new DefaultSettings();
        CommonUtils.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        return (Settings) settings;
    }

    @Override
    public final Object get() {
        return createNullable();
    }
}
