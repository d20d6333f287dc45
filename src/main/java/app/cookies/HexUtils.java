/*
 * Converts bytes to lowercase hex text, two digits per byte, and back.
 */
package app.cookies;

/** Hex text for the cookie store's preference keys. */
public final class HexUtils {

    private HexUtils() {
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking after the shift keeps negative bytes in range: byte -1 gives f and f, so
            // "ff".
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    public static byte[] fromHex(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Each pair parses to 0..255 and narrows to a byte, so "ff" gives -1; an odd trailing
            // digit is dropped.
            out[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }
}
