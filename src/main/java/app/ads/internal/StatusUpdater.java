/*
 * Builds a status message from the stored flag and level and puts it on the request builder passed
 * in.
 */
package app.ads.internal;

/**
 * Writes the enabled flag and the level into the status message of a request.
 */
public final class StatusUpdater implements Callback {

  public final boolean enabled;
  public final int level;

  public StatusUpdater(boolean enabled, int level) {
    this.enabled = enabled;
    this.level = level;
  }

  @Override
  public final void dispatch(EventBus2.Builder requestBuilderCallback) {
    boolean enabled = this.enabled;
    int level = this.level;
    StatusMessage.Builder builder = (StatusMessage.Builder) StatusMessage.DEFAULT_INSTANCE.createBuilder();
    // enabled is set only when it differs from the default message's value, so false against a
    // default of false is skipped; the level is always set.
    if (((StatusMessage) builder.instance).enabled != enabled) {
      builder.setEnabled(enabled);
    }
    builder.setLevel(level);
    StatusMessage status = (StatusMessage) builder.build();
    // A builder that was already built is copied first, so writing the status leaves the earlier
    // built message unchanged.
    if (requestBuilderCallback.isBuilt) {
      requestBuilderCallback.copyOnWrite();
      requestBuilderCallback.isBuilt = false;
    }
    EventBus2.setStatus(requestBuilderCallback.instance, status);
  }
}
