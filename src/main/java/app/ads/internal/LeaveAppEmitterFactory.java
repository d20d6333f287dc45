package app.ads.internal;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Provides a new LeaveAppEmitter over the provided listener set on every call.
 */
public final class LeaveAppEmitterFactory implements Factory<LeaveAppEmitter> {
    public final ValueProvider<ManualImpressionEmitter> manualImpressionEmitterProvider;
    public final ValueProvider<Set<SetElement<LeaveAppListener>>> listenersProvider;
    public final ValueProvider<Executor> executorProvider;

    public LeaveAppEmitterFactory(ValueProvider<ManualImpressionEmitter> manualImpressionEmitterProvider, ValueProvider<Set<SetElement<LeaveAppListener>>> listenersProvider, ValueProvider<Executor> executorProvider) {
        this.manualImpressionEmitterProvider = manualImpressionEmitterProvider;
        this.listenersProvider = listenersProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public LeaveAppEmitter get() {
        return new LeaveAppEmitter(this.manualImpressionEmitterProvider.get(), this.listenersProvider.get(), this.executorProvider.get());
    }
}
