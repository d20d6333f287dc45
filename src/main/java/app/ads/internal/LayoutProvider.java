package app.ads.internal;

import java.util.Set;

/**
 * Sends the layout events of one ad to every layout listener of the set.
 */
public final class LayoutProvider extends Dispatcher<LayoutListener> {
    public final AdRequest2 adConfiguration;

    public LayoutProvider(Set<SetElement<LayoutListener>> listeners, AdRequest2 adConfiguration) {
        super(listeners);
        this.adConfiguration = adConfiguration;
    }
}
