/*
 * Builds a new ConfigValueTriple on each get call from the will-process, did-process and
 * failed-to-process response values, and checks it is non-null before returning it.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ResponseStatusProvider implements ValueProvider {
  @Override
  public Object get() {
    ConfigValueTriple statuses = new ConfigValueTriple(
        ConfigValue.REQUEST_WILL_PROCESS_RESPONSE,
        ConfigValue.REQUEST_DID_PROCESS_RESPONSE,
        ConfigValue.REQUEST_FAILED_TO_PROCESS_RESPONSE);
    Preconditions.checkNotNull(
        statuses, "Cannot return null from a non-@Nullable @Provides method");
    return statuses;
  }
}
