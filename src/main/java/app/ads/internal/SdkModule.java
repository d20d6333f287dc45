package app.ads.internal;

/** The module SdkComponentProvider is built from (not stored). */
public final class SdkModule {
    public final ModuleInstance instance = new ModuleInstance();
}
