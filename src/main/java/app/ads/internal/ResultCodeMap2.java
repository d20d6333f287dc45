/*
 * Holds a lookup table sized to the number of ResultCode constants. The static block maps slots 1
 * to 4 to themselves, ignoring NoSuchFieldError, and slot 0 stays 0.
 */
package app.ads.internal;

public final class ResultCodeMap2 {
  // Switch table indexed by ResultCode ordinal.
  public static final int[] codes = new int[ResultCode.values().length];

  static {
    try {
      codes[1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      codes[2] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      codes[3] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      codes[4] = 4;
    } catch (NoSuchFieldError e) {}
  }
}
