/*
 * Reads the user agent string from the signals preferences, using the held app context and the
 * loader's version string, and refuses a null result.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import ads.signals.SignalsModule;

public final class StringProvider3 implements Factory {
    public final ContextHolder contextHolder;

    public StringProvider3(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object get() {
        ContextHolder contextHolder = this.contextHolder;
        String value = SignalsModule.instance.preferences.getUserAgent(contextHolder.appContext, contextHolder.loader.versionString);
        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
