package app.ads.internal;

import ads.internal.settings.AdSettingsStore;

import java.util.Map;

public final class ConsentListener implements ConfigCallback {
  public AdSettingsStore owner;

  public ConsentListener(AdSettingsStore owner) {
    this.owner = owner;
  }

  @Override
  public final void onConfigChanged(Map<String, String> configModel) {
    String str = configModel.get("content_vertical_opted_out");
    owner.setAutoCollectLocation(Boolean.parseBoolean(str));
  }
}
