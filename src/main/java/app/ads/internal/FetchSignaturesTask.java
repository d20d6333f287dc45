/*
 * Runs the blocking advertising-id lookup and hands its outcome to the future: either the id info
 * or the failure.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.google.play.client.identifier.AdIdProvider;
import app.ads.util.Preconditions;

import java.io.IOException;

/**
 * Looks up the advertising-id info off the main thread and completes the future with it.
 */
public final class FetchSignaturesTask implements Runnable {
    public final Context context;
    public final ListenableSettableFuture<AdIdProvider.IdInfo> future;

    public FetchSignaturesTask(Context context, ListenableSettableFuture<AdIdProvider.IdInfo> future) {
        this.context = context;
        this.future = future;
    }

    @Override
    public final void run() {
        try {
            // Only IOException and IllegalStateException are passed to the future; any other
            // exception propagates out of run().
            this.future.setValue(AdIdProvider.from(this.context).fetchInfo());
        } catch (IOException | IllegalStateException e) {
            // The future fails before the log call, so anyone waiting on it is released first.
            this.future.setException(e);
            Preconditions.logError("Exception while getting advertising Id info", e);
        }
    }
}
