/*
 * Delivers one Result to its Request: a value goes to deliverResponse and an exception to the
 * request's failure listener; the request is then marked intermediate or finished, and the
 * optional onComplete runs last.
 */
package app.ads.internal;

public final class ResponseRunnable implements Runnable {

    public final Request owner;

    public final Result response;

    public final Runnable onComplete;

    public ResponseRunnable(Request request, Result callbackPair, Runnable listenableExecutor) {
        owner = request;
        response = callbackPair;
        onComplete = listenableExecutor;
    }

    @Override
    public final void run() {
        owner.isResponseDelivered();
        ClientException error = response.exception;
        if (error == null) {
            owner.deliverResponse(response.value);
        } else {
            Request request = owner;
            ClientException exception = response.exception;
            EventListener listener;
            // The listener field is read under owner.lock, but onFailure is called after the lock
            // is released.
            synchronized (owner.lock) {
                listener = request.listener;
            }
            if (listener != null) {
                listener.onFailure(exception);
            }
        }

        // A consumed result only gets a marker, and finish("done") is not called for it.
        if (response.consumed) {
            owner.addMarker("intermediate-response");
        } else {
            owner.finish("done");
        }

        Runnable runnable = onComplete;
        if (runnable != null) {
            runnable.run();
        }
    }
}
