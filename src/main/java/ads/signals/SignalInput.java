package ads.signals;

import android.content.Context;

import app.ads.internal.SignalResult;
import app.ads.internal.VersionInfo2;

/**
 * What a signal task works with: the context and SDK version its signal source is made for, and
 * the signals once made (touches reach them through TouchForwarder).
 */
public final class SignalInput {
  public Context context;
  public VersionInfo2 options;
  public SignalResult viewHost;
}
