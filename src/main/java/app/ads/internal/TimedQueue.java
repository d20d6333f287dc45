/*
 * A bounded FIFO queue whose entries expire after a timeout. Every size, add and poll first evicts
 * expired entries from the head, and each eviction is counted in the shared BackoffState. Eviction
 * stops at the first live entry, so the order of timestamps from head to tail decides what gets
 * dropped. add refuses entries once the live count reaches maxSize. poll records its call time and
 * then takes the head.
 */
package app.ads.internal;

import ads.signals.SignalsModule;

import java.util.LinkedList;

public final class TimedQueue {
    public final LinkedList<TimedEntry<?>> queue = new LinkedList<>();
    public final int maxSize;
    public final int timeout;
    public final BackoffState stats;

    // Drops entries from the head whose age has reached the timeout.
    public final void evictExpired() {
        while (!this.queue.isEmpty()) {
            TimedEntry first = this.queue.getFirst();
            long nowMillis = SignalsModule.instance.networkState.currentTimeMillis();
            // With timeout 1000 and an entry stamped 5000, a clock at 6000 gives an age of 1000,
            // so the entry is evicted. At 5999 it stays, and the loop ends.
            boolean timedOut = (nowMillis - first.timestamp >= this.timeout);
            if (!timedOut) {
                break;
            }

            BackoffState stats = this.stats;
            // Each expired entry bumps both the failure count and the timer's retry count.
            ++stats.failureCount;
            ++stats.timer.retryCount;
            this.queue.remove();
        }

    }

    public final int size() {
        this.evictExpired();
        return this.queue.size();
    }

    /** Queues an entry behind the live ones; false when the queue is full. */
    public final boolean add(TimedEntry<?> entry) {
        this.evictExpired();
        // With maxSize 2 and two live entries, this returns false and the entry is dropped rather
        // than queued.
        if (this.queue.size() >= this.maxSize) {
            return false;
        }
        this.queue.add(entry);
        return true;
    }

    public final TimedEntry<?> poll() {
        BackoffState stats = this.stats;
        if (stats == null) {
            throw null;
        }
        // The time and retry count are updated before the empty check, so even a poll that returns
        // null is counted.
        stats.lastTime = SignalsModule.instance.networkState.currentTimeMillis();
        ++stats.retryCount;
        this.evictExpired();
        if (this.queue.isEmpty()) {
            return null;
        }
        TimedEntry entry = this.queue.remove();
        if (entry != null) {
            stats = this.stats;
            // A successful take raises errorCount and marks the timer ready.
            ++stats.errorCount;
            stats.timer.ready = true;
        }

        return entry;
    }

    public TimedQueue(int maxSize, int timeout) {
        this.maxSize = maxSize;
        this.timeout = timeout;
        this.stats = new BackoffState();
    }
}
