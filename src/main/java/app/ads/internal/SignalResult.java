package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

/** Adds the tracker's click signals to an ad's click URLs, as the "ms" query parameter. */
public final class SignalResult {
    public final AdsTracker tracker;

    public SignalResult(AdsTracker tracker) {
        this.tracker = tracker;
    }

    /** Whether the URL is a web URL that can carry click signals. */
    public final boolean isTrackingUrl(Uri uri) {
        String scheme = uri.getScheme();
        return uri.isHierarchical() && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme));
    }

    /** The URL with the click signals added; throws when it already has them or none are given. */
    public final Uri appendClickSignal(Uri uri, Context context, View view, Activity activity) throws SignalEncodingException {
        if (uri.getQueryParameter("ms") != null) {
            throw new SignalEncodingException("Query parameter already exists: ms");
        }
        String signals = tracker.reportClick(context, null, view, activity);
        if (signals == null) {
            throw new SignalEncodingException("No click signals");
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }
}
