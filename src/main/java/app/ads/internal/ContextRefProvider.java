/*
 * Supplies the WeakReference to a Context that the ContextHolder module holds.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Preconditions;

import java.lang.ref.WeakReference;

public final class ContextRefProvider implements Factory {
    public final ContextHolder module;

    public ContextRefProvider(ContextHolder module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        WeakReference<Context> contextRef = module.contextRef;
        // Only the reference field is checked here; the Context behind a non-null WeakReference
        // can still have been garbage collected, so callers must handle get() returning null.
        Preconditions.checkNotNull(contextRef,
                "Cannot return null from a non-@Nullable @Provides method");
        return contextRef;
    }
}
