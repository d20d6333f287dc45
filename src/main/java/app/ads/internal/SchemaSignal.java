/*
 * Writes the request parameters' schema string into the signal bundle under key_schema, replacing
 * any earlier value.
 */
package app.ads.internal;

import android.os.Bundle;

public final class SchemaSignal implements BundleWriter {
    public final AdRequestSignals signals;
    public SchemaSignal(AdRequestSignals adRequestSignals) {
        this.signals = adRequestSignals;
    }

    @Override
    public final void apply(Object obj) {
        ((Bundle) obj).putString("key_schema", this.signals.params.schema);
    }
}
