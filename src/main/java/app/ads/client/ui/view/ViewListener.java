package app.ads.client.ui.view;

/**
 * A listener kind of the ad request's listener registry (AppComponent3's module set of view
 * listeners). The tree names no event it hears, so it has no members yet.
 */
public interface ViewListener {
}
