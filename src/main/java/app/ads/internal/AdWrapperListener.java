/*
 * Holds one AdapterWrapper as a NullSafeContract and adds no behaviour of its own.
 */
package app.ads.internal;

import app.ads.content.NullSafeContract;

public final class AdWrapperListener implements NullSafeContract {
    public final AdapterWrapper wrapped;

    public AdWrapperListener(AdapterWrapper adapterWrapper) {
        this.wrapped = adapterWrapper;
    }
}
