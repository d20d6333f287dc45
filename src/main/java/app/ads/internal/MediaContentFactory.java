/*
 * Hands back the same InternalMediaContent from every get() call, passing it through
 * Preconditions.checkNotNull first; no provider is consulted.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class MediaContentFactory implements Factory {
    public final InternalMediaContent value;

    public MediaContentFactory(InternalMediaContent value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        InternalMediaContent newInstance = value;
        Preconditions.checkNotNull(newInstance, "Cannot return null from a non-@Nullable @Provides method");
        return newInstance;
    }
}
