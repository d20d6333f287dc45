/*
 * Ties a queued request to a settable future. Parsing keeps the response object unchanged and adds
 * cache metadata read from its headers. Delivery sets that response as the future's value.
 */
package ads.internal.settings;

import app.ads.internal.HttpResponseData;
import app.ads.internal.ListenableSettableFuture;
import app.ads.internal.Request;
import app.ads.internal.Result;
import app.ads.util.Preconditions;

/** A GET of the HTTP queue whose result is the raw response (RequestLoader.fetchUrl). */
public final class ConfigKeys extends Request<HttpResponseData> {
    public final ListenableSettableFuture<HttpResponseData> future;

    public ConfigKeys(String url, ListenableSettableFuture<HttpResponseData> future) {
        // The error provider gets the same future that deliverResponse fills.
        super(0, url, new PackErrorProvider(future));
        this.future = future;
    }

    @Override
    public Result<HttpResponseData> parseNetworkResponse(HttpResponseData networkResponse) {
        return new Result<>(networkResponse, Preconditions.parseCacheHeaders(networkResponse));
    }

    @Override
    public void deliverResponse(HttpResponseData response) {
        future.setValue(response);
    }
}
