/*
 * Keeps one outcome field, read and written under the object's monitor, and fills it at most once:
 * set, setException, cancel and setFuture all end in complete, which takes the first outcome and
 * refuses later ones. complete then wakes threads blocked in get. Outside the lock it runs
 * interruptTask for an interrupting cancellation, then afterDone, then every listener queued so
 * far. setFuture copies an input that is already done straight away; otherwise it records the
 * input as pending and listens to it, and while that input is pending set and setException return
 * false. Both get methods wait on the monitor and turn the stored outcome into a value or an
 * exception through report.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base of the SDK's futures. A future completes once: with a value, a failure, a cancellation, or
 * the result of another future given to setFuture. Listeners run once, after completion, each on
 * its own executor; a listener added after completion runs at once.
 */
public abstract class AbstractFuture<V> extends AbstractMarker implements ListenableFuture<V> {
    private static final Logger log = Logger.getLogger(AbstractFuture.class.getName());
    /**
     * Marks a completed null result, because value itself being null means pending; set(null)
     * stores this, and report and toString map it back to null.
     */
    private static final Object NULL = new Object();

    /**
     * Wraps a failure cause so it can't be mistaken for a result that happens to be a Throwable;
     * report rethrows it inside an ExecutionException.
     */
    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    /**
     * interrupt keeps the mayInterruptIfRunning flag; complete reads it to decide on
     * interruptTask, and wasInterrupted reads it so the flag can be passed on to inputs.
     */
    private static final class Cancellation {
        final boolean interrupt;

        Cancellation(boolean interrupt) {
            this.interrupt = interrupt;
        }
    }

    /** Null while pending; NULL, a value, a Failure or a Cancellation once done. */
    private Object value;
    /** The future given to setFuture, until it completes. */
    private ListenableFuture<? extends V> pending;
    /** Pairs of listener and executor; null once done. */
    private List<Object[]> listeners = new ArrayList<>();

    protected boolean set(V result) {
        // A null result goes in as NULL so the future still counts as done.
        return complete(result == null ? NULL : result, null);
    }

    protected boolean setException(Throwable throwable) {
        // A null throwable raises NullPointerException before anything is stored.
        return complete(new Failure(Objects.requireNonNull(throwable)), null);
    }

    /**
     * Completes this future with the outcome of another one. A cancellation of this future is
     * passed on to it.
     */
    protected boolean setFuture(ListenableFuture<? extends V> future) {
        Objects.requireNonNull(future);
        boolean cancelled;
        boolean waiting = false;
        synchronized (this) {
            // A cancellation that was stored first is passed on to the input below rather than
            // ignored.
            cancelled = value instanceof Cancellation;
            if (!cancelled) {
                // Already done, or another input already pending: this call changes nothing and
                // returns false.
                if (value != null || pending != null) {
                    return false;
                }
                // Only an unfinished input is recorded as pending; a finished one is copied just
                // below without a listener.
                if (!future.isDone()) {
                    pending = future;
                    waiting = true;
                }
            }
        }
        if (cancelled) {
            // The input gets the same interrupt flag this future was cancelled with.
            future.cancel(wasInterrupted());
            return false;
        }
        if (!waiting) {
            complete(valueOf(future), null);
            return true;
        }
        // The listener runs on whichever thread completes the input and passes the input as from,
        // so complete accepts it only while that input is still pending; if cancel got in first,
        // value is already set and the call just returns false.
        future.addListener(() -> complete(valueOf(future), future), Runnable::run);
        return true;
    }

    /**
     * Converts a finished future into the stored form: a cancellation becomes Cancellation(false),
     * a result becomes itself or NULL, an ExecutionException becomes a Failure of its cause, and
     * any other throwable from get becomes a Failure of that throwable.
     */
    private static Object valueOf(Future<?> future) {
        if (future.isCancelled()) {
            return new Cancellation(false);
        }
        try {
            boolean interrupted = false;
            try {
                // Only finished futures reach here, so get has a result to return; an interrupt is
                // noted and get is retried.
                while (true) {
                    try {
                        Object result = future.get();
                        return result == null ? NULL : result;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
            } finally {
                // Restores the noted interrupt so the caller's thread still sees it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        } catch (ExecutionException e) {
            // Unwraps the cause so this future's get throws an ExecutionException over the input's
            // own cause, not over another ExecutionException.
            return new Failure(e.getCause());
        } catch (CancellationException e) {
            return new Cancellation(false);
        } catch (Throwable t) {
            return new Failure(t);
        }
    }

    /** Stores the outcome unless one is stored; from is the setFuture input that completes. */
    private boolean complete(Object outcome, ListenableFuture<?> from) {
        List<Object[]> toRun;
        synchronized (this) {
            // Refuses when an outcome is already stored or from is not the pending input; for
            // example, set during a pending setFuture arrives with from null while pending is set,
            // so it returns false.
            if (value != null || pending != from) {
                return false;
            }
            value = outcome;
            pending = null;
            // Taking the list and nulling it under the lock means any addListener from here on
            // runs its listener directly instead of queuing it.
            toRun = listeners;
            listeners = null;
            // Wakes every thread waiting in either get.
            notifyAll();
        }
        if (outcome instanceof Cancellation && ((Cancellation) outcome).interrupt) {
            interruptTask();
        }
        // Subclass cleanup runs before any listener is dispatched.
        afterDone();
        for (Object[] pair : toRun) {
            execute((Runnable) pair[0], (Executor) pair[1]);
        }
        return true;
    }

    private static void execute(Runnable listener, Executor executor) {
        // A RuntimeException from the executor is logged, so the remaining listeners are still
        // dispatched and complete still returns true.
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            log.log(Level.SEVERE, "RuntimeException while executing runnable " + listener
                    + " with executor " + executor, e);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Objects.requireNonNull(listener, "Runnable was null.");
        Objects.requireNonNull(executor, "Executor was null.");
        synchronized (this) {
            // A null list means done; the listener then runs below, outside the lock.
            if (listeners != null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        execute(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        ListenableFuture<? extends V> input;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            // The pending input, if any, doubles as from so complete accepts the cancellation, and
            // it is cancelled too once the cancellation is stored.
            input = pending;
        }
        // Another outcome stored between the check and here takes precedence, and nothing is
        // cancelled.
        if (!complete(new Cancellation(mayInterruptIfRunning), input)) {
            return false;
        }
        if (input != null) {
            input.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public synchronized boolean isDone() {
        return value != null;
    }

    /** True when this future was cancelled with mayInterruptIfRunning. */
    protected final synchronized boolean wasInterrupted() {
        return value instanceof Cancellation && ((Cancellation) value).interrupt;
    }

    /** The cause if this future has failed, else null; never waits. */
    public final synchronized Throwable tryInternalFastPathGetFailure() {
        return value instanceof Failure ? ((Failure) value).cause : null;
    }

    /** Runs once after completion, before the listeners. */
    protected void afterDone() {
    }

    /** Runs when the future is cancelled with mayInterruptIfRunning. */
    protected void interruptTask() {
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        Object outcome;
        synchronized (this) {
            // Loops because wait can return before completion.
            while (value == null) {
                wait();
            }
            outcome = value;
        }
        return report(outcome);
    }

    @Override
    public V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so each wakeup waits only for the time left: with a 2-second
        // timeout and a wakeup after 0.5 s, about 1.5 s remains.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        Object outcome;
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                // A zero or negative timeout on a pending future throws at once.
                if (left <= 0) {
                    throw new TimeoutException("Waited " + timeout + " "
                            + unit.toString().toLowerCase() + " for " + this);
                }
                // timedWait releases the monitor while waiting, so complete can take it.
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
            outcome = value;
        }
        return report(outcome);
    }

    @SuppressWarnings("unchecked")
    private V report(Object outcome) throws ExecutionException {
        if (outcome instanceof Cancellation) {
            throw new CancellationException("Task was cancelled.");
        }
        if (outcome instanceof Failure) {
            throw new ExecutionException(((Failure) outcome).cause);
        }
        // NULL is turned back into the null result that set was given.
        return outcome == NULL ? null : (V) outcome;
    }

    /** Extra detail for toString while pending, or null. */
    protected String pendingToString() {
        ListenableFuture<? extends V> input;
        synchronized (this) {
            input = pending;
        }
        // Null when no setFuture input is pending, and toString then adds no info part.
        return input != null ? "setFuture=[" + input + "]" : null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(super.toString()).append("[status=");
        Object outcome;
        synchronized (this) {
            outcome = value;
        }
        if (outcome == null) {
            builder.append("PENDING");
            String detail = pendingToString();
            if (detail != null && !detail.isEmpty()) {
                builder.append(", info=[").append(detail).append("]");
            }
        } else if (outcome instanceof Cancellation) {
            builder.append("CANCELLED");
        } else if (outcome instanceof Failure) {
            builder.append("FAILURE, cause=[").append(((Failure) outcome).cause).append("]");
        } else {
            builder.append("SUCCESS, result=[").append(outcome == NULL ? null : outcome).append("]");
        }
        return builder.append("]").toString();
    }
}
