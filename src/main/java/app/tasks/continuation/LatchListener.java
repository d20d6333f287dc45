/*
 * Opens a one-count latch on the first success, failure or cancellation, letting a waiting thread
 * resume whatever the outcome; the constructor argument is not stored.
 */
package app.tasks.continuation;

import java.util.concurrent.CountDownLatch;

public final class LatchListener implements OnCanceledListener, OnFailureListener, ResultCallback {
    public final CountDownLatch latch = new CountDownLatch(1);

    public LatchListener(CallableRunnable callableRunnable) {
    }

    @Override
    public final void onResult(Object obj) {
        this.latch.countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        this.latch.countDown();
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }
}
