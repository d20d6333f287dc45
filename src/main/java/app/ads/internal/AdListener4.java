package app.ads.internal;

import android.util.Log;

/**
 * The SDK's ad event logger: each event starts from a fresh ad event message, edited by the set callback
 * and by the one given, and goes to the upload logger (SdkInfo, which only logs it).
 */
public final class AdListener4 {
  public final SdkInfo logger;
  public Callback callback;

  public AdListener4() {
    this(null);
  }

  public AdListener4(SdkInfo logger) {
    this.logger = logger;
  }

  public final void setCallback(Callback callback) {
    this.callback = callback;
  }

  public final synchronized void record(Callback update) {
    EventBus2.Builder builder = (EventBus2.Builder) EventBus2.DEFAULT_INSTANCE.createBuilder();
    if (callback != null) {
      callback.dispatch(builder);
    }
    update.dispatch(builder);
    if (logger != null) {
      logger.log(builder.build());
    }
  }

  public final void recordEvent(ConfigValue event) {
    Log.d("Ads", "ad event " + event);
  }

  public final void logEvent(ConfigValue reason) {
    Log.d("Ads", "ad event " + reason);
  }
}
