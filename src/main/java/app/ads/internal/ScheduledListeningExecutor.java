/*
 * Wraps a ScheduledExecutorService so that each scheduling call first wraps the work in a task
 * object and schedules that object on the delegate. The call then returns a ScheduledTaskFuture
 * pairing the task with the delegate's ScheduledFuture. Calls other than scheduling are left to
 * the ForwardingExecutorService superclass, which receives the same executor.
 */
package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A decorator for {@link ScheduledExecutorService} instances which returns {@link
 * ScheduledTaskFuture} instances instead of vanilla {@link ScheduledFuture} implementations.
 */
public final class ScheduledListeningExecutor extends ForwardingExecutorService
        implements ScheduledExecutorService, ListeningExecutorService {

    /**
     * Typed as ScheduledExecutorService so the schedule methods can reach the delay-based calls.
     */
    public final ScheduledExecutorService delegate;

    public ScheduledListeningExecutor(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.delegate = scheduledExecutorService;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // Executors.callable turns the Runnable into a Callable that returns null, so both
        // schedule overloads build the same TaskFuture type.
        TaskFuture future = new TaskFuture<>(Executors.callable(command, (Object) null));
        return new ScheduledTaskFuture<>(future,
                delegate.schedule(future, delay, unit));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <V> ScheduledFuture<V> schedule(Callable<V> command, long delay, TimeUnit unit) {
        TaskFuture<V> future = new TaskFuture<>(command);
        return new ScheduledTaskFuture<>(future,
                delegate.schedule(future, delay, unit));
    }

    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period,
                                                  TimeUnit
                                                          unit) {
        // Periodic scheduling wraps the command in RunnableTask instead of TaskFuture; the
        // returned future pairs that task with the delegate's periodic future.
        RunnableTask task = new RunnableTask(command);
        return new ScheduledTaskFuture<>(task,
                delegate.scheduleAtFixedRate(task, initialDelay, period, unit));
    }

    @Override
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay,
                                                     long delay,
                                                     TimeUnit unit) {
        RunnableTask task = new RunnableTask(command);
        return new ScheduledTaskFuture<>(task,
                delegate.scheduleWithFixedDelay(task, initialDelay, delay, unit));
    }
}
