package app.ads.internal;

/**
 * The pool service an ad source asks to remove a served pooled ad (RemoveUrlFunction): the request is
 * sent as the input source's JSON and its JSON answer read by the output sink, then transformed.
 */
public interface PoolRequester {
    ListenableFuture request(Callback2 request, InputSource input, OutputSink output, Transformer transform);
}
