package app.ads.internal;

/**
 * State of one ad load: its future completes with whether the load succeeded.
 */
public final class AdLoadState {
    public final CancellableFuture<Boolean> future = new CancellableFuture<>();
}
