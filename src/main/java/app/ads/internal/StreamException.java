package app.ads.internal;

import java.io.IOException;

/**
 * The request spec and int arguments are not stored. Only the message and cause are kept.
 */
public class StreamException extends IOException {
    public StreamException(IOException iOException, RequestSpec requestSpec, int i) {
        super(iOException);
    }

    public StreamException(String str, RequestSpec requestSpec) {
        super(str);
    }

    public StreamException(String str, IOException iOException, RequestSpec requestSpec) {
        super(str, iOException);
    }
}
