package app.ads.internal;

import ads.nativead.NativeAdListener;

import java.util.Set;

/** Sends the native ad events to every native ad listener of the set. */
public final class NativeListenerRegistry extends Dispatcher<NativeAdListener> {
    public NativeListenerRegistry(Set<SetElement<NativeAdListener>> listeners) {
        super(listeners);
    }
}
