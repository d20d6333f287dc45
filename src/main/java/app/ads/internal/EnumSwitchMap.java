/*
 * Holds lookup tables that turn ItemType and ItemStatus ordinals into the dense case numbers a
 * switch uses; any ordinal left unassigned stays 0 and matches no case.
 */
package app.ads.internal;

import app.ads.types.ItemStatus;
import app.ads.types.ItemType;

// Maps enum ordinals to the case labels of switch statements over these enums.
public final class EnumSwitchMap {
  /**
   * Sized from values() so every ordinal has a slot.
   */
  public static final int[] $SwitchMap$app$ads$types$ItemType = new int[ItemType.values().length];
  public static final int[] $SwitchMap$app$ads$types$ItemStatus;

  static {
    // Each entry is set in its own try block; for example, ItemType ordinal 3 selects case 1 and
    // ordinal 0 selects case 2.
    try {
      $SwitchMap$app$ads$types$ItemType[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$ads$types$ItemType[0] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$ads$types$ItemType[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$ads$types$ItemType[1] = 4;
    } catch (NoSuchFieldError e) {}
    // ItemStatus entries run in reverse: ordinal 2 maps to case 1, 1 to 2, and 0 to 3.
    $SwitchMap$app$ads$types$ItemStatus = new int[ItemStatus.values().length];
    try {
      $SwitchMap$app$ads$types$ItemStatus[2] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$ads$types$ItemStatus[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$ads$types$ItemStatus[0] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
