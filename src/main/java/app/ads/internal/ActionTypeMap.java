/*
 * Builds a static table that maps ordinals of ScreenClassEnum.MethodToInvoke to case numbers 1 to
 * 7. For example, ordinal 3 maps to 1 and ordinal 0 maps to 6.
 */
package app.ads.internal;

import app.measurement2.ScreenClassEnum;

/** Maps message action values to switch case labels. */
public final class ActionTypeMap {
   /**
    * The table is sized to the number of MethodToInvoke constants. Any slot left unset stays 0,
    * which matches none of the numbers 1 to 7.
    */
   public static final int[] ordinalMap = new int[ScreenClassEnum.MethodToInvoke.values().length];

   static {
      try {
         ordinalMap[3] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[4] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[5] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[6] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[0] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[1] = 7;
      } catch (NoSuchFieldError e) {
      }

   }
}
