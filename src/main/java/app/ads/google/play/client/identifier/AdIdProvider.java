/* Stand-in for the advertising-id lookup of Google Play services (not available in this build): the lookup always fails, so callers keep the id they had. */
package app.ads.google.play.client.identifier;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;

/** Looks up the device's advertising id. */
public final class AdIdProvider {
    public final Context context;

    private AdIdProvider(Context context) {
        this.context = context;
    }

    public static AdIdProvider from(Context context) {
        return new AdIdProvider(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** The advertising id; throws because no advertising-id service is reachable here. */
    public String getAdId() throws IOException {
        throw new IOException("Advertising id service not available");
    }

    /** The advertising id with its limit-ad-tracking setting; throws like getAdId. */
    public IdInfo fetchInfo() throws IOException {
        return new IdInfo(getAdId(), false);
    }

    /** One read of the advertising id. */
    public static final class IdInfo {
        public final String id;
        public final boolean limitTracking;

        public IdInfo(String id, boolean limitTracking) {
            this.id = id;
            this.limitTracking = limitTracking;
        }
    }

    /** Whether the advertising id is a debug one (turns ad debug logging on); throws like getAdId. */
    public static boolean isAdIdFakeForDebugLogging(Context context) throws IOException, GooglePlayServicesNotAvailableException {
        throw new IOException("Advertising id service not available");
    }
}
