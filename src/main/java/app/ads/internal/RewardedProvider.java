/*
 * Supplies the constant string "rewarded" as a provider value; get delegates to the static method,
 * which passes it through a not-null check first.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class RewardedProvider implements ValueProvider 
{
  public static String provideRewarded() {
      Preconditions.checkNotNull("rewarded",
          "Cannot return null from a non-@Nullable @Provides method");
      return "rewarded";
  }
  
  @Override
  public final Object get() {
      return provideRewarded();
  }
}
