/*
 * Asynchronous source of an OmidVersionSetter: each get submits a new ConfigCallable to the loader
 * and returns its future. The callable is built around this supplier, so it can reach the context
 * and keys.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Set;

public final class ConfigAsyncSupplier implements AsyncSupplier<OmidVersionSetter> {
    public final ListeningExecutorService loader;
    public final Context context;
    public final Set<String> keys;

    public ConfigAsyncSupplier(ListeningExecutorService loader, Context context, Set<String> keys) {
        this.loader = loader;
        this.context = context;
        this.keys = keys;
    }

    @Override
    public final ListenableFuture<OmidVersionSetter> get() {
        return loader.submitCallable(new ConfigCallable(this));
    }
}
