package app.ads.internal;

import android.content.Context;
import android.util.Log;

/** Stand-in for the SDK's event upload logger (context + log source): an event is only logged on this device. */
public final class SdkInfo {
  public final Context context;
  public final String logSource;

  public SdkInfo(Context context) {
    this(context, null);
  }

  public SdkInfo(Context context, String logSource) {
    this.context = context;
    this.logSource = logSource;
  }

  /** The upload service's client: none is set, so enabled stays false and events are not sent. */
  public boolean enabled;
  public ClearcutClient client;

  public final ClearcutEvent newEvent(byte[] payload) {
    return new ClearcutEvent(this, payload, null);
  }

  public final void log(EventBus2 event) {
    Log.d("Ads", "event " + logSource + ": " + event.tag);
  }
}
