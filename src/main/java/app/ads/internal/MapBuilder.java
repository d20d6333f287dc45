package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.LinkedHashMap;

public final class MapBuilder {

    public final LinkedHashMap map;

    public MapBuilder(int size, MapOptions ignored) {
        this.map = new LinkedHashMap<>(Preconditions.initialCapacity(size));
    }

    public MapProviderFactory build() {
        return new MapProviderFactory<>(map, null);
    }
}
