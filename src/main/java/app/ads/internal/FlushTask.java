package app.ads.internal;

public final class FlushTask implements Runnable {
    public final AppEventListener3 owner;
    public FlushTask(AppEventListener3 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.stringTransform.flush();
    }
}
