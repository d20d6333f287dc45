/*
 * Handles a gmsg by clearing the ready flag on the owner's clock, ignoring both the object and the
 * parameter map.
 */
package app.ads.internal;

import java.util.Map;

public final class ResetFlagListener implements GmsgHandler {
    public final ExecutorConfig owner;

    public ResetFlagListener(ExecutorConfig executorConfig) {
        this.owner = executorConfig;
    }

    @Override
    public final void onGmsg(Object obj, Map map) {
        this.owner.clock.ready = false;
    }
}
