/*
 * Joins three futures holding signals, a JSON object and a metadata record into one SignalsBundle,
 * waiting on each in turn.
 */
package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class FutureCombiner2 implements Callable {
    public final ListenableFuture jsonFuture;
    public final ListenableFuture metadataFuture;
    public final ListenableFuture signalsFuture;

    public FutureCombiner2(ListenableFuture sFuture, ListenableFuture jFuture, ListenableFuture mFuture) {
        this.signalsFuture = sFuture;
        this.jsonFuture = jFuture;
        this.metadataFuture = mFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // Each get blocks until its future completes; a failure in any of them surfaces as
        // ExecutionException and no bundle is built.
        SignalsData data = (SignalsData) signalsFuture.get();
        JSONObject dataJson = (JSONObject) jsonFuture.get();
        MetadataRecord metadata = (MetadataRecord) metadataFuture.get();

        return new SignalsBundle(data, dataJson, metadata);
    }

}
