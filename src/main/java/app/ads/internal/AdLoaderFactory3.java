/*
 * Factory whose get pulls the current map of string-keyed ad loader sources from its provider and
 * wraps it in a new AdLoaderMap on every call.
 */
package app.ads.internal;

import java.util.Map;

public final class AdLoaderFactory3<AdT> implements Factory {
    public final ValueProvider<Map<String, AdLoaderSource<AdT>>> providersMap;

    public AdLoaderFactory3(ValueProvider<Map<String, AdLoaderSource<AdT>>> map) {
        this.providersMap = map;
    }

    @Override
    public final Object get() {
        Map<String, AdLoaderSource<AdT>> map = this.providersMap.get();
        return new AdLoaderMap<>(map);
    }
}
