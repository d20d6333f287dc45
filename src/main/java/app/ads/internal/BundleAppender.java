/*
 * Merges a fixed extras bundle into whatever bundle apply receives; a null extras leaves the
 * target untouched, and putAll overwrites matching keys.
 */
package app.ads.internal;

import android.os.Bundle;

public final class BundleAppender implements BundleWriter {
    public final Bundle extras;

    public BundleAppender(Bundle bundle) {
        this.extras = bundle;
    }

    @Override
    public final void apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        Bundle bundle2 = this.extras;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
    }
}
