package app.assetpack.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Holds the context used to look up the local testing configuration.
 */
public final class LocalTestingConfig {

  public final Context context;

  /**
   * Creates a new instance for the given context.
   */
  public LocalTestingConfig(Context context) {
    this.context = context;
  }

  /**
   * Reads the local testing directory from the application's manifest meta-data.
   */
  public static String readTestingDir(Context context) {
    ApplicationInfo ai;
    try {
      ai = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
    } catch (PackageManager.NameNotFoundException e) {
      return null; // No testing dir.
    }
    Bundle metaData = ai.metaData;
    if (metaData == null) {
      return null; // No testing dir.
    }
    return metaData.getString("local_testing_dir");
  }
}
