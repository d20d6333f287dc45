/*
 * Factory that returns the module's AdSession2 value. Preconditions.checkNotNull fails when that
 * value is null; get and provideValue give the same result.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class AdSettingsProvider implements Factory
{
  public final RequestModule module;

  public static AdSession2 provideValue(RequestModule module)
  {
    AdSession2 settings = module.value;
    Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }

  @Override
  public final Object get()
  {
    return provideValue(module);
  }

  public AdSettingsProvider(RequestModule module)
  {
    this.module = module;
  }
}
