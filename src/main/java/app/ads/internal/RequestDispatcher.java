/*
 * Consumer that reports the wrapped request to a LoadCallbacks target by passing onCreated its
 * value and description.
 */
package app.ads.internal;

public final class RequestDispatcher implements Consumer {
    public final ForwardingFuture2 request;

    public RequestDispatcher(ForwardingFuture2 request) {
        this.request = request;
    }

    @Override
    public final void accept(Object target) {
        // The target must be a LoadCallbacks and request.value a MappingKey, or the casts throw
        // ClassCastException.
        ForwardingFuture2 request = this.request;
        ((LoadCallbacks) target).onCreated((MappingKey) request.value, request.description);
    }
}
