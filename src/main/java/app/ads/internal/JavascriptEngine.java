package app.ads.internal;

/**
 * A running JavaScript engine as its handles see it: messages go in through JsonCallback.
 */
public interface JavascriptEngine extends JsonCallback {
    /** Ends the session of the handle that used it. */
    void endSession();

    void destroy();
}
