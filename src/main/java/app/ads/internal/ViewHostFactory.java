package app.ads.internal;

import android.content.Context;

import app.ads.util.Clock;

public final class ViewHostFactory implements Factory {
    public final DependencyProvider<Context> contextProvider;
    public final DependencyProvider<Clock> clockProvider;
    public final DependencyProvider<String> adUnitIdProvider;
    public final DependencyProvider<VersionInfo2> versionInfoProvider;
    public final DependencyProvider<String> adFormatProvider;
    public final DependencyProvider<RewardedListener> listenerProvider;
    public final DependencyProvider<SignalCollector> signalCollectorProvider;
    public final DependencyProvider<SignalResult> signalResultProvider;

    public ViewHostFactory(DependencyProvider<SignalCollector> signalCollectorProvider, DependencyProvider<VersionInfo2> infoProvider, DependencyProvider<String> unitIdProvider, DependencyProvider<String> formatProvider, DependencyProvider<Context> contextProvider, DependencyProvider<RewardedListener> listenerProvider, DependencyProvider<Clock> clockProvider, DependencyProvider<SignalResult> signalResultProvider) {
        this.signalCollectorProvider = signalCollectorProvider;
        this.versionInfoProvider = infoProvider;
        this.adUnitIdProvider = unitIdProvider;
        this.adFormatProvider = formatProvider;
        this.contextProvider = contextProvider;
        this.listenerProvider = listenerProvider;
        this.clockProvider = clockProvider;
        this.signalResultProvider = signalResultProvider;
    }

    public static ViewHostFactory create(DependencyProvider<SignalCollector> signalCollectorProvider, DependencyProvider<VersionInfo2> infoProvider, DependencyProvider<String> unitIdProvider, DependencyProvider<String> formatProvider, DependencyProvider<Context> contextProvider, DependencyProvider<RewardedListener> listenerProvider, DependencyProvider<Clock> clockProvider, DependencyProvider<SignalResult> signalResultProvider) {
        return new ViewHostFactory(signalCollectorProvider, infoProvider, unitIdProvider, formatProvider, contextProvider, listenerProvider, clockProvider, signalResultProvider);
    }

    @Override // app.ads.internal.Factory
    public final Object get() {
        return new ViewHostImpl(this.signalCollectorProvider.get(), this.versionInfoProvider.get(), this.adUnitIdProvider.get(), this.adFormatProvider.get(), this.contextProvider.get(), this.listenerProvider.get(), this.clockProvider.get(), this.signalResultProvider.get());
    }
}
