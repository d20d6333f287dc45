package app.ads.internal;

import java.util.concurrent.atomic.AtomicReference;

/** The flag reader in use, once the ads flags are initialized (AdsFlagsInitializer). */
public final class FlagsHolder {
    public static final AtomicReference<FlagsAccessor> current = new AtomicReference<>();

    private FlagsHolder() {
    }
}
