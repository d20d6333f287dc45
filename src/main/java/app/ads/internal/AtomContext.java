package app.ads.internal;

import java.io.IOException;

/** Reads the next box of an input. */
public interface AtomContext {
    /** Reads the box at the input's position, or returns null when no whole header is left. */
    AtomParser parseBox(SeekableInput input, AtomState parent) throws IOException;
}
