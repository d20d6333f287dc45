package app.ads.internal;

import com.google.common.base.Splitter;
import com.google.common.collect.AbstractIterator;

import java.util.Iterator;

/** Iterates over the pieces the splitter cuts the text into (Guava's splitting iterator, which is package-private). */
public abstract class BaseTokenIterator extends AbstractIterator<String> {
    public final CharSequence toSplit;
    public final Iterator<String> tokens;

    public BaseTokenIterator(Splitter splitter, CharSequence toSplit) {
        this.toSplit = toSplit;
        this.tokens = splitter.split(toSplit).iterator();
    }

    @Override
    protected final String computeNext() {
        return tokens.hasNext() ? tokens.next() : endOfData();
    }
}
