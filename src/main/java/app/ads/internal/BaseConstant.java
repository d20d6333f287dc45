package app.ads.internal;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Reads box headers and makes the box for each type: "moov" a MoovAtomParser, "mvhd" a
 * MediaHeader, any other type a ByteSkipper that passes over its content.
 */
public class BaseConstant implements AtomContext {

    @Override
    public AtomParser parseBox(SeekableInput input, AtomState parent) throws IOException {
        long start = input.getPosition();
        ByteBuffer header = ByteBuffer.allocate(16);
        ((Buffer) header).limit(8);
        if (input.read(header) != 8) {
            return null;
        }
        ((Buffer) header).flip();
        long size = header.getInt() & 0xFFFFFFFFL;
        byte[] typeBytes = new byte[4];
        header.get(typeBytes);
        String type = new String(typeBytes, "ISO-8859-1");
        if (size == 1) {
            // A 64-bit size follows the type.
            ((Buffer) header).limit(16);
            if (input.read(header) != 8) {
                return null;
            }
            size = header.getLong(8);
        } else if (size == 0) {
            // The box runs to the end of the input.
            size = input.size() - start;
        }
        ((Buffer) header).rewind();
        if (size < header.remaining()) {
            // Malformed: the box would end inside its own header.
            return null;
        }
        long contentSize = size - header.remaining();
        AtomParser box = createBox(type);
        box.parse(input, header, contentSize, this);
        box.visit(parent);
        return box;
    }

    public AtomParser createBox(String type) {
        if ("moov".equals(type)) {
            return new MoovAtomParser();
        }
        if ("mvhd".equals(type)) {
            return new MediaHeader();
        }
        return new ByteSkipper(type);
    }
}
