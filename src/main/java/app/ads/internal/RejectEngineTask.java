/*
 * Task that logs a debug line and then calls fail on the held engine holder, so each run triggers
 * one failure.
 */
package app.ads.internal;

import app.ads.util.Preconditions;


public final class RejectEngineTask implements Task3 {
    public final JavascriptEngineHolder engineHandler;

    public RejectEngineTask(JavascriptEngineHolder javascriptEngineHolder) {
        this.engineHandler = javascriptEngineHolder;
    }

    @Override
    public final void run() {
        Preconditions.logDebug("Rejecting reference for JS Engine.");
        this.engineHandler.fail();
    }
}
