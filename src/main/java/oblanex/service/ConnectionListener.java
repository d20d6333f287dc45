package oblanex.service;

import android.util.Log;

import java.util.Locale;

/**
 * Tagged logger of the Play Core service parts; writes under the "PlayCore" log tag when that
 * level is loggable.
 */
public final class ConnectionListener {
  public final String tag;

  public ConnectionListener(String tag) {
    this.tag = tag;
  }

  public final int log(int priority, String format, Object... args) {
    if (!Log.isLoggable("PlayCore", priority)) {
      return 0;
    }
    return Log.println(priority, "PlayCore", format(format, args));
  }

  public final int logError(Throwable t, String format, Object... args) {
    if (!Log.isLoggable("PlayCore", Log.ERROR)) {
      return 0;
    }
    return Log.e("PlayCore", format(format, args), t);
  }

  public final String format(String format, Object... args) {
    String message = args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
    return tag + " : " + message;
  }
}
