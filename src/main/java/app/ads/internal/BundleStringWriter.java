/*
 * Writes the held string into a Bundle passed as a plain Object; apply throws ClassCastException
 * for anything else.
 */
package app.ads.internal;

import android.os.Bundle;

public final class BundleStringWriter implements BundleWriter {

    public final String value;

    public BundleStringWriter(String value) {
        this.value = value;
    }

    @Override
    public final void apply(Object foo) {
        ((Bundle) foo).putString("", value);
    }
}
