/*
 * A Factory whose get builds a new ConfigValueTriple on every call, holding the will-update,
 * did-update and failed-to-update GMS signal events.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ErrorSignalProvider implements Factory {
  @Override
  public final Object get() {
    ConfigValueTriple events = new ConfigValueTriple(
        ConfigValue.REQUEST_WILL_UPDATE_GMS_SIGNALS,
        ConfigValue.REQUEST_DID_UPDATE_GMS_SIGNALS,
        ConfigValue.REQUEST_FAILED_TO_UPDATE_GMS_SIGNALS);
    Preconditions.checkNotNull(events,
        "Cannot return null from a non-@Nullable @Provides method");
    return events;
  }
}
