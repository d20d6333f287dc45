package app.ads.internal;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class ResponseDelivery {
    public final Executor executor;

    public ResponseDelivery(Handler handler) {
      executor = new HandlerExecutor(handler);
    }

    /**
     * Flags the request under its lock and posts the response to the executor.
     */
    public final void deliverResponse(final Request<?> request, Result<?> response, final Runnable runnable) {
      synchronized (request.lock) {
        request.responseDelivered = true;
      }

      // The marker is added before posting, so it is recorded before the posted runnable can run.
      request.addMarker("post-response");
      executor.execute(new ResponseRunnable(request, response, runnable));
    }
  }
