package app.measurement;

public final class ConfigSyncTask implements Runnable {
    public final UploadExecutor owner;

    public ConfigSyncTask(UploadExecutor owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Makes the pending config current at whatever point this task runs.
        owner.currentConfig = owner.pendingConfig;
    }
}
