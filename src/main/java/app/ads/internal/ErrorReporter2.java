package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

/**
 * Stand-in for the ad SDK's crash reporter: the real one sends each reported exception to the ad
 * servers; this one only writes it to the log. One instance per process, made by create.
 */
public final class ErrorReporter2 {
  public static ErrorReporter2 instance;
  public final Context context;
  public final VersionInfo2 versionInfo;

  public ErrorReporter2(Context context, VersionInfo2 versionInfo) {
    this.context = context;
    this.versionInfo = versionInfo;
  }

  public static synchronized ErrorReporter2 create(Context context, VersionInfo2 versionInfo) {
    if (instance == null) {
      instance = new ErrorReporter2(context, versionInfo);
    }
    return instance;
  }

  public final void report(Throwable throwable) {
    report(throwable, "");
  }

  public final void report(Throwable throwable, String tag) {
    Preconditions.logWarning("Ad SDK error reported (" + tag + ")", throwable);
  }
}
