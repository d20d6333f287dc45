/*
 * Runnable that, when it runs, reports a message as an "ExoPlayerAdapter error" to the owner's
 * window listener.
 */
package app.ads.internal;

public final class ErrorReporter4 implements Runnable {
    public final ListenerHolder owner;
    public final String str;

    @Override
    public final void run() {
        ListenerHolder owner = this.owner;
        String message = this.str;
        WindowListener listener = owner.listener;
        // The listener is read at run time and may be null; in that case the error is not
        // reported.
        if (listener != null) {
            listener.reportError("ExoPlayerAdapter error", message);
        }
    }

    public ErrorReporter4(ListenerHolder owner, String message) {
        this.owner = owner;
        this.str = message;
    }
}
