/*
 * Handles an app-event message by reading its "name" and "info" parameters and forwarding them to
 * the listener.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Map;

public final class AppEventHandler implements GmsgHandler<Object> {
    public final AppEventListener appEventListener;

    public AppEventHandler(AppEventListener appEventListener) {
        this.appEventListener = appEventListener;
    }

    @Override
    public final void onGmsg(Object obj, Map<String, String> map) {
        // A missing name only logs a warning and drops the event; a missing info is passed on as
        // null.
        String str = map.get("name");
        if (str == null) {
            Preconditions.logWarning("App event with no name parameter.");
        } else {
            this.appEventListener.onAppEvent(str, map.get("info"));
        }
    }
}
