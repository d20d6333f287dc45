package app.ads.internal;

import java.util.Set;

/**
 * Sends the manual impression events to every listener of the set; it also hears leave-app
 * events (LeaveAppEmitter adds it).
 */
public final class ManualImpressionEmitter extends Dispatcher<ManualImpressionListener> implements LeaveAppListener {
    public ManualImpressionEmitter(Set<SetElement<ManualImpressionListener>> listeners) {
        super(listeners);
    }
}
