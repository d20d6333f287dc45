/*
 * Builds a referrer string from a source name and a bundle of parameters, saves it together with
 * the current time in the measurement prefs, and later answers whether a saved referrer exists and
 * whether its time window has passed.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class ReferrerHandler {
    public final AppComponent3 owner;

    public final void storeReferrer(String source, Bundle params) {
        this.owner.getExecutor().checkOnThread();
        // A referrer is stored only while collection is not deactivated.
        if (!this.owner.flags.isCollectionDeactivated()) {
            String referrer;
            // An empty or null bundle stores nothing; a null or empty source defaults to "auto",
            // so a null source with params {a="1"} gives "auto?a=1".
            if (params == null || params.isEmpty()) {
                referrer = null;
            } else {
                if (source == null || source.isEmpty()) {
                    source = "auto";
                }
                Uri.Builder builder = new Uri.Builder().path(source);
                for (String key : params.keySet()) {
                    builder.appendQueryParameter(key, params.getString(key));
                }
                referrer = builder.build().toString();
            }
            if (!TextUtils.isEmpty(referrer)) {
                this.owner.getMeasurementPrefs().referrer.setValue(referrer);
                this.owner.getMeasurementPrefs().referrerTimestamp.setValue(this.owner.clock.currentTimeMillis());
            }
        }
    }

    public final boolean hasPendingReferrer() {
        return this.owner.getMeasurementPrefs().referrerTimestamp.getValue() > 0;
    }

    public final boolean isWindowElapsed() {
        // True only when a timestamp exists and its age exceeds the REFERRER_WINDOW flag: saved at
        // 1000, now 5000, window 3000 gives 4000 > 3000, so true.
        return hasPendingReferrer() && this.owner.clock.currentTimeMillis() - this.owner.getMeasurementPrefs().referrerTimestamp.getValue() > this.owner.flags.getLongFlag(null, AnalyticsFlags.REFERRER_WINDOW);
    }

    public ReferrerHandler(AppComponent3 config) {
        this.owner = config;
    }
}
