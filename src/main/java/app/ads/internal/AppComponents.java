package app.ads.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import ads.internal.settings.AdSettingsStore;
import ads.internal.settings.AdSharedPreferenceManager;
import app.ads.util.Preconditions;

import java.util.ArrayList;

/**
 * The SDK's shared application state: the app context and the SDK version it runs with, set once
 * by initialize; errors are reported through the crash reporter built from them.
 */
public final class AppComponents {
  public final Object lock = new Object();
  public Context context;
  public VersionInfo2 versionInfo;
  /** The CSI reporter, configured from the context and version by ReporterConfigTask. */
  public final CsiReporter config = new CsiReporter();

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

  /** The app's ad session state (app id changes, request ids) over the settings store. */
  public CallbackListener scheduler = new CallbackListener(SharedSettings.getInstance(), settingsStore);

  /** Where GMSGs no handler took are reported (by path); null unless set. */
  public EventHandler bridge;

  public final EventHandler getBridge() {
    return bridge;
  }

  /**
   * The permissions the app holds (requested and granted), read on a background thread; empty
   * before initialize or when the package cannot be read.
   */
  public final ListenableFuture<ArrayList<String>> getComponents() {
    Context context = this.context;
    if (context == null) {
      return Preconditions.immediateFuture(new ArrayList<>());
    }
    return GassExecutors.cachedExecutor.submitCallable(() -> {
      ArrayList<String> granted = new ArrayList<>();
      try {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
            PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null && info.requestedPermissionsFlags != null) {
          for (int i = 0; i < info.requestedPermissions.length; i++) {
            if ((info.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
              granted.add(info.requestedPermissions[i]);
            }
          }
        }
      } catch (PackageManager.NameNotFoundException e) {
        // The app's own package is always there; nothing to add otherwise.
      }
      return granted;
    });
  }

  public final Resources getResources() {
    return context == null ? null : context.getResources();
  }

  public final void logError(Throwable throwable, String tag) {
    ErrorReporter2.create(context, versionInfo).report(throwable, tag);
  }
}
