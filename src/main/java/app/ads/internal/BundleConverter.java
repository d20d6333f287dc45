/*
 * Casts each input to a Bundle, passes it through the signals module's preferences toJson call,
 * and returns the future that the wrapped FutureCombiner's combineResults gives for that result.
 */
package app.ads.internal;

import android.os.Bundle;

import ads.signals.SignalsModule;

import org.json.JSONException;

public final class BundleConverter implements AsyncFunction {
    public final FutureCombiner converter;

    public BundleConverter(FutureCombiner futureCombiner) {
        this.converter = futureCombiner;
    }

    @Override
    public final ListenableFuture apply(Object input) throws JSONException {
        Bundle bundle = (Bundle) input;
        return converter.combineResults(SignalsModule.instance.preferences.toJson(bundle));
    }
}
