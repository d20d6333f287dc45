package app.ads.internal;

/** A {@link LongSupplier} that returns a constant value from {@link #getPosition}. */
public final class LongValueHolder implements LongSupplier {
  public final long value;

  public LongValueHolder(long value) {
    this.value = value;
  }

  /**
   * Always disabled; seek ignores its amount and returns 0, so the position never changes.
   */
  @Override
  public final boolean isEnabled() {
    return false;
  }

  @Override
  public final long getPosition() {
    return value;
  }

  @Override
  public final long seek(long amount) {
    return 0;
  }
}
