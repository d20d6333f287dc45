/*
 * Wraps a response stream in a SignalPayload and sets its signalId to the JSON form of the
 * holder's bundle. The result comes back as an already completed future. The bundle is turned into
 * JSON through the preferences object of SignalsModule.instance when apply runs, so it reflects
 * the bundle's contents at that moment.
 */
package app.ads.internal;

import android.os.Bundle;
import android.util.JsonReader;

import ads.signals.SignalsModule;
import app.ads.util.Preconditions;
import app.ads.mediation.BundleHolder;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

public final class BundleJsonConverter implements AsyncFunction {
    public final BundleHolder holder;

    public BundleJsonConverter(BundleHolder bundleHolder) {
        this.holder = bundleHolder;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws IOException, JSONException {
        BundleHolder bundleHolder = this.holder;
        // The input must be an InputStream, or the cast fails before any work is done.
        // InputStreamReader without a charset uses the platform default.
        InputStream stream = (InputStream) obj;
        SignalPayload signalPayload = new SignalPayload(new JsonReader(new InputStreamReader(stream)));
        Bundle bundle = bundleHolder.bundle;
        try {
            signalPayload.signalId = SignalsModule.instance.preferences.toJson(bundle).toString();
        } catch (JSONException unused) {
            // If serialization fails, the payload carries an empty JSON object instead of failing
            // the future.
            signalPayload.signalId = "{}";
        }
        return Preconditions.immediateFuture(signalPayload);
    }
}
