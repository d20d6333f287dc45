package app.ads.internal;

import ads.signals.SignalsModule;

public final class SubstringTask implements Runnable {
    public final String path;

    public SubstringTask(String path) {
        this.path = path;
    }

    /**
     * path must be non-empty, since "".substring(1) throws.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // Drops the leading character before handing the value on.
        SignalsModule.instance.executor.getBridge().handle(this.path.substring(1));
    }
}
