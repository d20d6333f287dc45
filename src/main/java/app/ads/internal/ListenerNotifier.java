/*
 * Consumer that reports a stored failure to one LoadCallbacks listener, reading the key and
 * description from the shared ForwardingFuture2 at the moment accept runs.
 */
package app.ads.internal;

public final class ListenerNotifier implements Consumer {
    public final ForwardingFuture2 state;
    public final Throwable error;

    public ListenerNotifier(ForwardingFuture2 state, Throwable error) {
        this.state = state;
        this.error = error;
    }

    @Override
    public final void accept(Object listener) {
        ((LoadCallbacks) listener).onError((MappingKey) this.state.value, this.state.description, this.error);
    }
}
