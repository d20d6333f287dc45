/*
 * Wraps a binder as a correlation ID provider, handing the remote interface descriptor to the base
 * proxy.
 */
package app.ads.internal;

import android.os.IBinder;

/**
 * Proxy for {@link CorrelationIdProvider}.
 */
public final class CorrelationIdProviderProxy extends RemoteInterfaceProxy
        implements CorrelationIdProvider {

    public CorrelationIdProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
