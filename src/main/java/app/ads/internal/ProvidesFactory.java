/*
 * Produces a fresh ProvidedValue on each get call, but first requires the module's instance to be
 * set.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ProvidesFactory implements Factory {
    public final SdkModule module;

    public ProvidesFactory(SdkModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // A null module instance throws NullPointerException before anything is created.
        if (((ModuleInstance) this.module.instance) == null) {
            throw null;
        }
        ProvidedValue provided = new ProvidedValue();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
