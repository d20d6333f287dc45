package app.ads.internal;

import app.ads.util.Preconditions;


public final class JsSessionEndConsumer implements Callback4 {
    /**
     * obj must be an AdDataHolder that is also an EngineState, or a cast throws.
     */
    @Override
    public final void accept(Object obj) {
        AdDataHolder adDataHolder = (AdDataHolder) obj;
        Preconditions.logInfo("Ending javascript session.");
        ((EngineState) adDataHolder).endSession();
    }
}
