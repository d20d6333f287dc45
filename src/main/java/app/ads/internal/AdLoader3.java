package app.ads.internal;

/**
 * A future for a web view that is loading: it holds the value it completes with (the web view)
 * until the page's load listener completes it, or fails it when the page does not load.
 */
public final class AdLoader3<T> extends ListenableSettableFuture<T> {
    public final T result;

    public AdLoader3(T result) {
        this.result = result;
    }

    public final void complete(T value) {
        setValue(value);
    }

    public final void fail(Throwable error) {
        setException(error);
    }
}
