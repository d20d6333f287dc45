package app.ads.internal;

import app.ads.util.AdUtils;

import java.util.HashMap;

public final class MapProvider implements Factory {
  @Override
  public Object get() {
    HashMap<String, KeyEnvelope> map = new HashMap<>();
    AdUtils.checkNotNull(map, "Cannot return null from a non-@Nullable @Provides method");
    return map;
  }
}
