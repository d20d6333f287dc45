package app.ads.internal;

import app.ads.util.Preconditions;

public final class AdSettingsProvider implements ValueSource
{
  public final SettingsModule module;

  /**
   * Reads module.value on every call and passes it through a non-null check before returning it.
   */
  public static ConfigData provideValue(SettingsModule module)
  {
    ConfigData settings = module.value;
    Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }

  @Override
  public final Object get()
  {
    return provideValue(module);
  }

  public AdSettingsProvider(SettingsModule module)
  {
    this.module = module;
  }
}
