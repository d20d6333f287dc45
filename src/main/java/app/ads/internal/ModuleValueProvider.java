package app.ads.internal;

import app.ads.util.Preconditions;

/**
 * Factory that returns the VersionInfo2 held in the loader field of a ContextHolder module.
 */
public final class ModuleValueProvider implements Factory
{
    public final ContextHolder module;

    public ModuleValueProvider(final ContextHolder module) {
        this.module = module;
    }

    /**
     * Static, so callers can get the value without a factory instance. It throws if the field is
     * null.
     */
    public static VersionInfo2 provideValue(final ContextHolder contextHolder) {
        final VersionInfo2 loader = contextHolder.loader;
        Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
        return loader;
    }

    @Override
    public final Object get() {
        return provideValue(this.module);
    }
}
