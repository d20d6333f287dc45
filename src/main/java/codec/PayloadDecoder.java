package codec;

/**
 * Decodes a payload embedded in page script text, where its characters are written as escapes
 * (backslash-x with two hex digits, backslash-u with four, and backslash-escaped characters).
 */
public final class PayloadDecoder {

    private PayloadDecoder() {
    }

    public static String decode(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != '\\' || i + 1 >= text.length()) {
                out.append(c);
                continue;
            }
            char next = text.charAt(++i);
            if (next == 'x' && i + 2 < text.length()) {
                out.append((char) Integer.parseInt(text.substring(i + 1, i + 3), 16));
                i += 2;
            } else if (next == 'u' && i + 4 < text.length()) {
                out.append((char) Integer.parseInt(text.substring(i + 1, i + 5), 16));
                i += 4;
            } else if (next == 'n') {
                out.append('\n');
            } else if (next == 't') {
                out.append('\t');
            } else if (next == 'r') {
                out.append('\r');
            } else if (next == 'b') {
                out.append('\b');
            } else if (next == 'f') {
                out.append('\f');
            } else if (next == 'v') {
                out.append('\u000B');
            } else {
                out.append(next);
            }
        }
        return out.toString();
    }
}
