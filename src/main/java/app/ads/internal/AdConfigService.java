package app.ads.internal;

import android.content.Context;

/** The config service ServiceFactory4 provides: built from the app context and the ad config values, and keeps neither. */
public final class AdConfigService {

  public AdConfigService(Context context, AdConfigValues config) {
  }
}
