package app.measurement;

/**
 * Would ask the Play Store's install referrer service for the app's install referrer. That host
 * service is not here, so the request only logs that it is unavailable.
 */
public final class SessionController {
    public final AppComponent3 owner;

    public SessionController(AppComponent3 owner) {
        this.owner = owner;
    }

    public final void setPackageName(String packageName) {
        owner.getLogger().debugLogger.logWithValue("Install Referrer Reporter is not available. package", packageName);
    }
}
