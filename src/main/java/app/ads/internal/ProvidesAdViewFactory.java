package app.ads.internal;

import android.content.Context;
import android.view.View;

/**
 * Each get() builds a new AdViewMonitor. Its arguments are pulled from the providers in the order
 * of the constructor parameters.
 */
public final class ProvidesAdViewFactory implements Factory {

  public final DependencyProvider<ExposureTracker> first;

  public final DependencyProvider<Context> context;

  public final DependencyProvider<Settings2> second;

  public final DependencyProvider<View> view;

  public final DependencyProvider<EventRegistry.Registration> fourth;

  public ProvidesAdViewFactory(
      DependencyProvider<ExposureTracker> first,
      DependencyProvider<Context> context,
      DependencyProvider<Settings2> second,
      DependencyProvider<View> view,
      DependencyProvider<EventRegistry.Registration> fourth) {
    this.first = first;
    this.context = context;
    this.second = second;
    this.view = view;
    this.fourth = fourth;
  }

  /**
   * Static entry point that takes the same providers, in the same order, as the constructor.
   */
  public static ProvidesAdViewFactory create(
      DependencyProvider<ExposureTracker> first,
      DependencyProvider<Context> context,
      DependencyProvider<Settings2> second,
      DependencyProvider<View> view,
      DependencyProvider<EventRegistry.Registration> fourth) {
    return new ProvidesAdViewFactory(first, context, second, view, fourth);
  }

  @Override
  public final Object get() {
    // Every provider is asked once per call. Nothing is cached between calls.
    return new AdViewMonitor(
        first.get(),
        context.get(),
        second.get(),
        view.get(),
        fourth.get());
  }
}
