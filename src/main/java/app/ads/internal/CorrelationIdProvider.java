package app.ads.internal;

import android.os.IInterface;

/** Binder interface of the correlation id provider (ICorrelationIdProvider), called through CorrelationIdProviderProxy. */
public interface CorrelationIdProvider extends IInterface {
}
