package app.tasks.model.bundle;

import android.os.Bundle;

public final class BundleValues {
  /**
   * Puts a user property value under "value": a Double or Long keeps its type, anything else goes
   * as its string.
   */
  public static void putValue(Bundle bundle, Object value) {
    if (value instanceof Double) {
      bundle.putDouble("value", (Double) value);
    } else if (value instanceof Long) {
      bundle.putLong("value", (Long) value);
    } else {
      bundle.putString("value", value.toString());
    }
  }
}
