/*
 * Creates worker threads that share one name prefix, followed by a per-factory number.
 */
package app.ads.internal;

import app.text.StringHelper;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

// Names each new thread with an increasing counter.
public final class AdThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override  // java/util/concurrent/ThreadFactory
    public final Thread newThread(Runnable r) {
        // getAndIncrement returns the old value, so the first thread is #1 and the next #2, with
        // no repeats under concurrent calls.
        return new Thread(r, StringHelper.concatIntStringInt(42, "AdWorker(SCION_TASK_EXECUTOR) #", this.threadCounter.getAndIncrement()));
    }
}
