/*
 * Lets a thread wait for a task's outcome. Success and failure each count down the single-count
 * latch, so an await on it returns either way.
 */
package app.tasks;

import java.util.concurrent.CountDownLatch;

public final class BlockingListener implements
    OnSuccessListener<Object>,
      OnFailureListener {
  public final CountDownLatch latch = new CountDownLatch(1);

  public BlockingListener(byte[] bytes) {
  }

  @Override
  public final void onSuccess(Object o) {
    latch.countDown();
  }

  @Override
  public final void onFailure(Exception e) {
    latch.countDown();
  }
}
