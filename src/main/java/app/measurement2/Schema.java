/*
 * Sets out what each message type's handler must do. It must size, compare, hash and write
 * messages, and parse a byte range into an existing message. It must also check initialization,
 * freeze messages, create them and merge one into another.
 */
package app.measurement2;

import java.io.IOException;

/**
 * Sizes, compares, reads and writes the messages of one type.
 */
public interface Schema<T> {
    int getSerializedSize(T message);

    boolean equals(T message, T other);

    void mergeFrom(T message, byte[] data, int position, int limit, ParseContext context) throws IOException;

    void writeTo(T message, UploadSession writer) throws IOException;

    int hashCode(T message);

    boolean isInitialized(T message);

    void makeImmutable(T message);

    T newInstance();

    void mergeMessages(T message, T other);
}
