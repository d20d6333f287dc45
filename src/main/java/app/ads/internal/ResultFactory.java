/*
 * Supplies the ComponentPair held in the context field of an AdapterConfig; unwrap does the work
 * for get and can also be called directly.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ResultFactory implements Factory {
    public static ComponentPair unwrap(AdapterConfig module) {
        ComponentPair status = module.context;
        // A null context makes the call throw instead of returning null.
        Preconditions.checkNotNull(status, "Cannot return null from a non-@Nullable @Provides method");
        return status;
    }

    public ResultFactory(AdapterConfig module) {
        this.source = module;
    }

    public final AdapterConfig source;

    @Override
    public final Object get() {
        return unwrap(this.source);
    }
}
