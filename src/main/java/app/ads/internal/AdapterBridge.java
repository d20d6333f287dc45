package app.ads.internal;

/**
 * The rewarded ad's request component as its users see it (as AppOpenAdLoader is the app open
 * one's): it builds the rewarded per-ad component (AppComponent, a ConfigAccessor) from the
 * adapter's config and ad module (SubclassAdapter: the full-screen module, a DependencyFactory3), and gives the request's failure listener set.
 */
public interface AdapterBridge extends AdComponentsSource<RewardedAd> {
    ConfigAccessor create(AdapterConfig config, DependencyFactory3 adModule);

    ProvidedSet createRequest();
}
