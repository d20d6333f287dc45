package app.ads.internal;

/**
 * Accepts values that map to a known type.
 */
public final class NonNullCheck2 implements StateValidator {
  public static final StateValidator INSTANCE = new NonNullCheck2();

  /**
   * Tests whether the value provided maps to a known type.
   */
  @Override
  public boolean isValid(int state) {
    // A state is valid only when forValue yields a non-null type.
    return ConfigMessage.Entry.Type.forValue(state) != null;
  }
}
