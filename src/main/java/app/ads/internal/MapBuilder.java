package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.LinkedHashMap;

/** Dagger's map factory builder, as ProvidedMapFactory.createBuilder's MapFactoryBuilder (callers use that one). */
public final class MapBuilder {

    public final LinkedHashMap map;

    public MapBuilder(int size) {
        this.map = new LinkedHashMap<>(Preconditions.initialCapacity(size));
    }

    public ProvidedMapFactory build() {
        return new ProvidedMapFactory<>(map);
    }
}
