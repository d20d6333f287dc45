package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad preload pool: loaded ads queued per request key, each queue aged and capped by TimedQueue.
 * AdLoadQueue checks the room left for a key and puts each finished load here (execute);
 * RemoveUrlFunction takes the oldest live entry for a key and records the lookup (store).
 */
public final class RequestCache {
    public final Map<ResolveRequest, TimedQueue> queues = new HashMap<>();
    public final Config config;
    public final Stats stats = new Stats();
    public TimedEntry<?> lastResult;
    public RetryState lastRetryState;

    public RequestCache(Config config) {
        this.config = config;
    }

    /** Queues a loaded ad under its key; false when the key's queue is full. */
    public final synchronized boolean execute(ResolveRequest key, LoadedAd<?> result) {
        TimedQueue queue = this.queues.get(key);
        if (queue == null) {
            queue = new TimedQueue(this.config.retryCount, this.config.timeout);
            this.queues.put(key, queue);
        }
        return queue.add(new TimedEntry<>(result));
    }

    /** Records the entry a lookup took and the key's retry state before the lookup reset it. */
    public final synchronized void store(TimedEntry<?> result, RetryState retryState) {
        this.lastResult = result;
        this.lastRetryState = retryState;
    }

    /** Pool limits: ads kept per key (retryCount) and their time to live in ms (timeout). */
    public static final class Config {
        public final int retryCount;
        public final int timeout;

        public Config(int retryCount, int timeout) {
            this.retryCount = retryCount;
            this.timeout = timeout;
        }
    }

    /** Lookups that found an empty queue (staleCount) or no queue (missCount). */
    public static final class Stats {
        public int staleCount;
        public int missCount;
    }
}
