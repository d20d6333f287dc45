package ads.internal.settings;

import app.ads.internal.AppSettings;
import android.content.Context;
import ads.signals.SignalsModule;
import app.ads.internal.SignalListener;

/**
 * Stores each received value under the given name.
 */
public final class PackDelivery implements SignalListener {

  /**
   * A context object.
   */
  public final Context context;

  /**
   * The name the value is stored under.
   */
  public final String name;

  public PackDelivery(Context context, String name) {
    this.context = context;
    this.name = name;
  }

  @Override
  public final void onResult(String newValue) {
    AppSettings adSettings = SignalsModule.instance.preferences;
    // Every result goes under the one name fixed at construction, whatever value arrives.
    AppSettings.storeSignal(context, name, newValue);
  }
}
