/*
 * Ad component source that can also create a ProvidedSet request.
 */
package app.ads.internal;

public interface AppOpenAdLoader<AppOpenAd extends ViewAdBase> extends AdComponentsSource<AppOpenAd> {
    ProvidedSet createRequest();
}
