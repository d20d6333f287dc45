package app.ads.internal;

import android.content.Context;
import android.view.View;

/** The exposure monitor of one ad view (ProvidesAdViewFactory builds it); no caller reads a member. */
public final class AdViewMonitor {
  public final ExposureTracker exposureTracker;
  public final Context context;
  public final Settings2 settings;
  public final View view;
  public final EventRegistry.Format format;

  public AdViewMonitor(ExposureTracker exposureTracker, Context context, Settings2 settings, View view,
      EventRegistry.Format format) {
    this.exposureTracker = exposureTracker;
    this.context = context;
    this.settings = settings;
    this.view = view;
    this.format = format;
  }
}
