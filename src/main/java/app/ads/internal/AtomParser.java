package app.ads.internal;

import java.io.IOException;
import java.nio.ByteBuffer;

/** One box (atom) of an ISO base media (MP4) file. */
public interface AtomParser {
    /** The box's four-character type. */
    String getAtomType();

    /**
     * Reads the box from input, which stands just after its header; header holds the header bytes
     * (8, or 16 for a 64-bit size) and contentSize the bytes that follow it.
     */
    void parse(SeekableInput input, ByteBuffer header, long contentSize, AtomContext context) throws IOException;

    /** Called with the container the box was read in. */
    void visit(AtomState parent);
}
