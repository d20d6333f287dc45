package app.ads.internal;

import java.util.Set;

/**
 * Sends the theme events to every theme listener of the set.
 */
public final class ThemeState extends Dispatcher<ThemeListener> {
    public ThemeState(Set<SetElement<ThemeListener>> listeners) {
        super(listeners);
    }
}
