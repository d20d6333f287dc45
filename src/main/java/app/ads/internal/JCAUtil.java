package app.ads.internal;

/** Describes key material for logs. */
public final class JCAUtil {
    private JCAUtil() {
    }

    /** The key's bytes in lower-case hex; "null" when there is no key. */
    public static StringBuilder describe(KeyBytes key) {
        StringBuilder out = new StringBuilder();
        if (key == null || key.bytes == null) {
            return out.append("null");
        }
        for (byte b : key.bytes) {
            out.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return out;
    }
}
