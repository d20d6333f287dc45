/*
 * Factory that, each time get is called, reads four providers, an async experiment-id supplier, a
 * session, a context and app components, and passes their values in that order to a new
 * LayoutSignalSource.
 */
package app.ads.internal;

import android.content.Context;

public final class LayoutFactory implements Factory {
  public final ValueProvider<AsyncSupplier<ExperimentIdsWriter>> dataProvider;

  public final ValueProvider<AdSession2> sessionProvider;

  public final ValueProvider<Context> contextProvider;

  public final ValueProvider<AppComponents> stateProvider;

  public LayoutFactory(ValueProvider<AsyncSupplier<ExperimentIdsWriter>> dataProvider,
      ValueProvider<AdSession2> sessionProvider, ValueProvider<Context> contextProvider,
      ValueProvider<AppComponents> stateProvider) {
    this.dataProvider = dataProvider;
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public Object get() {
    // Every call asks each provider again, so whether values are shared depends on those
    // providers.
    return new LayoutSignalSource(dataProvider.get(), sessionProvider.get(), contextProvider.get(), stateProvider.get());
  }
}
