/*
 * A CharMatcher that matches only the semicolon.
 */
package app.ads.internal;

import app.text.StringHelper;

public final class SemicolonMatcher extends CharMatcher {

    public final char character;

    @Override
    public final String toString() {
        char c = this.character;
        char[] tmp = new char[6];
        // the last four slots take the character's code as hex digits
        for (int i = 0; i < 4; i++) {
            // Digits are written from the right and the character is shifted four bits each round.
            // For example, ';' (0x3B) gives B, then 3, then 0, then 0, leaving "003B" in the last
            // four slots.
            tmp[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        String tmpString = String.copyValueOf(tmp);
        return StringHelper.concat(StringHelper.lengthPlus(tmpString, 18), "CharMatcher.is('", tmpString, "')");
    }

    @Override
    public final boolean matches(char c) {
        return c == this.character;
    }

    public SemicolonMatcher() {
        this.character = ';';
    }
}
