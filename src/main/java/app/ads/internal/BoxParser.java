package app.ads.internal;

import java.io.IOException;
import java.util.List;

/** A whole MP4 file (or the first bytes of one) as the container of its top-level boxes. */
public final class BoxParser extends AbstractAtomParser {
    public BoxParser(SeekableInput input, AtomContext context) throws IOException {
        start(input, input.size() - input.getPosition(), context);
    }

    /** The top-level boxes. */
    public final List<AtomParser> parse() throws IOException {
        return children();
    }
}
