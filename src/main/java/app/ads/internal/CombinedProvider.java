/*
 * Builds a new AdTaskController on each get(), reading both providers at call time rather than at
 * construction.
 */
package app.ads.internal;

public final class CombinedProvider implements Factory {
  public final ValueProvider<AdRequest2> contextProvider;
  public final ValueProvider<TaskHost> settingsProvider;

  public CombinedProvider(ValueProvider<AdRequest2> context, ValueProvider<TaskHost> settings) {
    this.contextProvider = context;
    this.settingsProvider = settings;
  }

  @Override
  public final Object get() {
    return new AdTaskController(this.contextProvider.get(), this.settingsProvider.get());
  }
}
