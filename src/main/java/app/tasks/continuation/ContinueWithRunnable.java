/*
 * Runs a ContinueWithListener's continuation against a finished task and completes that listener's
 * completionSource with the returned value or the thrown exception.
 */
package app.tasks.continuation;

public final class ContinueWithRunnable implements Runnable {
    public final ContinueWithListener listener;
    public final Task task;

    public ContinueWithRunnable(ContinueWithListener continueWithListener, Task task) {
        this.listener = continueWithListener;
        this.task = task;
    }

    @Override
    public final void run() {
        // A canceled source skips the continuation entirely and cancels the result task.
        if (((TaskImpl) this.task).canceled) {
            this.listener.completionSource.setCanceled();
            return;
        }
        Object result;
        try {
            result = this.listener.continuation.then(this.task);
        } catch (TaskException e) {
            // A TaskException wrapping an Exception is unwrapped; any other cause keeps the
            // TaskException itself.
            if (e.getCause() instanceof Exception) {
                this.listener.completionSource.setException((Exception) e.getCause());
            } else {
                this.listener.completionSource.setException(e);
            }
            return;
        } catch (Exception e2) {
            this.listener.completionSource.setException(e2);
            return;
        }
        this.listener.completionSource.setResult(result);
    }
}
