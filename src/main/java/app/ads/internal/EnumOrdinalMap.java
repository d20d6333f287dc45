/*
 * Builds a static table that maps positions in ScreenClassEnum.MethodToInvoke.values() to switch
 * case numbers 1 to 7. The table is filled once, when the class loads. Positions 0 to 6 get 6, 7,
 * 3, 1, 2, 4 and 5, and any later position keeps 0.
 */
package app.ads.internal;

import app.measurement2.ScreenClassEnum;

public final class EnumOrdinalMap {

  /** Case numbers indexed by position in {@code ScreenClassEnum.MethodToInvoke.values()}, for switch statements. */
  public static final int[] caseNumbers = new int[ScreenClassEnum.MethodToInvoke.values().length];

  static {
    try {
      caseNumbers[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      caseNumbers[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      caseNumbers[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      caseNumbers[5] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      caseNumbers[6] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      caseNumbers[0] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      caseNumbers[1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
