package app.ads.internal;

import app.ads.util.Preconditions;


public final class JsSessionEndConsumer implements Callback4 {
    /**
     * obj must be a JavascriptEngine, or the cast throws.
     */
    @Override
    public final void accept(Object obj) {
        Preconditions.logInfo("Ending javascript session.");
        ((JavascriptEngine) obj).endSession();
    }
}
