/*
 * A Factory that supplies the constant string "native"; the static provideNativeName lets callers
 * get it without an instance.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class NativeNameProvider implements Factory {
    public static String provideNativeName() {
        Preconditions.checkNotNull("native", "Cannot return null from a non-@Nullable @Provides method");
        return "native";
    }

    @Override
    public final Object get() {
        return provideNativeName();
    }
}
