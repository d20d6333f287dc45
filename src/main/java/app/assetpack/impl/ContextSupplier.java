/*
 * Hands out the context held by a LocalTestingConfig, passing it through
 * Preconditions.checkNotNull before returning it.
 */
package app.assetpack.impl;

import android.content.Context;

import app.ads.util.Preconditions;
import oblanex.service.ValueProvider;

public final class ContextSupplier implements ValueProvider<Context> {
    public final LocalTestingConfig contextHolder;

    public ContextSupplier(LocalTestingConfig contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override // oblanex.service.ValueProvider
    public final Context get() {
        // Read at call time, so a context set on the holder after construction is still seen.
        Context context = this.contextHolder.context;
        Preconditions.checkNotNull(context);
        return context;
    }
}
