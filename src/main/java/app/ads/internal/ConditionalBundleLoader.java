/*
 * Loads a bundle on the executor only when the configured value is numerically one and a session
 * flag holds a non-empty value. Otherwise it resolves at once to an empty result.
 */
package app.ads.internal;

import android.os.Bundle;

import app.ads.util.Preconditions;

import java.math.BigInteger;

public final class ConditionalBundleLoader implements AsyncSupplier<LoadedBundle> {
    public final ListeningExecutorService loader;
    public final String enabledValue;
    public final JsonDecoder decoder;

    public ConditionalBundleLoader(String str, ListeningExecutorService adLoader2, JsonDecoder jsonDecoder) {
        this.enabledValue = str;
        this.loader = adLoader2;
        this.decoder = jsonDecoder;
    }

    @Override
    public final ListenableFuture<LoadedBundle> get() {
        // The value is parsed as a number, so "1" and "01" both enable loading. A non-numeric
        // value throws NumberFormatException here.
        if (new BigInteger(this.enabledValue).equals(BigInteger.ONE)) {
            FlagValue<String> flag = FlagKeys.BUNDLE_FLAG;
            if (!StringUtils.isNullOrEmpty(AdsGlobals.INSTANCE.sessionStore.get(flag))) {
                return this.loader.submitCallable(new AdapterVersionCollector(this));
            }
        }
        // Fallback result: a fresh empty Bundle paired with null.
        return Preconditions.immediateFuture(new LoadedBundle(new Bundle(), null));
    }
}
