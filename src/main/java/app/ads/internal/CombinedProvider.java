package app.ads.internal;

/**
 * Builds a new AdTaskController on every get(), using fresh values from both providers.
 */
public final class CombinedProvider implements Factory {
  public final Provider<Ad> contextProvider;
  public final Provider<TaskHost> settingsProvider;

  public CombinedProvider(Provider<Ad> context, Provider<TaskHost> settings) {
    this.contextProvider = context;
    this.settingsProvider = settings;
  }

  @Override
  public final Object get() {
    return new AdTaskController(this.contextProvider.get(), this.settingsProvider.get());
  }
}
