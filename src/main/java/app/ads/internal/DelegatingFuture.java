package app.ads.internal;

import java.util.concurrent.Future;

/** The ForwardingFuture that holds its delegate: every Future call of ForwardingFuture goes to it. */
public class DelegatingFuture<V> extends ForwardingFuture<V> {
    public final Future<V> delegate;

    public DelegatingFuture(Future<V> delegate) {
        this.delegate = delegate;
    }
}
