/*
 * Thread factory that creates each thread through the JVM default factory and then renames it to
 * "ScionFrontendApi", so every thread it produces carries that same name.
 */
package app.measurement2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class AssetPackDownloader implements ThreadFactory {
    public ThreadFactory defaultThreadFactory;

    public AssetPackDownloader() {
        this.defaultThreadFactory = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.defaultThreadFactory.newThread(runnable);
        String str;
        str = "ScionFrontendApi";
        thread.setName(str);
        return thread;
    }
}
