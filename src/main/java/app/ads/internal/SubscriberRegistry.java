/*
 * Holds subscriber state for payloads of one class: per-topic lists of ByteValueHolder entries in
 * a concurrent map, plus one optional wildcard entry.
 */
package app.ads.internal;

import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SubscriberRegistry<P> {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public final Class<P> payloadType;
    public ConcurrentMap<String, List<ByteValueHolder<P>>> subscribersByTopic = new ConcurrentHashMap<>();

    public ByteValueHolder<P> wildcardSubscriber;

    public SubscriberRegistry(Class<P> payloadType) {
        this.payloadType = payloadType;
    }
}
