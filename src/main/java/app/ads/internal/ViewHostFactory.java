/*
 * Builds a ViewHostImpl from eight injected providers: the constructor or the static create stores
 * them, and each get call asks every provider for a value and passes the values in one fixed order
 * to a new ViewHostImpl. The factory keeps no other state and caches nothing, so two get calls
 * yield two separate instances.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Clock;

public final class ViewHostFactory implements Factory {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<Clock> clockProvider;
    public final ValueProvider<String> adUnitIdProvider;
    public final ValueProvider<VersionInfo2> versionInfoProvider;
    public final ValueProvider<String> adFormatProvider;
    public final ValueProvider<RewardedListener> listenerProvider;
    public final ValueProvider<SignalCollector> signalCollectorProvider;
    public final ValueProvider<SignalResult> signalResultProvider;

    /**
     * Parameters arrive in a different order from the field declarations; assignment is by name,
     * so only the parameter order matters to callers.
     */
    public ViewHostFactory(ValueProvider<SignalCollector> signalCollectorProvider, ValueProvider<VersionInfo2> infoProvider, ValueProvider<String> unitIdProvider, ValueProvider<String> formatProvider, ValueProvider<Context> contextProvider, ValueProvider<RewardedListener> listenerProvider, ValueProvider<Clock> clockProvider, ValueProvider<SignalResult> signalResultProvider) {
        this.signalCollectorProvider = signalCollectorProvider;
        this.versionInfoProvider = infoProvider;
        this.adUnitIdProvider = unitIdProvider;
        this.adFormatProvider = formatProvider;
        this.contextProvider = contextProvider;
        this.listenerProvider = listenerProvider;
        this.clockProvider = clockProvider;
        this.signalResultProvider = signalResultProvider;
    }

    /**
     * Takes the same argument order as the constructor, to which it delegates.
     */
    public static ViewHostFactory create(ValueProvider<SignalCollector> signalCollectorProvider, ValueProvider<VersionInfo2> infoProvider, ValueProvider<String> unitIdProvider, ValueProvider<String> formatProvider, ValueProvider<Context> contextProvider, ValueProvider<RewardedListener> listenerProvider, ValueProvider<Clock> clockProvider, ValueProvider<SignalResult> signalResultProvider) {
        return new ViewHostFactory(signalCollectorProvider, infoProvider, unitIdProvider, formatProvider, contextProvider, listenerProvider, clockProvider, signalResultProvider);
    }

    @Override // app.ads.internal.Factory
    public final Object get() {
        // adUnitIdProvider and adFormatProvider are both String providers in neighbouring slots,
        // so swapping them would still compile; the order here has to match ViewHostImpl's
        // constructor.
        return new ViewHostImpl(this.signalCollectorProvider.get(), this.versionInfoProvider.get(), this.adUnitIdProvider.get(), this.adFormatProvider.get(), this.contextProvider.get(), this.listenerProvider.get(), this.clockProvider.get(), this.signalResultProvider.get());
    }
}
