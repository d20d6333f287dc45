package app.ads.internal;

import android.content.Context;

/**
 * What RequestFactoryProvider builds (another class than SignalsCallableFactory's signal source):
 * built from the mediation request inputs, of which it keeps none.
 */
public final class AdapterRequestFactory {

    public AdapterRequestFactory(Context context, AppSettings keyStore, JsonDecoder hashing,
            AdapterFactory2<AdapterWrapper, ResponseMeta> requestMap, TimingSource timing, ClientProvider client,
            Settings2 registry, ProvidedSet schedule) {
    }
}
