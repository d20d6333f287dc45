/*
 * Builds a new RequestLoader from the Context supplied by the wrapped provider on each get() call
 * and passes it through the non-null provider check before returning it.
 */
package app.ads.internal;

import android.content.Context;

import ads.internal.settings.RequestLoader;
import app.ads.util.Preconditions;

public final class ContextProvider5 implements Factory {
   public final ValueProvider<Context> contextSource;

   public ContextProvider5(ValueProvider<Context> contextSource) {
      this.contextSource = contextSource;
   }

   @Override
   public final Object get() {
      Context context = this.contextSource.get();
      RequestLoader requestLoader = new RequestLoader(context);
      Preconditions.checkNotNull(requestLoader, "Cannot return null from a non-@Nullable @Provides method");
      return requestLoader;
   }
}
