package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class ReferrerHandler {
    public final AppComponent3 owner;

    public final void storeReferrer(String source, Bundle params) {
        this.owner.getLock().assertLocked();
        // A referrer is stored only while isEnabled returns false.
        if (!this.owner.isEnabled()) {
            String referrer;
            // Null or empty params store nothing and leave any earlier referrer and timestamp in
            // place.
            if (params == null || params.isEmpty()) {
                referrer = null;
            } else {
                if (source == null || source.isEmpty()) {
                    // An empty source becomes the path "auto", e.g. source "" with {a: "1"} gives
                    // "auto?a=1".
                    source = "auto";
                }
                Uri.Builder builder = new Uri.Builder().path(source);
                for (String key : params.keySet()) {
                    builder.appendQueryParameter(key, params.getString(key));
                }
                referrer = builder.build().toString();
            }
            if (!TextUtils.isEmpty(referrer)) {
                this.owner.getState().referrer.setValue(referrer);
                // Written together with the referrer, so hasPendingReferrer turns true only once a
                // referrer exists.
                this.owner.getState().referrerTimestamp.setValue(this.owner.clock.now());
            }
        }
    }

    public final boolean hasPendingReferrer() {
        return this.owner.getState().referrerTimestamp.getValue() > 0;
    }

    public final boolean isWindowElapsed() {
        // True only when a referrer is pending and strictly more than the REFERRER_WINDOW flag has
        // passed since it was stored.
        return hasPendingReferrer() && this.owner.clock.now() - this.owner.getState().referrerTimestamp.getValue() > this.owner.flags.getLong(null, AnalyticsFlags.REFERRER_WINDOW);
    }

    public ReferrerHandler(AppComponent3 config) {
        this.owner = config;
    }
}
