/*
 * Makes a new SlotSignalSource on every get(), asking the context and slot id providers afresh
 * each time instead of holding their values.
 */
package app.ads.internal;

import android.content.Context;

public final class SlotSignalSourceFactory implements Factory<SlotSignalSource> {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<String> slotIdProvider;

    public SlotSignalSourceFactory(ValueProvider<Context> contextProvider, ValueProvider<String> slotIdProvider) {
        this.contextProvider = contextProvider;
        this.slotIdProvider = slotIdProvider;
    }

    @Override
    public final SlotSignalSource get() {
        return new SlotSignalSource(this.contextProvider.get(), this.slotIdProvider.get());
    }
}
