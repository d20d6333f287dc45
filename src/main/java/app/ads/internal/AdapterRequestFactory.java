package app.ads.internal;

import android.content.Context;

/**
 * What RequestFactoryProvider builds (its first-commit 'RequestFactory', another class than
 * SignalsCallableFactory's signal source): the mediation request inputs, kept; no caller reads one.
 */
public final class AdapterRequestFactory {
    public final Context context;
    public final AppSettings keyStore;
    public final JsonDecoder hashing;
    public final AdapterFactory2<AdapterWrapper, ResponseMeta> requestMap;
    public final TimingSource timing;
    public final ClientProvider client;
    public final Settings2 registry;
    public final ProvidedSet schedule;

    public AdapterRequestFactory(Context context, AppSettings keyStore, JsonDecoder hashing,
            AdapterFactory2<AdapterWrapper, ResponseMeta> requestMap, TimingSource timing, ClientProvider client,
            Settings2 registry, ProvidedSet schedule) {
        this.context = context;
        this.keyStore = keyStore;
        this.hashing = hashing;
        this.requestMap = requestMap;
        this.timing = timing;
        this.client = client;
        this.registry = registry;
        this.schedule = schedule;
    }
}
