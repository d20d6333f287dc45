package app.measurement2;

/**
 * Whether sun.misc.Unsafe array access may be used. This build does not use it, so the UTF-8 work
 * goes to SafeUtf8Codec.
 */
public final class ManagerHolder {
    public static final boolean enabled = false;
    public static final boolean available = false;
}
