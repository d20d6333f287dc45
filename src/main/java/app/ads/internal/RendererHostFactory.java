/*
 * Provides a new SessionFactory on each get, built from nine providers that are each read once per
 * call. The factory keeps only the providers, not their values, so a SessionFactory sees whatever
 * those providers return at the moment of the call. create is a static shortcut for the
 * constructor with the same argument order. Unlike RenderSettingsFactory, it makes no null check
 * on any input.
 */
package app.ads.internal;

import android.content.Context;

import ads.signals.SignalFactory;

/** Provides the request's web view factory (SessionFactory), built from its nine inputs on each call. */
public final class RendererHostFactory implements Factory<SessionFactory> {
    public final ValueProvider<AdViewFactory> adViewFactoryProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<SignalResult> signalResultProvider;
    public final ValueProvider<TouchEventTracker> touchEventTrackerProvider;
    public final ValueProvider<VersionInfo2> versionInfoProvider;
    public final ValueProvider<SignalFactory> signalFactoryProvider;
    public final ValueProvider<AdListener4> timingProvider;
    public final ValueProvider<DelayedScheduler> schedulerProvider;
    public final ValueProvider<TaskProvider> taskProvider;

    /**
     * The nine providers are stored in the order they are later passed to SessionFactory; keep the
     * two lists aligned when adding an input.
     */
    public RendererHostFactory(ValueProvider<AdViewFactory> adViewFactoryProvider, ValueProvider<Context> contextProvider,
            ValueProvider<SignalResult> signalResultProvider, ValueProvider<TouchEventTracker> touchEventTrackerProvider,
            ValueProvider<VersionInfo2> versionInfoProvider, ValueProvider<SignalFactory> signalFactoryProvider,
            ValueProvider<AdListener4> timingProvider, ValueProvider<DelayedScheduler> schedulerProvider,
            ValueProvider<TaskProvider> taskProvider) {
        this.adViewFactoryProvider = adViewFactoryProvider;
        this.contextProvider = contextProvider;
        this.signalResultProvider = signalResultProvider;
        this.touchEventTrackerProvider = touchEventTrackerProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.signalFactoryProvider = signalFactoryProvider;
        this.timingProvider = timingProvider;
        this.schedulerProvider = schedulerProvider;
        this.taskProvider = taskProvider;
    }

    /**
     * Delegates straight to the constructor, so the argument order here must match it exactly.
     */
    public static RendererHostFactory create(ValueProvider<AdViewFactory> adViewFactoryProvider, ValueProvider<Context> contextProvider,
            ValueProvider<SignalResult> signalResultProvider, ValueProvider<TouchEventTracker> touchEventTrackerProvider,
            ValueProvider<VersionInfo2> versionInfoProvider, ValueProvider<SignalFactory> signalFactoryProvider,
            ValueProvider<AdListener4> timingProvider, ValueProvider<DelayedScheduler> schedulerProvider,
            ValueProvider<TaskProvider> taskProvider) {
        return new RendererHostFactory(adViewFactoryProvider, contextProvider, signalResultProvider, touchEventTrackerProvider,
                versionInfoProvider, signalFactoryProvider, timingProvider, schedulerProvider, taskProvider);
    }

    @Override
    public final SessionFactory get() {
        // All nine providers are called on every get, so any provider that builds a new value
        // returns a fresh one for each SessionFactory, while caching providers share theirs.
        return new SessionFactory(adViewFactoryProvider.get(), contextProvider.get(), signalResultProvider.get(),
                touchEventTrackerProvider.get(), versionInfoProvider.get(), signalFactoryProvider.get(), timingProvider.get(),
                schedulerProvider.get(), taskProvider.get());
    }
}
