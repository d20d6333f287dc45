/*
 * Fills two lookup arrays, indexed by enum ordinal, that map enum constants to switch case
 * numbers; ordinals that are not assigned keep the default 0.
 */
package app.ads.internal;

import app.measurement2.JavaType;

// Ordinal-to-case tables for switches over the two enums.
public final class SwitchMaps2 {
  public static final int[] fieldValueTypeSwitchMap = new int[JavaType.values().length];
  public static final int[] telemetryTypeSwitchMap;

  static {
    try {
      // Each assignment has its own try block, so a constant missing at runtime (NoSuchFieldError)
      // skips only that entry.
      fieldValueTypeSwitchMap[JavaType.BYTE_STRING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      fieldValueTypeSwitchMap[JavaType.MESSAGE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      fieldValueTypeSwitchMap[JavaType.STRING.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
      ;
    }

    telemetryTypeSwitchMap = new int[TelemetryType.values().length];

    // TelemetryType entries use the fixed ordinals 3, 1 and 0 as indices, mapped to cases 1, 2 and
    // 3.
    try {
      telemetryTypeSwitchMap[3] = 1;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      telemetryTypeSwitchMap[1] = 2;
    } catch (NoSuchFieldError e) {
      ;
    }

    try {
      telemetryTypeSwitchMap[0] = 3;
    } catch (NoSuchFieldError e) {
      ;
    }

  }
}
