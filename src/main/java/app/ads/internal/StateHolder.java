package app.ads.internal;

public final class StateHolder {
    public final Object lock = new Object();
    public volatile int state = 1;
    public volatile long timestamp = 0;


    public StateHolder(ReporterConfigTask task) {
    }
}
