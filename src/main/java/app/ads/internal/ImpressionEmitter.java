package app.ads.internal;

import java.util.Set;

/**
 * The ad's impression emitter over the impression listener set; it hears the ad's once-only event
 * (Dismissable) and its viewability finishing (LoadListener). The impression listeners declare no
 * event, so nothing is sent to them.
 */
public final class ImpressionEmitter extends Dispatcher<ImpressionListener> implements Dismissable, LoadListener {
    public final AdRequest2 adConfig;

    public ImpressionEmitter(Set<SetElement<ImpressionListener>> listeners, AdRequest2 adConfig) {
        super(listeners);
        this.adConfig = adConfig;
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void onFinished() {
    }
}
