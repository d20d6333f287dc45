/*
 * Defines a flag holding long values. parseValue keeps a Long as it is and parses a String with
 * Long.parseLong. Any other type, or a string that fails to parse, is logged as an error naming
 * the flag and the value, and yields null.
 */
package app.measurement2;

import android.util.Log;
import app.text.StringHelper;

public final class LongFlagDefinition extends Flag {
   public LongFlagDefinition(ConfigSource packageConfig, String name, Long defaultValue) {
      super(packageConfig, name, defaultValue, true, null);
   }

   public final Object parseValue(Object value) {
      Long value1;
      if(value instanceof Long) {
         value1 = (Long)value;
      } else {
         if(value instanceof String) {
            try {
               // Returns at once so the logging below is skipped; "12" becomes 12L, while "abc"
               // throws and falls through.
               value1 = Long.valueOf(Long.parseLong((String)value));
               return value1;
            } catch (NumberFormatException e) {
               // an unparsable string is reported below
            }
         }

         String name = super.getName();
         String valueString = String.valueOf(value);
         // The 25 covers the fixed text "Invalid long value for " and ": "; the value's length is
         // added next.
         int capacity = StringHelper.lengthPlus(name, 25);
         Log.e("PhenotypeFlag", StringHelper.buildFourStrings(valueString.length() + capacity, "Invalid long value for ", name, ": ", valueString));
         value1 = null;
      }

      return value1;
   }
}
