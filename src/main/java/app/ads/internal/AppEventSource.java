package app.ads.internal;

/**
 * Hears the app events of an ad (a member of its app-event set), with the ad's configuration and
 * a value of the root component held as a plain Object. It sends no event on.
 */
public final class AppEventSource implements AppEventListener {
    public final AdRequest2 adConfig;
    public final Object source;

    public AppEventSource(AdRequest2 adConfig, Object source) {
        this.adConfig = adConfig;
        this.source = source;
    }

    @Override
    public final void onAppEvent(String name, String info) {
    }
}
