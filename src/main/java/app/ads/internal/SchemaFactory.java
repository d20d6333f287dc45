package app.ads.internal;

import java.util.Map;

/**
 * The map field operations of a protobuf runtime (lite or full): the map object of a field, its
 * copies, merges and freezing.
 */
public interface SchemaFactory {
    boolean isImmutable(Object map);

    Map<?, ?> asMap(Object map);

    Map<?, ?> toMap(Object map);

    Object newMap(Object defaultEntry);

    MapHolder<?, ?> mapHolder(Object defaultEntry);

    Object mergeFrom(Object destMap, Object srcMap);

    Object makeImmutable(Object map);

    int hashEntries(int fieldNumber, Object map, Object defaultEntry);
}
