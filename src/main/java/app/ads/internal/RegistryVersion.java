package app.ads.internal;

/** The version of the registry configuration a config class registers (deprecated: CURRENT only). */
@Deprecated
public enum RegistryVersion {
    CURRENT
}
