package app.ads.internal;

import java.util.List;

/**
 * A list of strings that may hold some elements still as their UTF-8 bytes (ByteString or
 * byte[]), decoded when read.
 */
public interface LazyStringList extends List {
    Object getRaw(int index);

    void addByteString(ByteString element);

    List<?> getUnderlyingElements();

    LazyStringList asImmutable();
}
