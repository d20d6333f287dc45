package app.ads.internal;

import android.content.Context;

/** The config service ServiceFactory4 provides: the app context with the ad config values; no caller reads a member. */
public final class AdConfigService {
  public final Context context;
  public final AdConfigValues config;

  public AdConfigService(Context context, AdConfigValues config) {
    this.context = context;
    this.config = config;
  }
}
