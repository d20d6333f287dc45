/*
 * Initializes one mediation adapter as a Runnable, handing it a context, the init callback and its
 * signals list. run takes the context held by the MobileAdsInitializer, falling back to its
 * appContext when the reference yields nothing, and then calls the adapter's delegate. Any
 * throwable from the delegate becomes an AdException and is reported to the callback as a failure
 * that names the adapter class.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.ads.util.Preconditions;
import app.tasks.parcel.ObjectWrapper2;

import java.util.List;

public final class AdapterInitializer implements Runnable {
    public final MobileAdsInitializer contextHolder;
    public final AdapterWrapper adapterWrapper;
    public final AdapterInitCallback listener;
    public final List signals;
    public final String adapterClassName;

    public AdapterInitializer(MobileAdsInitializer contextHolder, AdapterWrapper adapterWrapper, AdapterInitCallback listener, List signals, String adapterClassName) {
        this.contextHolder = contextHolder;
        this.adapterWrapper = adapterWrapper;
        this.listener = listener;
        this.signals = signals;
        this.adapterClassName = adapterClassName;
    }

    @Override
    public final void run() {
        MobileAdsInitializer contextHolder = this.contextHolder;
        AdapterWrapper adapterWrapper = this.adapterWrapper;
        AdapterInitCallback listener = this.listener;
        List signals = this.signals;
        String adapterClassName = this.adapterClassName;
        // A null contextHolder reaches throw null, which raises NullPointerException; a null
        // adapterWrapper ends the same way.
        if (contextHolder != null) {
            try {
                // When contextRef yields null, appContext is used instead, so initializeAdapter
                // still receives a context from the holder.
                Context context = contextHolder.contextRef.get();
                if (context == null) {
                    context = contextHolder.appContext;
                }
                if (adapterWrapper != null) {
                    try {
                        adapterWrapper.delegate.initializeAdapter(new ObjectWrapper2<>(context), listener, signals);
                        return;
                    } catch (Throwable th) {
                        // Every throwable, runtime errors included, is wrapped in AdException,
                        // which the outer catch handles. The caller of run therefore never sees
                        // the adapter's own exception.
                        throw new AdException(th);
                    }
                } else {
                    throw null;
                }
            } catch (AdException e) {
                try {
                    // The failure is reported through the same listener the adapter was given. A
                    // RemoteException from that call is logged, and run then returns normally.
                    listener.onInitializationFailed("Failed to initialize adapter. " + adapterClassName + " does not implement the initialize() method.");
                    return;
                } catch (RemoteException e2) {
                    Preconditions.logError("", e2);
                    return;
                }
            }
        } else {
            throw null;
        }
    }
}
