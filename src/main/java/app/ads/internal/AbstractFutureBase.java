package app.ads.internal;

/**
 * The work behind a task future: run() computes the result once, on the calling thread, and hands
 * it or the failure to finish(). The running thread can be interrupted through interruptTask().
 */
public abstract class AbstractFutureBase<T> implements Runnable {
    private volatile Thread runner;
    private volatile boolean started;

    @Override
    public final void run() {
        synchronized (this) {
            if (started) {
                return;
            }
            started = true;
            runner = Thread.currentThread();
        }
        boolean run = !isDone();
        T result = null;
        Throwable error = null;
        try {
            if (run) {
                result = compute();
            }
        } catch (Throwable t) {
            error = t;
        } finally {
            synchronized (this) {
                runner = null;
            }
            // An interrupt meant for this task must not leak into the thread's next task.
            Thread.interrupted();
            if (run) {
                finish(result, error);
            }
        }
    }

    /** Interrupts the thread running the task, if it is running. */
    public final synchronized void interruptTask() {
        Thread current = runner;
        if (current != null) {
            current.interrupt();
        }
    }

    /** Whether the future this task completes is already done; then compute() is skipped. */
    public abstract boolean isDone();

    public abstract T compute() throws Exception;

    /** Completes the future with the result, or with the error when it is not null. */
    public abstract void finish(T result, Throwable error);

    public abstract String toPendingString();

    @Override
    public final String toString() {
        Thread current = runner;
        String state = current != null ? "running=[RUNNING ON " + current.getName() + "]"
                : started ? "running=[DONE]" : "running=[NOT STARTED YET]";
        return state + ", " + toPendingString();
    }
}
