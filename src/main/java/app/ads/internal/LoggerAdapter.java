/*
 * Adapts AppEventListener by forwarding each app event's two strings unchanged to the event log of
 * the given ActiveViewTracker.
 */
package app.ads.internal;

public final class LoggerAdapter implements AppEventListener {
    public final ActiveViewTracker wrapper;

    public LoggerAdapter(ActiveViewTracker activeViewTracker) {
        this.wrapper = activeViewTracker;
    }

    @Override
    public final void onAppEvent(String str, String str2) {
        this.wrapper.eventLog.log(str, str2);
    }
}
