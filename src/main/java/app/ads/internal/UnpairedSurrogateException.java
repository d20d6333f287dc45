/*
 * Reports an unpaired UTF-16 surrogate, giving its index and the text length in the message.
 */
package app.ads.internal;

import app.text.StringHelper;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int start, int length) {
        super(StringHelper.concatWithInts(54, "Unpaired surrogate at index ", start, " of ", length));
    }
}
