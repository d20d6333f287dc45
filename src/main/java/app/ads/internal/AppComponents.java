package app.ads.internal;

import android.content.Context;
import android.content.res.Resources;

import ads.internal.settings.AdSettingsStore;
import ads.internal.settings.AdSharedPreferenceManager;

/**
 * The SDK's shared application state: the app context and the SDK version it runs with, set once
 * by initialize; errors are reported through the crash reporter built from them.
 */
public final class AppComponents {
  public final Object lock = new Object();
  public Context context;
  public VersionInfo2 versionInfo;

  public final void initialize(Context context, VersionInfo2 versionInfo) {
    synchronized (lock) {
      if (this.context == null) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.versionInfo = versionInfo;
      }
    }
  }

  /** The SDK's settings store (an AdSharedPreferenceManager). */
  public AdSettingsStore settingsStore = new AdSharedPreferenceManager();

  public final AdSettingsStore getSettingsStore() {
    return settingsStore;
  }

  /** Where GMSGs no handler took are reported (by path); none in this build, so null. */
  public EventHandler bridge;

  public final EventHandler getBridge() {
    return bridge;
  }

  public final Resources getResources() {
    return context == null ? null : context.getResources();
  }

  public final void logError(Throwable throwable, String tag) {
    ErrorReporter2.create(context, versionInfo).report(throwable, tag);
  }
}
