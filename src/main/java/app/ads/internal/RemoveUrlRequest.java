package app.ads.internal;

/** A pool lookup (RemoveUrlFunction's input): the request's pool key and its request. */
public final class RemoveUrlRequest {
    public final ResolveRequest key;
    public final Callback2 callback;

    public RemoveUrlRequest(ResolveRequest key, Callback2 callback) {
        this.key = key;
        this.callback = callback;
    }
}
