package app.ads.internal;

import java.io.IOException;

public interface RawMessage extends MessageAccessors {
    byte[] toByteArray();

    ByteString getDescriptor();

    Container getParser();

    void writeTo(ProtoOutputStream protoOutputStream) throws IOException;

    int getSerializedSize();

    Container getUnknownFields();
}
