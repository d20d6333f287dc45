/*
 * Contract for fetching an item whose data arrives as a future InputStream.
 */
package app.ads.internal;

import java.io.InputStream;

public interface ItemFetcher {
    ListenableFuture<InputStream> fetchItem(Callback2 inParams, int outParams);
}
