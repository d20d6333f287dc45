/*
 * Wraps a non-null String in an AttestationTokenPutter and passes null through unchanged. A single
 * shared instance is exposed as INSTANCE.
 */
package app.ads.internal;

public final class NullableStringMapper implements Transformer {
    public static final Transformer INSTANCE = new NullableStringMapper();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        // Null input gives null rather than a wrapper around null.
        if (str == null) {
            return null;
        }
        return new AttestationTokenPutter(str);
    }
}
