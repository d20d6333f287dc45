/*
 * Runs one ad load step. When a global session flag is on, execute writes the current request
 * settings through the shared signals writer, and then it always asks the initializer to
 * initialize. Every collaborator comes in through the constructor, and onEvent ignores its
 * argument.
 */
package app.ads.internal;

import android.content.Context;
import app.ads.signals.SettingsWriter;
import ads.signals.SignalsModule;
import ads.internal.settings.AdSettingsStore;

public final class AdLoader2 implements AdLoadListener
{
  public final Context context;
  public final AdSession2 session;
  public final VersionInfo2 settings;
  public final AdSettingsStore settingsStore;
  public final MobileAdsInitializer initializer;

  @Override
  public final void execute(Callback2 callback2)
  {
    // getAdRequestInfo may return null; in that case both requestInfo and its json are passed to
    // the writer as null.
    if (AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.enabledFlag)) {
      AppSettingsInfo requestInfo = settingsStore.getAdRequestInfo();
      SettingsWriter writer = SignalsModule.settingsWriter;
      Context context = this.context;
      VersionInfo2 settings = this.settings;
      writer.write(context, settings, false, requestInfo, requestInfo != null ? requestInfo.json
              : null, session.adUnitId, null);
    }

    // Runs whether the flag was on or not, so initialization is requested on every execute.
    initializer.maybeInitialize();
  }


  public AdLoader2(Context context, AdSession2 session, VersionInfo2 adSettings, AdSettingsStore adSettingsStore, MobileAdsInitializer mobileAdsInitializer)
  {
    this.context = context;
    this.session = session;
    this.settings = adSettings;
    this.settingsStore = adSettingsStore;
    this.initializer = mobileAdsInitializer;
  }

  @Override
  public final void onEvent(ComponentPair componentPair)
  {


  }
}
