/*
 * Parser for the moov atom that records where the atom's body starts and ends, skipping past the
 * body rather than reading its contents.
 */
package app.ads.internal;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MoovAtomParser extends AbstractAtomParser implements AtomParser {
    public boolean largeHeader;
    public String atomType = "moov";

    @Override
    public final String getAtomType() {
        return this.atomType;
    }

    @Override
    public final void parse(SeekableInput seekableInput, ByteBuffer byteBuffer, long length, AtomContext atomContext) throws IOException {
        seekableInput.getPosition();
        byteBuffer.remaining();
        // largeHeader is true only when exactly 16 header bytes remain in the buffer.
        largeHeader = byteBuffer.remaining() == 16;
        start(seekableInput, length, atomContext);
    }

    @Override
    public final void visit(AtomState atomState) {
    }

    @Override
    public final void start(SeekableInput seekableInput, long j, AtomContext context) throws IOException {
        this.input = seekableInput;
        this.startPosition = seekableInput.getPosition();
        // Seeking forward by the body length puts endPosition just past the atom; for example, a
        // start of 100 with a length of 40 gives 140.
        seekableInput.seek(seekableInput.getPosition() + j);
        this.endPosition = seekableInput.getPosition();
        this.context = context;
    }
}
