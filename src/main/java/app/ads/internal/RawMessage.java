/*
 * Describes a serializable message: it can be encoded as bytes or written to a stream, sized, and
 * asked for its descriptor, parser and unknown fields.
 */
package app.ads.internal;

import app.measurement2.MessageLite;
import app.measurement2.MutableMessage;
import app.measurement2.UploadSession;
import java.io.IOException;

public interface RawMessage extends MessageLite {
    byte[] toByteArray();

    ByteString getDescriptor();

    MutableMessage getParser();

    /**
     * Writing to the stream can fail with IOException.
     */
    void writeTo(UploadSession protoOutputStream) throws IOException;

    int getSerializedSize();

    MutableMessage getUnknownFields();
}
