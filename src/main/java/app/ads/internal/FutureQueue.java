package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.ArrayDeque;
import java.util.Deque;

/** The click-signal generator's pool of JS message bridges (futures); a used bridge goes back first. */
public final class FutureQueue {
    public final Deque<ListenableFuture> futures = new ArrayDeque<>();

    /** Takes the first waiting bridge; fails when none is queued. */
    public final synchronized ListenableFuture take() {
        ListenableFuture future = futures.pollFirst();
        return future != null ? future : Preconditions.immediateFailedFuture(new IllegalStateException("No message bridge queued."));
    }
}
