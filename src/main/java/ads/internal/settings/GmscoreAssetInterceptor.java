/*
 * An HTTP layer that tries to serve cacheable asset requests through a GmscoreAssetFetcher before
 * using the normal network. The asset URL regex comes from a flag in the session store. The
 * fetcher is tried only when AppSettings.isGmscoreVersionAtLeast accepts 13400000. Any miss or
 * non-matching request falls through to the superclass execute.
 */
package ads.internal.settings;

import android.content.Context;

import app.ads.internal.AppSettings;
import app.ads.internal.ClientException;
import app.ads.internal.FlagKeys;
import app.ads.internal.FlagValue;
import app.ads.internal.AdsGlobals;
import app.ads.internal.GmscoreAssetFetcher;
import app.ads.internal.HttpNetwork;
import app.ads.internal.HttpResponseData;
import app.ads.internal.Request;
import app.ads.internal.RequestExecutor;

import app.ads.util.Preconditions;

import java.util.regex.Pattern;

public final class GmscoreAssetInterceptor extends HttpNetwork {
    public final Context context;

    @Override
    public final HttpResponseData execute(Request<?> request) throws ClientException {
        HttpResponseData httpResponseData;
        // Only requests marked cacheable with method code 0 are candidates; all others go straight
        // to the superclass.
        if (request.shouldCache && request.method == 0) {
            String url = request.url;
            FlagValue<String> flagValue = FlagKeys.assetUrlPattern;
            // Pattern.matches requires the whole URL to match the flag's regex, not just a
            // substring of it.
            if (Pattern.matches(AdsGlobals.INSTANCE.sessionStore.get(flagValue), url)) {
                AppSettings instance = AdsGlobals.INSTANCE.settings;
                Context context2 = this.context;
                // When the version check fails, no fetch or log happens and the request drops to
                // the normal network path.
                if (AppSettings.isGmscoreVersionAtLeast(context2, 13400000)) {
                    httpResponseData = new GmscoreAssetFetcher(context2).fetch(request);
                    if (httpResponseData != null) {
                        String valueOf = String.valueOf(request.url);
                        Preconditions.logDebug(valueOf.length() != 0 ? "Got gmscore asset response: ".concat(valueOf) : new String("Got gmscore asset response: "));
                    } else {
                        String valueOf2 = String.valueOf(request.url);
                        Preconditions.logDebug(valueOf2.length() != 0 ? "Failed to get gmscore asset response: ".concat(valueOf2) : new String("Failed to get gmscore asset response: "));
                    }
                    // A null fetch result, after being logged as a failure, falls through to
                    // super.execute rather than being returned.
                    if (httpResponseData != null) {
                        return httpResponseData;
                    }
                }
            }
        }
        return super.execute(request);
    }

    public GmscoreAssetInterceptor(Context context2, RequestExecutor requestExecutor) {
        super(requestExecutor);
        this.context = context2;
    }
}
