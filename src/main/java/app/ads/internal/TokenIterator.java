/*
 * Hands the Splitter and the character sequence to BaseTokenIterator, and keeps the given
 * CharMatcher in the public tokenizer field.
 */
package app.ads.internal;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;

public final class TokenIterator extends BaseTokenIterator {
    public final CharMatcher tokenizer;

    public TokenIterator(CharMatcher allCommentsTokenizer, Splitter tokenStringIterator, CharSequence sequence) {
        super(tokenStringIterator, sequence);
        this.tokenizer = allCommentsTokenizer;
    }
}
