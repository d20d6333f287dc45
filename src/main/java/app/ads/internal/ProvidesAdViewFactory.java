/*
 * Builds a new AdViewMonitor on each get. Each of the five providers is called once per get.
 * create is a static shorthand for the constructor.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

public final class ProvidesAdViewFactory implements Factory {

  public final ValueProvider<ExposureTracker> first;

  public final ValueProvider<Context> context;

  public final ValueProvider<Settings2> second;

  public final ValueProvider<View> view;

  public final ValueProvider<EventRegistry.Format> fourth;

  public ProvidesAdViewFactory(
      ValueProvider<ExposureTracker> first,
      ValueProvider<Context> context,
      ValueProvider<Settings2> second,
      ValueProvider<View> view,
      ValueProvider<EventRegistry.Format> fourth) {
    this.first = first;
    this.context = context;
    this.second = second;
    this.view = view;
    this.fourth = fourth;
  }

  public static ProvidesAdViewFactory create(
      ValueProvider<ExposureTracker> first,
      ValueProvider<Context> context,
      ValueProvider<Settings2> second,
      ValueProvider<View> view,
      ValueProvider<EventRegistry.Format> fourth) {
    return new ProvidesAdViewFactory(first, context, second, view, fourth);
  }

  @Override
  public final Object get() {
    // Providers are read in argument order: tracker, context, settings, view, format.
    return new AdViewMonitor(
        first.get(),
        context.get(),
        second.get(),
        view.get(),
        fourth.get());
  }
}
