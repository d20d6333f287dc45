/*
 * Factory that returns the adapterClassName field of its AdapterConfig, reading it again on every
 * get.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import app.ads.internal.Factory;

public final class StringProvider2 implements Factory {
    public final AdapterConfig source;

    public StringProvider2(AdapterConfig config) {
        this.source = config;
    }

    public static String getStringValue(AdapterConfig config) {
        String str = config.adapterClassName;
        // A null class name throws here with this message instead of being returned to the caller.
        app.ads.util.Preconditions.checkNotNull(str, "Cannot return null from a non-@Nullable @Provides method");
        return str;
    }

    @Override
    public final Object get() {
        return getStringValue(source);
    }
}
