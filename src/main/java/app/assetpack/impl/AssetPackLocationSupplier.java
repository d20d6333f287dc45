/*
 * Supplies the local testing directory that LocalTestingConfig.readTestingDir reads from the
 * application context, on each get call.
 */
package app.assetpack.impl;

import android.content.Context;

import oblanex.service.ValueProvider;

public final class AssetPackLocationSupplier implements ValueProvider {
    public final ValueProvider<Context> contextSupplier;

    public AssetPackLocationSupplier(ValueProvider<Context> contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    @Override // oblanex.service.ValueProvider
    public final Object get() {
        // The cast requires the injected provider to be a ContextSupplier; any other provider type
        // throws ClassCastException.
        Context context = ((ContextSupplier) this.contextSupplier).get();
        return LocalTestingConfig.readTestingDir(context);
    }
}
