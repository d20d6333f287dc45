/*
 * Builds a StateTimer around a Clock taken from the provider; a new timer is created on each
 * get().
 */
package app.ads.internal;

import app.ads.util.Clock;
import app.ads.util.Preconditions;

public final class ConfigFactory implements Factory<StateTimer> {

    /**
     * Despite its name, it supplies the Clock the timer is built on.
     */
    public final ValueProvider<Clock> config;

    public ConfigFactory(ValueProvider<Clock> config) {
        this.config = config;
    }

    @Override
    public StateTimer get() {
        Clock clock = this.config.get();
        StateTimer timer = new StateTimer(clock);
        Preconditions.checkNotNull(
                timer, "Cannot return null from a non-@Nullable @Provides method");
        return timer;
    }
}
