/*
 * ThreadFactory that names each new thread AdWorker(prefix) #n, with n counting up from 1 across
 * the threads this factory creates.
 */
package app.ads.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String prefix;
    public final AtomicInteger threadCounter;

    public NamedThreadFactory(String str) {
        this.prefix = str;
        this.threadCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = this.prefix;
        // getAndIncrement keeps numbers unique when threads are requested concurrently; with
        // prefix "Cache" the names run "AdWorker(Cache) #1", then "AdWorker(Cache) #2".
        int andIncrement = this.threadCounter.getAndIncrement();
        // The capacity is only a sizing hint; String.valueOf turns a null prefix into "null"
        // instead of throwing.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 23);
        sb.append("AdWorker(");
        sb.append(str);
        sb.append(") #");
        sb.append(andIncrement);
        return new Thread(runnable, sb.toString());
    }
}
