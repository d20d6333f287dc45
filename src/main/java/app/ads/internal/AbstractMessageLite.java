package app.ads.internal;

import java.io.IOException;

/**
 * Where a ByteString writes its bytes.
 */
public abstract class AbstractMessageLite {
    public abstract void write(byte[] value, int offset, int length) throws IOException;
}
