package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.UUID;

import app.ads.util.Preconditions;

public final class MiscUtils {

  static {
    "0123456789abcdef".toCharArray();
  }

  /** Converts exception stack trace to string. */
  public static String stackTraceToString(Throwable throwable) {
    StringWriter sw = new StringWriter();
    throwable.printStackTrace(new PrintWriter(sw));
    return sw.toString();
  }

  public static boolean isEmpty(String s) {
    return s == null || s.isEmpty();
  }

  public static boolean isMainThread() {
    // This is true only on the main thread. A thread without a looper gives false.
    return Looper.myLooper() == Looper.getMainLooper();
  }

  /**
   * Given a view, traverses up the context wrappers of its root view until an Activity is found.
   * Returns null if none is found.
   */
  public static Activity findActivity(View view) {
    // Get the rootView and hence the highest context hosting this view.
    View rootView = view.getRootView();
    // The view itself is used when no root view is returned.
    if (rootView == null) {
      rootView = view;
    }
    Context viewContext = rootView.getContext();

    // Try 10 levels.
    for (int tries = 0; (viewContext instanceof ContextWrapper) && (tries < 10); ++tries) {
      if (viewContext instanceof Activity) {
        return (Activity) viewContext;
      }
      viewContext = ((ContextWrapper) viewContext).getBaseContext();
    }

    return null;
  }

  public static long pixelsToDp(double pixels, DisplayMetrics displayMetrics) {
    // Example: 300 pixels at density 2.0 gives 150 dp. Call hasDensity first, since a zero density
    // divides to infinity.
    return Math.round(pixels / displayMetrics.density);
  }

  public static boolean hasDensity(DisplayMetrics displayMetrics) {
    return displayMetrics != null && displayMetrics.density != 0;
  }

  /** Encodes a UUID string as its 16 bytes; other strings are returned unchanged. */
  public static String normalizeUuid(String id) {
    if (id != null
        && id.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
      UUID u = UUID.fromString(id);
      // The most significant bits are written first, big-endian, and fill all 16 bytes.
      byte[] b = new byte[16];
      ByteBuffer buf = ByteBuffer.wrap(b);
      buf.putLong(u.getMostSignificantBits());
      buf.putLong(u.getLeastSignificantBits());

      return Preconditions.encodeBytes(b, true);
    }
    return id;
  }
}
