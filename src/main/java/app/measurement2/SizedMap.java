package app.measurement2;

public class SizedMap<K, V> extends MapView<K, V> implements KeyValueMap<K, V> {
  public SizedMap(ImmutableMap map, int size) {
    super(map, size);
    // The value is read but not used.
    ImmutableList<Object> empty = ImmutableObjectArray.EMPTY;
  }
}
