package app.ads.client.ui.view;

/**
 * A listener kind of the ad request's listener registry (AppComponent3's module set of view
 * listeners). It has no methods: it hears no event.
 */
public interface ViewListener {
}
