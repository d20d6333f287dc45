package app.measurement2;

import java.io.IOException;

/**
 * Receives the fields of a message being written.
 */
public interface UploadSession {
    void writeMessageSetItem(int number, Object value) throws IOException;
}
