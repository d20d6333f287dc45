/*
 * Builds a new ViewEventTracker on each get() call from three providers: the context, the set of
 * Cancellable listener elements and the ad's AdRequest2 configuration.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Set;

/** Builds the ad's view event tracker (ViewEventTracker) from the context, its listener set and the ad's configuration. */
public final class VideoEmitterFactory implements Factory<ViewEventTracker> {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<Set<SetElement<Cancellable>>> listenersProvider;
    public final ValueProvider<AdRequest2> adConfigProvider;

    public VideoEmitterFactory(ValueProvider<Context> contextProvider, ValueProvider<Set<SetElement<Cancellable>>> listenersProvider, ValueProvider<AdRequest2> adConfigProvider) {
        this.contextProvider = contextProvider;
        this.listenersProvider = listenersProvider;
        this.adConfigProvider = adConfigProvider;
    }

    @Override
    public final ViewEventTracker get() {
        // Each provider is asked once per call, so trackers from separate calls share an input
        // only if its provider returns the same instance.
        return new ViewEventTracker(this.contextProvider.get(), this.listenersProvider.get(), this.adConfigProvider.get());
    }
}
