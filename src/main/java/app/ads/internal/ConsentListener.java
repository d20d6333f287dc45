/*
 * Handles a config map by parsing its content_vertical_opted_out entry as a boolean and passing it
 * to the owner's setAutoCollectLocation.
 */
package app.ads.internal;

import ads.internal.settings.AdSettingsStore;

import java.util.Map;

public final class ConsentListener implements MapListener {
  public AdSettingsStore owner;

  public ConsentListener(AdSettingsStore owner) {
    this.owner = owner;
  }

  @Override
  public final void onEvent(Map<String, String> configModel) {
    // A missing key gives null, which Boolean.parseBoolean turns into false; only "true", in any
    // letter case, yields true.
    String str = configModel.get("content_vertical_opted_out");
    owner.setAutoCollectLocation(Boolean.parseBoolean(str));
  }
}
