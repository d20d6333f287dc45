/*
 * Runs as a Callable that waits on both futures and pairs the JSON result with the response info
 * in a new JsonWithInfo.
 */
package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

/** Combines the results of two futures into a {@link JsonWithInfo}. */
public final class ResponseCombiner implements Callable {
    public final ListenableFuture jsonFuture;
    public final ListenableFuture infoFuture;

    public ResponseCombiner(ListenableFuture jsonFuture, ListenableFuture infoFuture) {
        this.jsonFuture = jsonFuture;
        this.infoFuture = infoFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        Future jsonFuture = this.jsonFuture;
        Future infoFuture = this.infoFuture;
        // get blocks until each future is done, and the JSON future is awaited first; a failure in
        // either one surfaces as an ExecutionException.
        return new JsonWithInfo(
                (JSONObject) jsonFuture.get(),
                (ResponseInfo) infoFuture.get());
    }
}
