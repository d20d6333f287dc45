/*
 * Bundles four dependencies handed over at construction: a scheduled executor, a listening
 * executor, a signals connection callback object and a lazily created signal provider. Every field
 * is final and is set only by the constructor. The class does no work with them itself.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds the scheduler, the executor and the signal dependencies.
 */
public final class ServiceHolder2 {
    public final ScheduledExecutorService scheduler;

    public final ListeningExecutorService signalSource;

    public final SignalsConnectionCallbacks timeSource;

    public final LazyValue<SignalProvider> signalsProvider;

    public ServiceHolder2(
            final ScheduledExecutorService scheduler,
            final ListeningExecutorService signalSource,
            final SignalsConnectionCallbacks timeSource,
            final LazyValue<SignalProvider> signalsProvider) {
        this.scheduler = scheduler;
        this.signalSource = signalSource;
        this.timeSource = timeSource;
        this.signalsProvider = signalsProvider;
    }
}
