/*
 * Factory returning a new AdViewFactory on each get call; the null check cannot fail here since
 * the value was just constructed.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class NullCheckedProvider3 implements Factory {
    @Override
    public final Object get() {
        AdViewFactory adViewFactory = new AdViewFactory();
        Preconditions.checkNotNull(adViewFactory, "Cannot return null from a non-@Nullable @Provides method");
        return adViewFactory;
    }
}
