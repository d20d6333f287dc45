package ads.signals.overlay;

import ads.signals.SignalsModule;

/**
 * Reports a caught exception, tagged with where it happened, through the SDK's crash reporter.
 */
public final class ThrowHelper {
  public final void log(Throwable throwable, String tag) {
    SignalsModule.instance.executor.logError(throwable, tag);
  }
}
