package app.ads.internal;

/**
 * Receives the app events an ad's page sends (the /appEvent GMSG: a name and optional info).
 * AppEventReceiver and c4 were this interface under other names.
 */
public interface AppEventListener {
    void onAppEvent(String name, String info);
}
