package app.ads.internal;

import javax.annotation.Nullable;

public final class KeyedVersionInfo {
    public final String key;

    @Nullable
    public final VersionInfo primaryConfig;

    @Nullable
    public final VersionInfo fallbackConfig;

    public KeyedVersionInfo(String key, @Nullable VersionInfo primaryConfig, @Nullable VersionInfo fallbackConfig) {
        this.key = key;
        this.primaryConfig = primaryConfig;
        this.fallbackConfig = fallbackConfig;
    }
}
