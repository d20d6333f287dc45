package app.ads.internal;

public final class TokenIterator extends BaseTokenIterator {
    public final Tokenizer tokenizer;

    public TokenIterator(Tokenizer allCommentsTokenizer, TokenSplitter tokenStringIterator, CharSequence sequence) {
        super(tokenStringIterator, sequence);
        this.tokenizer = allCommentsTokenizer;
    }
}
