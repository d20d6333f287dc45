package app.measurement;

import java.util.List;

/**
 * The app's identity as the engine reports it: its app id (the Google app id, else the package
 * name) and the events the app allows to be logged (null: all).
 */
public final class ConnectionHolder extends InitializableComponent2 {
    public String appId;
    public List<String> safelistedEvents;

    public ConnectionHolder(AppComponent3 owner) {
        super(owner);
    }

    public final void ensureConnected() {
        checkInitialized();
    }

    @Override
    public final boolean performInit() {
        String googleAppId = owner.getEventManager().getGoogleAppId();
        appId = googleAppId != null ? googleAppId : owner.context.getPackageName();
        return false;
    }
}
