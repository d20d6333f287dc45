/*
 * Writes the stored message string into a Bundle under the key "ms", replacing any earlier value.
 */
package app.ads.internal;

import android.os.Bundle;

public final class MessageBundleWriter implements BundleWriter {
    public final String message;

    public MessageBundleWriter(String message) {
        this.message = message;
    }

    @Override
    public final void apply(Object bundle) {
        ((Bundle) bundle).putString("ms", this.message);
    }
}
