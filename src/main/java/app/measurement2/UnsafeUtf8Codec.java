package app.measurement2;

/**
 * The UTF-8 codec chosen when Unsafe array access is available (see ManagerHolder). This build
 * does not use Unsafe, so it works as SafeUtf8Codec does.
 */
public final class UnsafeUtf8Codec extends SafeUtf8Codec {
}
