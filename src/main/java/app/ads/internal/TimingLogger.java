/*
 * Records how long renderer loads take, for logging adapter timing. onStarted stores the current
 * time for the RENDERER event, and onLoaded or onError then sets the elapsed time as the pending
 * value. Every callback does nothing when RENDERER_TIMING_ENABLED is off, and other event types
 * are ignored.
 */
package app.ads.internal;

import ads.signals.SignalsModule;

/** Timing logger for adapters. */
public final class TimingLogger implements LoadCallbacks {

    public final SynchronizedCounters stats;

    public TimingLogger(SynchronizedCounters stats) {
        this.stats = stats;
    }

    @Override
    public void onStarted(MappingKey event, String reason) {
        // The flag is read on each call, so turning it off between start and load also skips
        // recording the elapsed time.
        if (!AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.RENDERER_TIMING_ENABLED)) {
            return;
        }

        if (MappingKey.RENDERER == event) {
            SynchronizedCounters stats = this.stats;
            long now = SignalsModule.instance.networkState.currentTimeMillis();
            // Holds the stats monitor and then valueLock, so the write is ordered against other
            // code taking either lock.
            synchronized (stats) {
                synchronized (stats.valueLock) {
                    stats.currentValue = now;
                }
            }
        }
    }

    @Override
    public void onLoaded(MappingKey event, String reason) {
        if (!AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.RENDERER_TIMING_ENABLED)) {
            return;
        }

        // A zero value is taken as no start recorded. If getValue returns 1000 and the clock reads
        // 1250, the pending value becomes 250.
        if (MappingKey.RENDERER == event && stats.getValue() != 0) {
            stats.setPendingValue(SignalsModule.instance.networkState.currentTimeMillis() - stats.getValue());
        }
    }

    @Override
    public void onError(MappingKey event, String reason, Throwable e) {
        if (!AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.RENDERER_TIMING_ENABLED)) {
            return;
        }

        // Failed loads are timed the same way as successful ones.
        if (MappingKey.RENDERER == event && stats.getValue() != 0) {
            stats.setPendingValue(SignalsModule.instance.networkState.currentTimeMillis() - stats.getValue());
        }
    }

    @Override
    public void onCreated(MappingKey event, String reason) {
        // Nothing to record.
    }
}
