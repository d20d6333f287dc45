/*
 * A String list that also takes ByteString values through addLazy, exposes raw entries, and makes
 * mutable copies.
 */
package app.measurement2;

import java.util.List;

public interface ProtoList extends List<String> {
    void addLazy(ByteString val);
    ProtoList mutableCopy();
    Object getRaw(int val);
    List<?> getUnderlyingList();
}
