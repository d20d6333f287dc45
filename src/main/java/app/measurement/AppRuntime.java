package app.measurement;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The engine's worker: one thread that runs queued tasks in order. Tasks that must run next are
 * put at the front (submit). A task's exception is logged, not thrown.
 */
public final class AppRuntime extends InitializableComponent {
    public final LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
    public final UncaughtExceptionLogger exceptionLogger = new UncaughtExceptionLogger(this, "Thread death: Uncaught exception on worker thread");
    public volatile Thread worker;

    public AppRuntime(AppComponent3 owner) {
        super(owner);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public final boolean isWorkerThread() {
        return Thread.currentThread() == worker;
    }

    /** Throws unless called on the worker thread. */
    public final void checkOnThread() {
        if (!isWorkerThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** The caller holds the engine's lock: it runs on the worker. */
    public final void assertLocked() {
        checkOnThread();
    }

    /** Throws when called on the worker thread. */
    public final void checkNotOnThread() {
        if (isWorkerThread()) {
            throw new IllegalStateException("Call not expected from worker thread");
        }
    }

    public final void execute(Runnable task) {
        checkInitialized();
        enqueue(new TaskResult<>(this, task, false, "Task exception on worker thread"), false);
    }

    /** Queues task ahead of the waiting ones when it has priority. */
    public final void submit(TaskResult<?> task) {
        checkInitialized();
        enqueue(task, task.priority);
    }

    private synchronized void enqueue(Runnable task, boolean first) {
        if (first) {
            queue.addFirst(task);
        } else {
            queue.addLast(task);
        }
        if (worker == null) {
            Thread thread = new Thread(() -> drain(queue), "Measurement Worker");
            thread.setUncaughtExceptionHandler(exceptionLogger);
            worker = thread;
            thread.start();
        }
    }

    private void drain(BlockingQueue<Runnable> tasks) {
        while (true) {
            try {
                tasks.take().run();
            } catch (InterruptedException e) {
                getLogger().warnLogger.logWithValue("Worker was interrupted", e);
                return;
            }
        }
    }

    /**
     * Queues task and waits up to timeoutMillis for it to put its result into reference and call
     * notify on it; the result, or null after the time runs out.
     */
    public final Object runAndWait(AtomicReference<?> reference, long timeoutMillis, String name, Runnable task) {
        synchronized (reference) {
            execute(task);
            try {
                reference.wait(timeoutMillis);
            } catch (InterruptedException e) {
                getLogger().warnLogger.log("Interrupted waiting for ".concat(name));
                return null;
            }
        }
        Object result = reference.get();
        if (result == null) {
            getLogger().warnLogger.log("Timed out waiting for ".concat(name));
        }
        return result;
    }
}
