/*
 * Sends each failure to the owner's event logger as error 2025, with -1 as the second argument.
 */
package app.ads.internal;

import app.tasks.continuation.OnFailureListener;

// Logs failures and restores the interrupt flag for interrupted tasks.
public final class ExceptionHandler implements OnFailureListener {
  public final AdServiceDeps owner;

  public ExceptionHandler(AdServiceDeps owner) {
    this.owner = owner;
  }

  @Override
  public final void onFailure(Exception e) {
    AdServiceDeps service = this.owner;
    if (service == null) {
      throw null;
    } else {
      // Throwing InterruptedException clears the thread's interrupt status, so setting it again
      // keeps the interrupt visible to later code on this thread.
      if (e instanceof InterruptedException) {
        Thread.currentThread().interrupt();
      }

      service.eventLogger.sendError(2025, -1L, e);
    }
  }
}
