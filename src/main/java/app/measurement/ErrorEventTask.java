/*
 * Runnable that builds an event through the app's event validator from the given name and params,
 * using the current clock time. It then hands the event and the name to the error handler's owner
 * for dispatch.
 */
package app.measurement;

import android.os.Bundle;

public final class ErrorEventTask implements Runnable {

    public final EventErrorHandler owner;
    public final Bundle params;
    public final String eventName;

    public ErrorEventTask(EventErrorHandler owner, String eventName, Bundle params) {
        this.owner = owner;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public final void run() {
        EventInfo event = owner.owner.appInstance.getEventValidator().createConditionalProperty(
                eventName, "_err", params, "auto", owner.owner.appInstance.clock.currentTimeMillis(),
                false, false);
        owner.owner.dispatchEvent(event, eventName);
    }
}
