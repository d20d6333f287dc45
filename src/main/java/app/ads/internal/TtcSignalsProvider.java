/*
 * Provides a NamedPair named "ttc" linking MappingKey.SIGNALS to MappingKey.RENDERER, checked
 * non-null before it is returned.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class TtcSignalsProvider implements Factory {
  @Override
  public final Object get() {
    NamedPair kvPair = new NamedPair("ttc", MappingKey.SIGNALS, MappingKey.RENDERER);
    Preconditions.checkNotNull(kvPair, "Cannot return null from a non-@Nullable @Provides method");
    return kvPair;
  }
}
