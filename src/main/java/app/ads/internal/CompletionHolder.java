package app.ads.internal;

/** Holds a future that CompletionRunnable completes with TRUE, once. */
public class CompletionHolder {
    public final ListenableSettableFuture<Boolean> completer = new ListenableSettableFuture<>();
}
