/*
 * Supplies the ApplicationInfo of a Context taken from an injected provider, checking that the
 * result is not null before returning it.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import app.ads.util.Preconditions;

/**
 * Provides ApplicationInfo.
 */
public final class ApplicationInfoFactory implements Factory {
  public final ValueProvider<Context> contextProvider;

  public ApplicationInfoFactory(ValueProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return provideApplicationInfo(contextProvider.get());
  }

  /**
   * This method is static so it can be used without a factory instance; get() calls it with the
   * provider's current context.
   */
  public static ApplicationInfo provideApplicationInfo(Context context) {
    ApplicationInfo applicationInfo = context.getApplicationInfo();
    Preconditions.checkNotNull(
        applicationInfo,
        "Cannot return null from a non-@Nullable @Provides method");
    return applicationInfo;
  }
}
