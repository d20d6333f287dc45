package app.data;

import app.session.CipherSessionIterator;

/** A search request for one keyword; all behaviour comes from CipherSessionIterator. */
public class Token extends CipherSessionIterator {
    public Token(String keyword, String params) {
        super(keyword, null);
    }
}
