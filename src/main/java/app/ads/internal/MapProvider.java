/*
 * Returns a new empty HashMap on each get(), so no two callers ever share a map.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.HashMap;

public final class MapProvider implements Factory {
  @Override
  public Object get() {
    HashMap<String, KeyEnvelope> map = new HashMap<>();
    Preconditions.checkNotNull(map, "Cannot return null from a non-@Nullable @Provides method");
    return map;
  }
}
