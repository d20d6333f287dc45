package app.ads.internal;

import android.content.Context;
import android.view.View;

/** The exposure monitor of one ad view (ProvidesAdViewFactory builds it); it keeps none of its inputs. */
public final class AdViewMonitor {

  public AdViewMonitor(ExposureTracker exposureTracker, Context context, Settings2 settings, View view,
      EventRegistry.Format format) {
  }
}
