package app.ads.internal;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Sends the leave-app events to every listener of the set and to the manual impression emitter,
 * which runs on the given executor.
 */
public final class LeaveAppEmitter extends Dispatcher<LeaveAppListener> {
    public LeaveAppEmitter(ManualImpressionEmitter manualImpressionEmitter, Set<SetElement<LeaveAppListener>> listeners, Executor executor) {
        super(listeners);
        add(manualImpressionEmitter, executor);
    }
}
